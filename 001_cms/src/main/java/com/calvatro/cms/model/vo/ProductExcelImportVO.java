/*
 * Holds one imported sheet row, with a product code, a third-party code and a merchant ID, plus
 * two position fields. It implements both Serializable and ISheetRow.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.project.support.data.model.ISheetRow;

import java.io.Serializable;

public class ProductExcelImportVO implements Serializable, ISheetRow {

    private static final long serialVersionUID = 6005127179221853366L;

    /**
     * 商品编码
     */
    private String code;
    /**
     * 第三方编码
     */
    private String thirdCode;

    /**
     * 商家ID
     */
    private Long merchantId;

    /**
     * lineNum is a Long that stays null until set, while row is an int that starts at 0. Nothing
     * here derives one from the other, so each must be set on its own.
     */
    private Long lineNum;
    private int row;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public Long getLineNum() {
        return lineNum;
    }

    public void setLineNum(Long lineNum) {
        this.lineNum = lineNum;
    }
}
