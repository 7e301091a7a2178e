/*
 * Carries one coupon gift pack for display in a CMS module: the pack's id, title, sort position
 * and receive status, plus a list of PackCoupon entries. Each entry describes one coupon's value,
 * discount type, spending threshold, cap, unit, rule fields and usage text. Every member is a
 * plain getter or setter with no logic or validation, so whatever code fills the object must keep
 * related fields consistent, such as couponDiscountType with the meaning of couponValue. Long ids
 * are written by Jackson as JSON strings.
 */
package com.calvatro.cms.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CmsModuleGiftPackAndCouponVO extends BaseVO implements Serializable {

    /**
     * ToStringSerializer makes Jackson write this id as a string, so 9007199254740993 becomes
     * "9007199254740993". As a JSON number, JavaScript would round it to 9007199254740992, because
     * doubles are exact only up to 2^53.
     */
    @ApiModelProperty(value = "优惠券礼包ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long refId;


    @ApiModelProperty(value = "优惠券礼包名称")
    private String packTitle;

    @ApiModelProperty(value = "排序")
    private Integer sortValue;

    @ApiModelProperty(value = "优惠券列表")
    private List< PackCoupon> PackCouponList;

    /**
     * Stored as a raw Integer, and nothing here limits it to the three listed codes, so 0 or null
     * passes through to JSON unchanged.
     */
    @ApiModelProperty(value = "领取状态（1. 可领取 2.已领完 3.已领取）")
    private Integer receiveStatus;


    /**
     * Static nested, so Jackson can create and fill it without an enclosing
     * CmsModuleGiftPackAndCouponVO instance; there is one object per coupon in the pack.
     */
    public  static class PackCoupon {

        @ApiModelProperty(value = "优惠券ID")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long themeId;

        @ApiModelProperty(value = "金额券时字段表示券金额，折扣券时字段表示折扣，比如8折字段值为0.8。保持和个人中心券列表接口一致")
        private BigDecimal couponValue;

        /**
         * Sets how couponValue is read: with 0, a value of 10 is an amount, and with 1, a value of
         * 0.8 is a discount rate. No code in this class checks that the two agree.
         */
        @ApiModelProperty(value = "券优惠类型 0：金额 1：折扣")
        private Integer couponDiscountType;

        @ApiModelProperty(value = "使用优惠券最小金额")
        private BigDecimal useLimit;

        @ApiModelProperty(value = "折扣抵扣上限")
        private BigDecimal useUpLimit;

        @ApiModelProperty(value = "券单位")
        private String couponUnit;

        @ApiModelProperty(value = "券活动名称")
        private String themeTitle;

        @ApiModelProperty(value = "优惠券金额 使用couponValue代替")
        private BigDecimal couponAmount;

        @ApiModelProperty(value = "规则类型")
        private Integer ruleType;

        @ApiModelProperty(value = "规则值")
        private Integer ruleVal;

        @ApiModelProperty(value = "类型为3 时，是订单金额边界， 类型为5时，券金额")
        private BigDecimal ruleAmount;

        /**
         * Serialized as a string, like themeId, for the same precision reason.
         */
        @ApiModelProperty(value = "优惠券ID")
        @JsonSerialize(using = ToStringSerializer.class)
        private Long couponId;

        @ApiModelProperty(value = "使用条件")
        private String useRuleDesc;


        public Long getThemeId() {
            return themeId;
        }

        public void setThemeId(Long themeId) {
            this.themeId = themeId;
        }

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

        public BigDecimal getRuleAmount() {
            return ruleAmount;
        }

        public void setRuleAmount(BigDecimal ruleAmount) {
            this.ruleAmount = ruleAmount;
        }

        public Long getCouponId() {
            return couponId;
        }

        public void setCouponId(Long couponId) {
            this.couponId = couponId;
        }

        public String getUseRuleDesc() {
            return useRuleDesc;
        }

        public void setUseRuleDesc(String useRuleDesc) {
            this.useRuleDesc = useRuleDesc;
        }
    }


    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public List<PackCoupon> getPackCouponList() {
        return PackCouponList;
    }

    /**
     * Assigns the caller's list itself, not a copy, so later changes to that list show up in this
     * object and in its serialized output.
     */
    public void setPackCouponList(List<PackCoupon> packCouponList) {
        PackCouponList = packCouponList;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
