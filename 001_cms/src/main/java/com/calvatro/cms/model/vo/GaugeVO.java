package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 量表信息
 * One gauge paper as the health service returns it; a blank avatar is replaced with the configured
 * default.
 */
@ApiModel("量表信息VO")
public class GaugeVO {

    /**
     * 量表编号
     */
    @ApiModelProperty("量表编号")
    private String paperNo;

    /**
     * 量表名称
     */
    @ApiModelProperty("量表名称")
    private String paperName;

    /**
     * 量表图片
     */
    @ApiModelProperty("量表图片")
    private String avatar;

    public String getPaperNo() {
        return paperNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
