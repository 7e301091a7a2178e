/*
 * Describes one gift pack placed in a CMS module. It holds the link itself (module id, reference
 * type, reference id, sort value) and, on top of it, pack attributes such as title, active window,
 * status, give rule and claim limits. Every field after sortValue carries the project's own
 * Transient annotation, which the four link fields lack. All methods except toString are plain
 * accessors; toString renders the whole object as JSON with fastjson.
 */
package com.calvatro.cms.model.vo;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Jackson writes moduleId and refId through ToStringSerializer, so a 19-digit id like
 * 1234567890123456789 is sent as a string and JavaScript clients do not lose its low digits.
 */
@ApiModel(value = "栏目-礼包外部引用数据VO")
public class CmsModuleGiftPackVO extends BaseVO {

    /**
     * 栏目id
     */
	@ApiModelProperty(value = "栏目id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long moduleId;

    /**
     *引用类型：0-静态数据，1-普通商品，2-促销商品，3-单拼商品
     *4-多拼活动，5-优惠券，6-口令券，7-扫码券，8-领卡，10-选品，11-广告数据，12-分销商品，13-平台优惠券，14-砍价活动
     */
	@ApiModelProperty(value = "引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动")
    private Integer refType;

    /**
     * 活动id
     */
	@ApiModelProperty(value = "活动id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long refId;

    /**
     * 排序
     */
	@ApiModelProperty(value = "排序")
	private Integer sortValue;

    /**
     *后台分页使用，是否存在
     */
	@Transient
    @ApiModelProperty(value = "后台分页使用，是否存在")
    private Boolean exist = Boolean.FALSE;

    /**
     * 礼包活动名称
     */
	@Transient
    @ApiModelProperty(value = "礼包活动名称")
    private String packTitle;

    /**
     * 礼包开始时间
     */
    @Transient
    @ApiModelProperty(value = "礼包开始时间")
    private Date startTime;

    /**
     * 礼包结束时间
     */
    @Transient
    @ApiModelProperty(value = "礼包结束时间")
    private Date endTime;

    /**
     * 状态
     */
    @Transient
    @ApiModelProperty(value = "状态")
    private Integer status;

    /**
     * 礼包发放类型  1：手动领取（默认）
     */
    @Transient
    @ApiModelProperty(value = "礼包发放类型  1：手动领取（默认）")
    private Integer packGiveRule;

    /**
     * 礼包发放数量限制
     */
    @Transient
    @ApiModelProperty(value = "礼包发放数量限制")
    private Integer useLimit;

    /**
     *当前礼包活动每个id可领取礼包数
     */
    @Transient
    @ApiModelProperty(value = "当前礼包活动每个id可领取礼包数")
    private Integer individualLimit;


    /**
     * 新老用户限制规则 0：不限制，1：仅限新用户  2：仅限老用户
     */
    @Transient
    @ApiModelProperty(value = "新老用户限制规则 0：不限制，1：仅限新用户  2：仅限老用户")
    private Integer userTypeLimit;


    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * exist starts as Boolean.FALSE, so an instance that nobody marks reads false rather than
     * null; this returns null only after setExist(null).
     */
    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    /**
     * startTime and endTime are mutable java.util.Date objects stored by reference. The setters
     * keep the caller's object, so changing it later also shifts this pack's window.
     */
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

    public Integer getPackGiveRule() {
        return packGiveRule;
    }

    public void setPackGiveRule(Integer packGiveRule) {
        this.packGiveRule = packGiveRule;
    }

    /**
     * A whole-number count of packs, unlike the BigDecimal money threshold named useLimit on each
     * PackCoupon. Nothing here compares it with individualLimit.
     */
    public Integer getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(Integer useLimit) {
        this.useLimit = useLimit;
    }

    public Integer getIndividualLimit() {
        return individualLimit;
    }

    public void setIndividualLimit(Integer individualLimit) {
        this.individualLimit = individualLimit;
    }

    public Integer getUserTypeLimit() {
        return userTypeLimit;
    }

    public void setUserTypeLimit(Integer userTypeLimit) {
        this.userTypeLimit = userTypeLimit;
    }

    /**
     * fastjson builds the text from the getters and does not read the Jackson annotations above,
     * so moduleId and refId appear here as JSON numbers, not strings. Under fastjson's default
     * settings, null fields are left out.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
