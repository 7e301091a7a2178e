/*
 * Describes one coupon gift pack entry together with its coupon theme and the current receive
 * status, with Swagger annotations that document each field in the generated API description. Its
 * fields are plain nullable wrappers exposed through getters and setters, with no conversion
 * between related fields.
 */
package com.calvatro.cms.remote.promotion;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Unlike the other transfer classes here, it does not implement Serializable.
 */
public class GiftPackAndCouponOutputDTO {
    @ApiModelProperty("优惠券礼包ID")
    private Long id;

    @ApiModelProperty("优惠券礼包名称")
    private String packTitle;

    /**
     * couponDiscountType determines how this number is read: for a discount coupon, an 8-fold
     * discount is stored as 0.8, not 8.
     */
    @ApiModelProperty("金额券时字段表示券金额，折扣券时字段表示折扣，比如8折字段值为0.8。保持和个人中心券列表接口一致")
    private BigDecimal couponValue;

    @ApiModelProperty("券优惠类型 0：金额 1：折扣")
    private Integer couponDiscountType;

    @ApiModelProperty("使用优惠券最小金额")
    private BigDecimal useLimit;

    @ApiModelProperty("折扣抵扣上限")
    private BigDecimal useUpLimit;

    @ApiModelProperty("券单位")
    private String couponUnit;

    @ApiModelProperty("券活动名称")
    private String themeTitle;

    /**
     * Held separately from couponValue, and neither setter copies one into the other, so a
     * producer must set both if clients still read this one.
     */
    @ApiModelProperty("优惠券金额 使用couponValue代替")
    private BigDecimal couponAmount;

    @ApiModelProperty("规则类型")
    private Integer ruleType;

    /**
     * An Integer, while the related ruleAmount is a BigDecimal, so whole-number rule values and
     * money boundaries travel in different fields.
     */
    @ApiModelProperty("规则值")
    private Integer ruleVal;

    /**
     * Which meaning applies depends on ruleType; nothing in this class checks that the two agree.
     */
    @ApiModelProperty("类型为3 时，是订单金额边界， 类型为5时，券金额")
    private BigDecimal ruleAmount;

    @ApiModelProperty("优惠券ID")
    private Long themeId;

    /**
     * Only the codes named in the annotation are documented; the setter accepts any Integer,
     * including null.
     */
    @ApiModelProperty("领取状态（1. 可领取 2.已领完 3.已领取）")
    private Integer receiveStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returned exactly as set; no scaling takes place here, so 0.8 stays 0.8.
     */
    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public BigDecimal getUseUpLimit() {
        return useUpLimit;
    }

    public void setUseUpLimit(BigDecimal useUpLimit) {
        this.useUpLimit = useUpLimit;
    }

    public String getCouponUnit() {
        return couponUnit;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    /**
     * Returns only what was set on this field; it never falls back to couponValue when null.
     */
    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getRuleVal() {
        return ruleVal;
    }

    public void setRuleVal(Integer ruleVal) {
        this.ruleVal = ruleVal;
    }

    /**
     * Returned as set, whatever ruleType holds.
     */
    public BigDecimal getRuleAmount() {
        return ruleAmount;
    }

    public void setRuleAmount(BigDecimal ruleAmount) {
        this.ruleAmount = ruleAmount;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
