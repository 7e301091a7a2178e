/*
 * Carries one entry linking a CMS column (moduleId) to an outside item, identified by a type code
 * and an id, with a sort position among that column's entries. The fields annotated @Transient add
 * coupon-activity detail such as titles, dates, quantity limits, amounts, receive channels and
 * per-user receive flags, which callers fill in alongside the reference. Apart from
 * getUseRuleDesc, each accessor just reads or writes one field, so no call order is needed.
 * getUseRuleDesc instead builds its text from useLimit when that is set, so those two fields
 * interact.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

@ApiModel(value = "栏目外部引用数据VO")
public class CmsModuleRef2VO extends BaseVO implements Serializable{

    /**
     * A fixed value lets serialized instances still deserialize after compatible field changes;
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 6194559611996901714L;
    
    /**
     * 栏目id
     */
    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * 引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
     */
    @ApiModelProperty("引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动")
    private Integer refType;

    /**
     * 活动id
     */
    @ApiModelProperty("活动id")
    private String refId;
    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer sortValue;

    /**
     * Initialized to FALSE rather than left null, so getExist has a value even when no caller sets
     * it; every other object field in this class starts null.
     */
    @Transient
    @ApiModelProperty(value = "后台分页使用，是否存在")
    private Boolean exist = Boolean.FALSE;

    @Transient
    @ApiModelProperty(value = "券活动名称")
    private String themeTitle;

    @Transient
    @ApiModelProperty(value = "券活动描述")
    private String themeDesc;

    /**
     * startTime and endTime are independent Date values; this class does not check that the start
     * precedes the end.
     */
    @Transient
    @ApiModelProperty(value = "券开始时间")
    private Date startTime;

    @Transient
    @ApiModelProperty(value = "券结束时间")
    private Date endTime;

    @Transient
    @ApiModelProperty(value = "状态")
    private Integer status;

    @Transient
    @ApiModelProperty(value = "券类型：0:电子券 1：实体券")
    private Integer couponType;

    /**
     * totalLimit, drawedCoupons, usedCouopns and sendedCouopns are separate counters; nothing here
     * derives one from another or keeps them consistent.
     */
    @Transient
    @ApiModelProperty(value = "券活动限制总张数")
    private Integer totalLimit;

    @Transient
    @ApiModelProperty(value = "已经生成的张数")
    private Integer drawedCoupons;

    @Transient
    @ApiModelProperty(value = "已使用的张数")
    private Integer usedCouopns;

    @Transient
    @ApiModelProperty(value = "已领取的张数")
    private Integer sendedCouopns;

    @Transient
    @ApiModelProperty(value = "券发放规则")
    private Integer couponGiveRule;

    @Transient
    @ApiModelProperty(value = "当前券活动个人可领取券数")
    private Integer individualLimit;

    /**
     * useLimit also drives getUseRuleDesc: once it is non-null, its formatted value replaces
     * whatever useRuleDesc was set.
     */
    @Transient
    @ApiModelProperty(value = "使用优惠券最小金额")
    private BigDecimal useLimit;

    @Transient
    @ApiModelProperty(value = "备注")
    private String remark;

    @Transient
    @ApiModelProperty(value = "优惠券类型 0 平台券 11 商家券")
    private Integer themeType;

    @Transient
    @ApiModelProperty(value = "商家id")
    private Long createMerchantId;

    @Transient
    @ApiModelProperty(value = "商家名称")
    private String createMerchantName;

    @Transient
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmount;

    @Transient
    @ApiModelProperty(value = "优惠券金额")
    private BigDecimal couponAmountExt1;

    @Transient
    @ApiModelProperty(value = "条件类型 1 满金额 2 满数量")
    private Integer ruleType;

    /**
     * Held as raw integer codes; nothing in this class maps them to text, and values outside the
     * listed codes are stored unchanged.
     */
    @Transient
    @ApiModelProperty(value = "优惠方式  券优惠类型 0：金额 1：折扣")
    private Integer couponDiscountType;

    @Transient
    @ApiModelProperty(value = "折扣上限")
    private BigDecimal useUpLimit;

    @Transient
    @ApiModelProperty(value = "优惠方式单位")
    private String couponUnit;

    @Transient
    @ApiModelProperty(value = "金额抵扣方式  抵扣金额类型 0：商品券 1：运费券")
    private Integer couponDeductionType;

    /**
     * The list setters store the caller's reference rather than a copy, so later changes to that
     * list show through the getter, and the reverse.
     */
    @Transient
    @ApiModelProperty(value = "领取渠道")
    private List<String> receiveChannelCodes;
    
    /**
     * Kept apart from receiveChannelCodes; this class does not keep the two lists the same length
     * or in matching order.
     */
    @Transient
    @ApiModelProperty(value = "领取渠道名称")
    private List<String> receiveChannelNames;

    @Transient
    @ApiModelProperty(value = "使用条件")
    private String useRuleDesc;

    @Transient
    @ApiModelProperty(value = "优惠券领取code")
    private String rsCode;

    /**
     * overFlg covers the whole activity, userOverFlg the current user overall and userDayOverFlg
     * the current user for today; receiveStatus below is a separate field and is not derived from
     * these flags here.
     */
    @Transient
    @ApiModelProperty(value = "是否已领完 0：未领完，1：已领完")
    private Integer overFlg;

    @Transient
    @ApiModelProperty(value = "用户是否已领完 0：未领完，1：已领完")
    private Integer userOverFlg;

    @Transient
    @ApiModelProperty(value = "领取状态（1. 可领取 2.已领完 3.已领取）")
    private Integer receiveStatus;
    
    @Transient
    @ApiModelProperty(value = "当日是否已领完 0：未领完，1：已领完")
    private Integer userDayOverFlg;

    /**
     * Setters assign without validation, so null values and out-of-range codes are accepted as
     * they are.
     */
    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getModuleId() {
        return this.moduleId;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public Integer getRefType() {
        return this.refType;
    }

    /**
     * Static accessor for the serialization constant; it returns the same value whichever instance
     * it is reached through.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getSortValue() {
        return this.sortValue;
    }

    /**
     * Can still return null if setExist(null) was called, despite the FALSE default.
     */
    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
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

    public Integer getDrawedCoupons() {
        return drawedCoupons;
    }

    public void setDrawedCoupons(Integer drawedCoupons) {
        this.drawedCoupons = drawedCoupons;
    }

    public Integer getUsedCouopns() {
        return usedCouopns;
    }

    public void setUsedCouopns(Integer usedCouopns) {
        this.usedCouopns = usedCouopns;
    }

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

    public BigDecimal getCouponAmountExt1() {
        return couponAmountExt1;
    }

    public void setCouponAmountExt1(BigDecimal couponAmountExt1) {
        this.couponAmountExt1 = couponAmountExt1;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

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

    public List<String> getReceiveChannelCodes() {
        return receiveChannelCodes;
    }

    public void setReceiveChannelCodes(List<String> receiveChannelCodes) {
        this.receiveChannelCodes = receiveChannelCodes;
    }

    /**
     * Derived text: a non-null useLimit always takes precedence over the stored useRuleDesc. For
     * example, a useLimit of 50 gives 满50.00元可用 and 99.5 gives 满99.50元可用.
     */
    public String getUseRuleDesc() {
        if (getUseLimit() != null){
            // A new DecimalFormat is made on each call, so no formatter state is shared between
            // calls. The 0.00 pattern forces two decimals and rounds half-even, so 12.345 prints
            // 12.34.
            DecimalFormat df = new DecimalFormat("0.00");
            return String.format("满%s元可用",df.format(getUseLimit()));
        }
        // Reached only when useLimit is null, so the value from setUseRuleDesc is visible only in
        // that case; it may itself be null.
        return useRuleDesc;
    }

    /**
     * The getter ignores this stored value whenever useLimit is non-null, so setting it alone does
     * not change the output for a coupon that has a minimum amount.
     */
    public void setUseRuleDesc(String useRuleDesc) {
        this.useRuleDesc = useRuleDesc;
    }

    public String getRsCode() {
        return rsCode;
    }

    public void setRsCode(String rsCode) {
        this.rsCode = rsCode;
    }

    public Integer getOverFlg() {
        return overFlg;
    }

    public void setOverFlg(Integer overFlg) {
        this.overFlg = overFlg;
    }

    public Integer getUserOverFlg() {
        return userOverFlg;
    }

    public void setUserOverFlg(Integer userOverFlg) {
        this.userOverFlg = userOverFlg;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getUserDayOverFlg() {
        return userDayOverFlg;
    }

    public void setUserDayOverFlg(Integer userDayOverFlg) {
        this.userDayOverFlg = userDayOverFlg;
    }

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this object's state.
	 */
	public List<String> getReceiveChannelNames() {
		return receiveChannelNames;
	}

	public void setReceiveChannelNames(List<String> receiveChannelNames) {
		this.receiveChannelNames = receiveChannelNames;
	}

}
