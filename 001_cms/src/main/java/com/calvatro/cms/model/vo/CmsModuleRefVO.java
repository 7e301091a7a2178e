/*
 * Holds one reference from a CMS module to outside data: the module id, a numeric reference type,
 * the referenced id and code, and a sort value. Next to these keys it carries coupon-activity
 * details and per-user receive flags, all marked with the db Transient annotation, which this
 * class never computes itself and which arrive only through setters. Each member is a plain
 * getter/setter pair except getUseRuleDesc, which builds its text from useLimit and falls back to
 * the stored useRuleDesc only when useLimit is null. Apart from that getter no method reads
 * another field, so the setters may be called in any order.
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

@ApiModel("栏目外部引用数据VO")
public class CmsModuleRefVO extends BaseVO implements Serializable {

	/**
	 * Fixed explicitly so Java serialization keeps accepting instances written before fields were
	 * added or removed; changing the number makes earlier serialized instances unreadable.
	 */
	private static final long	serialVersionUID	= 6194559611996901714L;
	
	/**
	 * moduleId, refType, refId, refCode and sortValue are the only fields without the Transient
	 * mark, so they are the reference's own data and everything else is attached detail.
	 */
	public void setModuleId(Long moduleId){
		this.moduleId = moduleId;
	}

	public Long getModuleId(){
		return moduleId;
	}

	public void setRefType(Integer refType){
		this.refType = refType;
	}

	public Integer getRefType(){
		return refType;
	}

	/**
	 * refId is a String while moduleId is a Long, so the id of whatever refType points at travels
	 * as text.
	 */
	public void setRefId(String refId){
		this.refId = refId;
	}

	public String getRefId(){
		return refId;
	}
	
	
	/**
	 * No default is assigned, so sortValue stays null until set and any ordering by it has to cope
	 * with null.
	 */
	public void setSortValue(Integer sortValue){
		this.sortValue = sortValue;
	}

	public Integer getSortValue(){
		return sortValue;
	}

	/**
	 * Returns Boolean.FALSE rather than null until setExist is called, because the field is
	 * initialised to FALSE; calling setExist(null) makes it return null again.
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

	/**
	 * totalLimit, drawedCoupons, usedCouopns and sendedCouopns are independent Integers; nothing
	 * here keeps, for example, the used count at or below the drawn count, so their consistency
	 * rests on whoever sets them.
	 */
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

	/**
	 * useLimit also drives getUseRuleDesc: once it is non-null, the derived text replaces whatever
	 * was passed to setUseRuleDesc.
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

	/**
	 * The setter stores the list it is given without copying, so later changes to the caller's
	 * list show through this getter; nothing here pairs receiveChannelCodes with
	 * receiveChannelNames by index.
	 */
	public List<String> getReceiveChannelCodes() {
		return receiveChannelCodes;
	}

	public void setReceiveChannelCodes(List<String> receiveChannelCodes) {
		this.receiveChannelCodes = receiveChannelCodes;
	}

	public List<String> getReceiveChannelNames() {
		return receiveChannelNames;
	}

	public void setReceiveChannelNames(List<String> receiveChannelNames) {
		this.receiveChannelNames = receiveChannelNames;
	}

	/**
	 * Whenever useLimit is non-null the text is built from it with two fixed decimals in a fixed
	 * Chinese template: 100 gives 满100.00元可用 and 12.5 gives 满12.50元可用. Only when useLimit is null
	 * is the stored useRuleDesc returned, which may itself be null.
	 */
	public String getUseRuleDesc() {
	    if (getUseLimit() != null) {
	        // DecimalFormat is not synchronized, so a local instance per call avoids sharing one
	        // across threads. The pattern rounds half-even, so an exact 2.345 prints as 2.34, and
	        // 0.5 prints as 0.50 because one integer digit is always kept.
	        DecimalFormat df = new DecimalFormat("0.00");
	        return String.format("满%s元可用", df.format(getUseLimit()));
        }
		return useRuleDesc;
	}

	/**
	 * The value set here is visible only while useLimit is null; otherwise getUseRuleDesc ignores
	 * it.
	 */
	public void setUseRuleDesc(String useRuleDesc) {
		this.useRuleDesc = useRuleDesc;
	}

	/**
	 * rsCode is a plain holder with no link to refCode or refId in this class.
	 */
	public String getRsCode() {
		return rsCode;
	}

	public void setRsCode(String rsCode) {
		this.rsCode = rsCode;
	}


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
	 * 活动code
	 */
	@ApiModelProperty("活动code")
	private String refCode;

	/**
	 * 排序
	 */
	@ApiModelProperty("排序")
	private Integer sortValue;

	/**
	 * 后台分页使用，是否存在
	 */
	@Transient
	@ApiModelProperty("后台分页使用，是否存在")
	private Boolean exist = Boolean.FALSE;

	/**
	 * 券活动名称
	 */
	@Transient
	@ApiModelProperty("券活动名称")
	private String themeTitle;

	/**
	 * 券活动描述
	 */
	@Transient
	@ApiModelProperty("券活动描述")
	private String themeDesc;

	/**
	 * 券开始时间
	 */
	@Transient
	@ApiModelProperty("券开始时间")
	private Date startTime;

	/**
	 * 券结束时间
	 */
	@Transient
	@ApiModelProperty("券结束时间")
	private Date endTime;

	/**
	 * 状态
	 */
	@Transient
	@ApiModelProperty("状态")
	private Integer status;

	/**
	 * 券类型：0:电子券 1：实体券
	 */
	@Transient
	@ApiModelProperty("券类型：0:电子券 1：实体券")
	private Integer couponType;

	/**
	 * 券活动限制总张数
	 */
	@Transient
	@ApiModelProperty("券活动限制总张数")
	private Integer totalLimit;

	/**
	 * 已经生成的张数
	 */
	@Transient
	@ApiModelProperty("已经生成的张数")
	private Integer drawedCoupons ;

	/**
	 * 已使用的张数
	 */
	@Transient
	@ApiModelProperty("已使用的张数")
	private Integer usedCouopns ;

	/**
	 * 已领取的张数
	 */
	@Transient
	@ApiModelProperty("已领取的张数")
	private Integer sendedCouopns ;

	/**
	 * 券发放规则
	 */
	@Transient
	@ApiModelProperty("券发放规则")
	private Integer couponGiveRule;

	/**
	 * 当前券活动个人可领取券数
	 */
	@Transient
	@ApiModelProperty("当前券活动个人可领取券数")
	private Integer individualLimit;

    /**
     * 使用优惠券最小金额
     */
    @Transient
    @ApiModelProperty("使用优惠券最小金额")
    private BigDecimal useLimit;

    /**
     * 备注
     */
    @Transient
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 优惠券类型 0 平台券 11 商家券
     */
    @Transient
    @ApiModelProperty("优惠券类型 0 平台券 11 商家券")
    private Integer themeType;

    /**
     * 商家id
     */
    @Transient
    @ApiModelProperty("商家id")
    private Long createMerchantId;

    /**
     * 商家名称
     */
    @Transient
    @ApiModelProperty("商家名称")
    private String createMerchantName;

    /**
     * 优惠券金额
     */
    @Transient
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmount;

    /**
     * 优惠券金额
     */
    @Transient
    @ApiModelProperty("优惠券金额")
    private BigDecimal couponAmountExt1;

    /**
     * 条件类型 1 满金额 2 满数量
     */
    @Transient
    @ApiModelProperty("条件类型 1 满金额 2 满数量")
    private Integer ruleType;

    /**
     * 优惠方式  券优惠类型 0：金额 1：折扣
     */
    @Transient
    @ApiModelProperty("优惠方式  券优惠类型 0：金额 1：折扣")
    private Integer couponDiscountType;

	/**
	 * 折扣上限
	 */
	@Transient
	@ApiModelProperty("折扣上限")
	private BigDecimal useUpLimit;

	/**
	 * 优惠方式单位
	 */
	@Transient
	@ApiModelProperty("优惠方式单位")
	private String couponUnit;

	/**
	 * 金额抵扣方式  抵扣金额类型 0：商品券 1：运费券
	 */
	@Transient
	@ApiModelProperty("金额抵扣方式  抵扣金额类型 0：商品券 1：运费券")
	private Integer couponDeductionType;

	/**
	 * 领取渠道
	 */
	@Transient
	@ApiModelProperty("领取渠道")
	private List<String> receiveChannelCodes;

	/**
	 * 领取渠道名称
	 */
    @Transient
    @ApiModelProperty("领取渠道名称")
    private List<String> receiveChannelNames;

    /**
     * 使用条件
     */
    @Transient
    @ApiModelProperty("使用条件")
    private String useRuleDesc;


	/**
	 * 优惠券领取code
	 */
	@Transient
	@ApiModelProperty("优惠券领取code")
	private String rsCode;


	/**
	 * overFlg, userOverFlg and userDayOverFlg are set separately from one another and from
	 * receiveStatus; no method here derives one from another.
	 */
	@Transient
	@ApiModelProperty("是否已领完 0：未领完，1：已领完")
	private Integer overFlg;


	@Transient
	@ApiModelProperty("用户是否已领完 0：未领完，1：已领完")
	private Integer userOverFlg;


	/**
	 * receiveStatus is a three-valued code (1, 2, 3) rather than a 0/1 flag, and nothing here
	 * keeps it in line with overFlg or userOverFlg.
	 */
	@Transient
	@ApiModelProperty("领取状态（1. 可领取 2.已领完 3.已领取）")
	private Integer receiveStatus;

	@Transient
	@ApiModelProperty("当日是否已领完 0：未领完，1：已领完")
	private Integer userDayOverFlg;

	public void setUserDayOverFlg(Integer userDayOverFlg) {
		this.userDayOverFlg = userDayOverFlg;
	}

	public Integer getUserDayOverFlg() {
		return userDayOverFlg;
	}

	public Integer getReceiveStatus() {
		return receiveStatus;
	}

	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}


	/**
	 * Although its accessors sit at the end, refCode is declared beside refId and carries no
	 * Transient mark, so it belongs to the reference's own data.
	 */
	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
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
}
