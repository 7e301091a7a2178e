/*
 * Mutable bean that holds three facts about one promotion: its id, its numeric type and the label
 * text shown for it. Each field starts null and changes only through its setter.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 促销活动的简要信息
 * Held in PromotionInfoExtVO, which is cached, hence Serializable.
 */
@ApiModel("促销活动简要信息")
public class PromotionNewVO implements Serializable {

    /**
     * Serialized copies stay readable only while this value is unchanged. If it is changed, any
     * instance serialized before the change fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 511802435358568090L;

    /**
     * 促销活动id
     */
    @ApiModelProperty("促销活动id")
    private Long promotionId;

    /**
     * 促销类型
     */
    @ApiModelProperty("促销类型")
    private Integer promType;

    /**
     * 促销标签文字
     */
    @ApiModelProperty("促销标签文字")
    private String iconText;

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }
}
