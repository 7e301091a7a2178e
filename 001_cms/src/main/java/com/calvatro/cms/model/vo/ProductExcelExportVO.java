/*
 * Carries one rejected product row for the import error file: the product code and the reason it
 * failed. Both are plain strings set through the setters and read back unchanged, and either is
 * null until set.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 导入失败的商品，写入错误文件的一行
 */
@ApiModel("商品导入错误VO")
public class ProductExcelExportVO {

    /**
     * 商品编码
     */
    @ApiModelProperty("商品编码")
    private String mpCode;

    /**
     * 错误信息
     */
    @ApiModelProperty("错误信息")
    private String errorMessage;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
