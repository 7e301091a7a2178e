/*
 * Holds one coupon theme's data as a serializable bean: its title and validity window, its issue
 * limits and counters, its discount amounts and rule codes, and the channels it can be received
 * through. Each field is a nullable wrapper or reference with a plain getter and setter pair.
 * Nothing here validates or derives a value, so whoever fills the object must keep fields
 * consistent, such as startTime before endTime or drawedCoupons within totalLimit.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CouponThemeQueryOutputDto implements Serializable {
    /**
     * Fixed so that both ends of Java serialization agree on the class version; changing it makes
     * streams written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1948737530701091485L;
    /**
     * 主键id
     */
    private Long id;

    /**
     * 主题标题
     */
    private String themeTitle;

    /**
     * 描述
     */
    private String themeDesc;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 优惠券状态
     */
    private Integer status;

    /**
     * 优惠券类型
     */
    private Integer couponType;

    /**
     * 发放上限
     */
    private Integer totalLimit;

    /**
     * 已领数量
     */
    private Integer drawedCoupons;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 已使用优惠券数量
     */
    private Integer usedCouopns;

    /**
     * 已发放优惠券数量
     */
    private Integer sendedCouopns;

    /**
     * 发放规则
     */
    private Integer couponGiveRule;

    /**
     * 个人领取数量上限
     */
    private Integer individualLimit;

    /**
     * 使用限制
     */
    private BigDecimal useLimit;

    /**
     * 备注
     */
    private String remark;

    /**
     * 优惠券主题类型
     */
    private Integer themeType;

    /**
     * 创建活动商家id
     */
    private Long createMerchantId;

    /**
     * 创建活动商家名称
     */
    private String createMerchantName;

    /**
     * 券值
     */
    private BigDecimal couponAmount;

    /**
     * 满减券限制金额
     */
    private BigDecimal couponAmountExt1;

    /**
     * 优惠券规则类型0 无门槛 1.订单金额 2.件数 3.订单商品
     */
    private Integer ruleType;

    /**
     * 优惠券金额类型 0 金额 1 折扣 2 满额立折
     */
    private Integer couponDiscountType;

    /**
     * 折扣封顶值
     */
    private BigDecimal useUpLimit;

    /**
     * 优惠券单位
     */
    private String couponUnit;

    /**
     * 优惠券抵扣类型 1：商品、2：订单、3：运费
     */
    private Integer couponDeductionType;

    /**
     * No default, so this stays null until set. Nothing in this class ties it to
     * receiveChannelNames, so the two lists are not guaranteed to match in length or order.
     */
    private List<String> receiveChannelCodes;

    /**
     * Set independently of receiveChannelCodes; a code at index i and a name at index i correspond
     * only if the producer filled them in the same order.
     */
    private List<String> receiveChannelNames;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    /**
     * Returns the stored java.util.Date itself, which is mutable, so a caller calling setTime on
     * it changes this object's start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Same as getStartTime: the returned Date is the stored instance, not a copy.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * An Integer that may be null; unboxing it into an int throws NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Integer getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    /**
     * The bean property name comes from this accessor pair, so renaming it changes the key that
     * any property-based serializer or copier reads and writes.
     */
    public Integer getDrawedCoupons() {
        return drawedCoupons;
    }

    public void setDrawedCoupons(Integer drawedCoupons) {
        this.drawedCoupons = drawedCoupons;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The property name derived here is usedCouopns, spelled as the field is. Renaming either side
     * breaks matching by name in property-based mapping.
     */
    public Integer getUsedCouopns() {
        return usedCouopns;
    }

    public void setUsedCouopns(Integer usedCouopns) {
        this.usedCouopns = usedCouopns;
    }

    /**
     * Same naming rule as getUsedCouopns: the property is sendedCouopns, and mapping by name
     * depends on that exact spelling.
     */
    public Integer getSendedCouopns() {
        return sendedCouopns;
    }

    public void setSendedCouopns(Integer sendedCouopns) {
        this.sendedCouopns = sendedCouopns;
    }

    public Integer getCouponGiveRule() {
        return couponGiveRule;
    }

    public void setCouponGiveRule(Integer couponGiveRule) {
        this.couponGiveRule = couponGiveRule;
    }

    public Integer getIndividualLimit() {
        return individualLimit;
    }

    public void setIndividualLimit(Integer individualLimit) {
        this.individualLimit = individualLimit;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance cannot let a caller change this
     * value.
     */
    public BigDecimal getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(BigDecimal useLimit) {
        this.useLimit = useLimit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Long getCreateMerchantId() {
        return createMerchantId;
    }

    public void setCreateMerchantId(Long createMerchantId) {
        this.createMerchantId = createMerchantId;
    }

    public String getCreateMerchantName() {
        return createMerchantName;
    }

    public void setCreateMerchantName(String createMerchantName) {
        this.createMerchantName = createMerchantName;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Stored separately from couponAmount; neither setter updates the other.
     */
    public BigDecimal getCouponAmountExt1() {
        return couponAmountExt1;
    }

    public void setCouponAmountExt1(BigDecimal couponAmountExt1) {
        this.couponAmountExt1 = couponAmountExt1;
    }

    /**
     * Returned as stored with no range check, so codes outside the documented set pass through
     * unchanged.
     */
    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Whether couponAmount and useUpLimit are read as an amount or as a discount depends on this
     * code, but this class applies no such interpretation itself.
     */
    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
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

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    /**
     * Returns the stored list reference, so adding to it or removing from it changes this object's
     * contents.
     */
    public List<String> getReceiveChannelCodes() {
        return receiveChannelCodes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setReceiveChannelCodes(List<String> receiveChannelCodes) {
        this.receiveChannelCodes = receiveChannelCodes;
    }

    public List<String> getReceiveChannelNames() {
        return receiveChannelNames;
    }

    public void setReceiveChannelNames(List<String> receiveChannelNames) {
        this.receiveChannelNames = receiveChannelNames;
    }
}
