/*
 * Serializable description of one add-on ingredient: its id and name, a floating price, the group
 * it belongs to, and two linked product ids. The Swagger ApiModelProperty annotations only feed
 * API documentation and add no validation, so every field stays nullable.
 */
package com.calvatro.cms.remote.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class IngredientVO implements Serializable {
    @ApiModelProperty("加料主键")
    private Long ingredientId;
    @ApiModelProperty("加料名称")
    private String ingredientName;
    /**
     * floatPrice is a BigDecimal held as given; its sign and scale are not constrained here.
     */
    @ApiModelProperty("浮动价格")
    private BigDecimal floatPrice;
    @ApiModelProperty("加料组id")
    private Long groupId;
    /**
     * refMpId and endMpId are separate references; nothing here ties one to the other.
     */
    @ApiModelProperty("关联商品id")
    private Long refMpId;
    @ApiModelProperty("关联成品id")
    private Long endMpId;

    public Long getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(Long ingredientId) {
        this.ingredientId = ingredientId;
    }

    public BigDecimal getFloatPrice() {
        return floatPrice;
    }

    public void setFloatPrice(BigDecimal floatPrice) {
        this.floatPrice = floatPrice;
    }

    public Long getRefMpId() {
        return refMpId;
    }

    public void setRefMpId(Long refMpId) {
        this.refMpId = refMpId;
    }

    public String getIngredientName() {
        return ingredientName;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getEndMpId() {
        return endMpId;
    }

    public void setEndMpId(Long endMpId) {
        this.endMpId = endMpId;
    }
}
