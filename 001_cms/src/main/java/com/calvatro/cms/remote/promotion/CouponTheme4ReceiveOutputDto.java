/*
 * Describes one coupon campaign as returned for a receive-coupon listing: encrypted and plain IDs,
 * validity rules, the discount value and its limits, claim counts, per-user flags, usage text and
 * release channels. It is a serializable mutable bean with plain accessors. Several fields only
 * make sense together: effdateCalcMethod chooses between startTime/endTime and effDays, and
 * couponDiscountType decides how couponValue is read. Nothing in the class checks these
 * combinations, so whoever fills it keeps them consistent. The deprecated amount and discount
 * fields are still carried beside couponValue.
 */
package com.calvatro.cms.remote.promotion;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 输出DTO
 */
@ApiModel
public class CouponTheme4ReceiveOutputDto implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    @ApiModelProperty(hidden = true)
    private static final long serialVersionUID = -1301229321667861897L;

    /**
     * 加密后的券活动ID
     */
    @ApiModelProperty(value = "加密后的券活动ID")
    private String            couponThemeId;

    /**
     * 券活动名称
     */
    @ApiModelProperty(value = "券活动名称")
    private String            themeTitle;
    /**
     * 有效期计算方式 1：固定有效期，2：从领用开始计算
     */
    @ApiModelProperty(value = "有效期计算方式  1：固定有效期，2：从领用开始计算")
    private Integer           effdateCalcMethod;

    /**
     * 固定有效期开始时间
     */
    @ApiModelProperty(value = "固定有效期开始时间")
    private Date             startTime;

    /**
     * 固定有效期结束时间
     */
    @ApiModelProperty(value = "固定有效期结束时间")
    private Date             endTime;

    /**
     * 以用户领取时间计算，有效天数
     */
    @ApiModelProperty(value = "以用户领取时间计算，有效天数")
    private Integer           effDays;
    /**
     * 券优惠类型 0：金额 1：折扣
     */
    @ApiModelProperty(value = "券优惠类型 0：金额 1：折扣")
    private Integer           couponDiscountType;
    /**
     * 优惠券金额 使用couponValue代替
     */
    @Deprecated
    @ApiModelProperty(value = "优惠券金额 使用couponValue代替")
    private BigDecimal        couponAmount;
    /**
     * 优惠券折扣 使用couponValue代替
     */
    @Deprecated
    @ApiModelProperty(value = "优惠券折扣 使用couponValue代替")
    private Integer           couponDiscount;


    /**
     * 金额券时字段表示券金额，折扣券时字段表示折扣，比如8折字段值为0.8。保持和个人中心券列表接口一致
     */
    @ApiModelProperty(value = "金额券时字段表示券金额，折扣券时字段表示折扣，比如8折字段值为0.8。保持和个人中心券列表接口一致")
    private BigDecimal        couponValue;

    /**
     * 每个人限领用券张数
     */
    @ApiModelProperty(value = "每个人限领用券张数")
    private Integer           individualLimit;


    /**
     * 使用优惠券最小金额
     */
    @ApiModelProperty(value = "使用优惠券最小金额")
    private BigDecimal        useLimit;

    /**
     * 当前券活动总可领取券数
     */
    @ApiModelProperty(value = "当前券活动总可领取券数")
    private Integer           totalLimit;


    /**
     * 当前券活动已领人数
     */
    @ApiModelProperty(value = "当前券活动已领人数")
    private Integer           drawedCoupons;

    /**
     * 是否已领完 0：未领完，1：已领完
     */
    @ApiModelProperty(value = "是否已领完 0：未领完，1：已领完")
    private Integer           overFlg;


    /**
     * 用户是否已领完 0：未领完，1：已领完
     */
    @ApiModelProperty(value = "用户是否已领完 0：未领完，1：已领完")
    private Integer           userOverFlg;

    /**
     * 折扣抵扣上限
     */
    @ApiModelProperty(value = "折扣抵扣上限")
    private BigDecimal        useUpLimit;

    /**
     * 券单位
     */
    @ApiModelProperty(value = "券单位")
    private String            couponUnit;

    /**
     * 优惠券活动Id(未加密)
     */
    @ApiModelProperty(value = "优惠券活动Id(未加密)")
    private Long              realCouponThemeId;

    /**
     * 领取状态
     */
    private Integer receiveStatus;

    /**
     * 券所属的商家ID
     */
    private Long              merchantId;

    /**
     * 优惠券业务类型
     */
    private Integer themeType;

    /**
     * 抵扣金额类型 0：商品券 1：运费券
     */
    @ApiModelProperty(value = "抵扣金额类型 0：商品券 1：运费券")
    private Integer couponDeductionType;

    /**
     * 使用说明
     */
    @ApiModelProperty(value = "使用说明")
    private String themeDesc;
    /**
     * 使用规则
     */
    @ApiModelProperty(value = "使用规则")
    private String useRule;

    /**
     * 当日是否已领完 0：未领完，1：已领完
     */
    @ApiModelProperty(value = "当日是否已领完 0：未领完，1：已领完")
    private Integer userDayOverFlg;

    /**
     * 使用门店商家id
     */
    @ApiModelProperty(value = "使用门店商家id")
    private List<Long>          merchantIds;

    /**
     * 优惠券是否开始 0 false 1 true
     */
    @ApiModelProperty(value = "优惠券是否开始 0 false 1 true")
    private Integer isStarted;

    /**
     * Starts as an empty mutable list, so a freshly built object serializes an empty channel list
     * rather than null. setReleaseChannels can still replace it with null.
     */
    @ApiModelProperty(value = "券活动投放渠道")
    private List<CouponReleaseChannel> releaseChannels = Lists.newArrayList();

    /**
     * Boxed flag, 0 or 1 per the field doc, so null means it was never set.
     */
    public Integer getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(Integer isStarted) {
        this.isStarted = isStarted;
    }

    public String getCouponThemeId() {
        return couponThemeId;
    }

    public void setCouponThemeId(String couponThemeId) {
        this.couponThemeId = couponThemeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    /**
     * Decides which validity fields apply: 1 uses startTime/endTime and 2 uses effDays. The class
     * does not clear the other set, so readers branch on this value first.
     */
    public Integer getEffdateCalcMethod() {
        return effdateCalcMethod;
    }

    public void setEffdateCalcMethod(Integer effdateCalcMethod) {
        this.effdateCalcMethod = effdateCalcMethod;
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

    public Integer getEffDays() {
        return effDays;
    }

    public void setEffDays(Integer effDays) {
        this.effDays = effDays;
    }

    public Integer getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(Integer couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    /**
     * Deprecated in favour of couponValue but still stored and serialized on its own, so setting
     * couponValue does not update it, nor the reverse.
     */
    @Deprecated
    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    @Deprecated
    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Also deprecated. It is an Integer, so it cannot hold a fractional rate such as 0.8, which
     * couponValue can.
     */
    @Deprecated
    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    @Deprecated
    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * Read together with couponDiscountType, per the field docs. With type 0, a value of 20 is an
     * amount off. With type 1, a value of 0.8 is a rate, so on a 100 order 80 remains to pay, with
     * the discount bounded by useUpLimit.
     */
    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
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

    /**
     * totalLimit and drawedCoupons are independent counts. overFlg is set separately, not derived
     * from them here, so totalLimit 100 with drawedCoupons 100 does not by itself change overFlg
     * to 1.
     */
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

    public Integer getOverFlg() {
        return overFlg;
    }

    public void setOverFlg(Integer overFlg) {
        this.overFlg = overFlg;
    }

    /**
     * Per-user counterpart of overFlg; userDayOverFlg does the same per day. Each of the three
     * flags is set on its own.
     */
    public Integer getUserOverFlg() {
        return userOverFlg;
    }

    public void setUserOverFlg(Integer userOverFlg) {
        this.userOverFlg = userOverFlg;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getThemeType() {
        return themeType;
    }

    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public Integer getUserDayOverFlg() {
        return userDayOverFlg;
    }

    public void setUserDayOverFlg(Integer userDayOverFlg) {
        this.userDayOverFlg = userDayOverFlg;
    }

    /**
     * Stored by reference like releaseChannels, but with no default, so it is null until set.
     */
    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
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

    /**
     * Plain numeric ID paired with the encrypted couponThemeId. The class does not derive either
     * from the other, so callers that need both must set both.
     */
    public Long getRealCouponThemeId() {
        return realCouponThemeId;
    }

    public void setRealCouponThemeId(Long realCouponThemeId) {
        this.realCouponThemeId = realCouponThemeId;
    }

    public Integer getCouponDeductionType() {
        return couponDeductionType;
    }

    public void setCouponDeductionType(Integer couponDeductionType) {
        this.couponDeductionType = couponDeductionType;
    }

    public String getUseRule() {
        return useRule;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object.
     */
    public List<CouponReleaseChannel> getReleaseChannels() {
        return releaseChannels;
    }

    /**
     * Replaces the default empty list; passing null makes getReleaseChannels return null.
     */
    public void setReleaseChannels(List<CouponReleaseChannel> releaseChannels) {
        this.releaseChannels = releaseChannels;
    }

    /**
     * Has no annotation, and its values are not defined in this class.
     */
    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
