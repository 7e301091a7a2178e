/*
 * Serializable view of one promotion rule as applied to a product or series. It holds the
 * priority, the condition and content values, price and amount, the active time window, display
 * icon data, limit info, the presale payment schedule and prices, the coupon and balance flags,
 * and the accepted payment types. Every accessor reads or writes its own field with no checks or
 * derived values, so nothing here makes times ordered or presale parts add up. Lists, sets, dates
 * and nested objects are held by reference, so a change made through a getter shows in this
 * object.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class SinglePromotionRuleVO implements Serializable {

    private static final long serialVersionUID = 2323694845726420459L;
    private Long promotionId;
    private Integer priority;
    private Integer conditionType;
    private Integer conditionValue;
    private Integer contentType;
    /**
     * mpId and seriesParentId are independent fields, and this class does not stop both from being
     * set at once.
     */
    private Long mpId;
    private Long seriesParentId;
    private Integer contentValue;
    /**
     * Price and amount are stored exactly as supplied, and no rounding or scale is applied here.
     */
    private BigDecimal price;
    private Integer buyNum;
    private BigDecimal amount;
    /**
     * Integer rather than boolean, so null means unset and any other value is kept as given.
     */
    private Integer isSuperposition;
    private Long ruleId;
    /**
     * startTime and endTime are stored with no check that start precedes end, and the Date objects
     * are shared with the caller rather than copied here.
     */
    private Date startTime;
    private Date endTime;
    private String iconText;
    private String iconUrl;
    private String iconWeight;
    private PromotionLimitDTO limitInfo;

    /**
     * 预售相关的字段
     */
    // 预售尾款支付开始时间
    private Date presellFinalStartTime;
    // 预售尾款支付结束时间
    private Date presellFinalEndTime;
    // 发货时间
    private Date deliveryTime;
    // 预售定金
    private BigDecimal presellDownPrice;
    // 预售尾款
    private BigDecimal presellOffsetPrice;
    // 预售总金额
    private BigDecimal presellTotalPrice;
    // 会员等级互斥判断
    private Integer frontPromotionType;
    /** 是否使用优惠券 0：否 1：是 **/
    private Integer canUseCoupon;
    /** 是否可使用余额 0：否 1：是 **/
    private Integer canReturnPremoney;
    //预约数
    private Long bookNum;
    /**
     * 优惠券专用包邮字段：0：否 1：是
     */
    private Integer freeShipping = 0;

    /**
     * 预售价格模式
     */
    private Integer presellPriceMode;
    /**
     * 规则 存储 status not 2  没有实际计算
     */
    private List<PromotionRuleDTO> ruleList;
    /**
     * 尾款金额 运营平台填写规则定好的金额
     */
    private BigDecimal finalPaymentAmount;

    /**
     * Stored apart from presellOffsetPrice and presellTotalPrice. Nothing here derives one from
     * the others or checks that they agree.
     */
    public BigDecimal getFinalPaymentAmount() {
        return finalPaymentAmount;
    }

    public void setFinalPaymentAmount(BigDecimal finalPaymentAmount) {
        this.finalPaymentAmount = finalPaymentAmount;
    }

    // 该营销活动可以使用的支付类型
    private Set<Integer> checkoutTypes;
    
    //订单信息页面使用的ruleDesc
    private String ruleDesc;

    
    
    /**
     * Text is stored as given, and nothing in this class builds it from the rule fields.
     */
    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public Integer getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Returned as stored. Null until set, because the field has no default.
     */
    public Integer getIsSuperposition() {
        return isSuperposition;
    }

    public void setIsSuperposition(Integer isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconWeight() {
        return iconWeight;
    }

    public void setIconWeight(String iconWeight) {
        this.iconWeight = iconWeight;
    }

    /**
     * Returns the nested limit object itself, so edits to it show here. Null until setLimitInfo is
     * called.
     */
    public PromotionLimitDTO getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(PromotionLimitDTO limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * The presale final-payment window is two independent Dates, with no ordering check against
     * each other, against startTime or endTime, or against deliveryTime.
     */
    public Date getPresellFinalStartTime() {
        return presellFinalStartTime;
    }

    public void setPresellFinalStartTime(Date presellFinalStartTime) {
        this.presellFinalStartTime = presellFinalStartTime;
    }

    public Date getPresellFinalEndTime() {
        return presellFinalEndTime;
    }

    public void setPresellFinalEndTime(Date presellFinalEndTime) {
        this.presellFinalEndTime = presellFinalEndTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The down payment, offset and total are set separately, and the class never computes
     * presellTotalPrice. For example, setting 30 and 70 leaves the total null until
     * setPresellTotalPrice is called.
     */
    public BigDecimal getPresellDownPrice() {
        return presellDownPrice;
    }

    public void setPresellDownPrice(BigDecimal presellDownPrice) {
        this.presellDownPrice = presellDownPrice;
    }

    public BigDecimal getPresellOffsetPrice() {
        return presellOffsetPrice;
    }

    public void setPresellOffsetPrice(BigDecimal presellOffsetPrice) {
        this.presellOffsetPrice = presellOffsetPrice;
    }

    public BigDecimal getPresellTotalPrice() {
        return presellTotalPrice;
    }

    public void setPresellTotalPrice(BigDecimal presellTotalPrice) {
        this.presellTotalPrice = presellTotalPrice;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    /**
     * Returned as stored and null until set, since the field has no default. freeShipping differs
     * here because it starts at 0.
     */
    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Integer getCanReturnPremoney() {
        return canReturnPremoney;
    }

    public void setCanReturnPremoney(Integer canReturnPremoney) {
        this.canReturnPremoney = canReturnPremoney;
    }

    public Long getBookNum() {
        return bookNum;
    }

    public void setBookNum(Long bookNum) {
        this.bookNum = bookNum;
    }

    /**
     * The field starts at 0 rather than null, so an unset value reads as 0. Calling
     * setFreeShipping(null) still makes this return null.
     */
    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getPresellPriceMode() {
        return presellPriceMode;
    }

    public void setPresellPriceMode(Integer presellPriceMode) {
        this.presellPriceMode = presellPriceMode;
    }

    /**
     * Returns the stored list itself, so edits through it change this object. Null until set.
     */
    public List<PromotionRuleDTO> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<PromotionRuleDTO> ruleList) {
        this.ruleList = ruleList;
    }



    /**
     * Returns the stored set by reference. Null until setCheckoutTypes is called.
     */
    public Set<Integer> getCheckoutTypes() {
        return checkoutTypes;
    }

    public void setCheckoutTypes(Set<Integer> checkoutTypes) {
        this.checkoutTypes = checkoutTypes;
    }
}
