/*
 * Serializable holder for one item's promotion data, keyed by mpId and promotionId, with a
 * promotion price, two integer type codes, a list of final type strings and nested PromotionNewVO
 * entries. Its accessors only read and write fields. The list setters keep the caller's list
 * object itself, so later changes to that list show through.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@ApiModel("促销信息")
public class PromotionInfoExtVO implements Serializable {

    /**
     * Keep this id fixed across compatible field changes; a different value makes instances
     * serialized earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1980624097139391496L;

    @ApiModelProperty("mpId")
    private Long mpId;

    @ApiModelProperty("促销ID")
    private Long promotionId;

    /**
     * BigDecimal keeps exact decimals; compare prices with compareTo, since equals also checks
     * scale and treats 9.9 and 9.90 as different.
     */
    @ApiModelProperty("促销价格")
    private BigDecimal promotionPrice;

    @ApiModelProperty("促销类型")
    private Integer promType;

    @ApiModelProperty("促销方式")
    private Integer contentType;

    @ApiModelProperty("最终促销类型")
    private List<String> promotionType;

    @ApiModelProperty("促销信息")
    private List<PromotionNewVO> promotionNewVOs;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public List<String> getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(List<String> promotionType) {
        this.promotionType = promotionType;
    }

    public List<PromotionNewVO> getPromotionNewVOs() {
        return promotionNewVOs;
    }

    public void setPromotionNewVOs(List<PromotionNewVO> promotionNewVOs) {
        this.promotionNewVOs = promotionNewVOs;
    }
}
