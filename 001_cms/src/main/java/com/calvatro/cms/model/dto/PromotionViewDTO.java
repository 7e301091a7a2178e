/*
 * Holds one promotion activity as a mutable JavaBean: identity and title, type codes, validity
 * window, status, owning merchant, channel list, platform, pay type and audit fields, each exposed
 * through a plain getter and setter pair with no validation or conversion.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 促销活动信息
 * One row of the promotion list as the promotion service returns it; PromotionResponseVO adds the
 * display fields.
 */
@ApiModel("促销活动DTO")
public class PromotionViewDTO {

    /**
     * 促销活动id
     */
    @ApiModelProperty("促销活动id")
    private String activityId;

    /**
     * 促销活动名称
     */
    @ApiModelProperty("促销活动名称")
    private String title;

    /**
     * 促销类型
     */
    @ApiModelProperty("促销类型")
    private Integer promType;

    /**
     * 前台促销类型
     */
    @ApiModelProperty("前台促销类型")
    private Integer frontPromotionType;

    /**
     * 开始时间
     */
    @ApiModelProperty("开始时间")
    private Date startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty("结束时间")
    private Date endTime;

    /**
     * 状态
     */
    @ApiModelProperty("状态")
    private Integer status;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 创建商家id
     */
    @ApiModelProperty("创建商家id")
    private Long createMerchantId;

    /**
     * 创建商家名称
     */
    @ApiModelProperty("创建商家名称")
    private String createMerchantName;

    /**
     * 活动类型
     */
    @ApiModelProperty("活动类型")
    private Integer activityType;

    /**
     * 商家类型
     */
    @ApiModelProperty("商家类型")
    private Integer merchantType;

    /**
     * 是否可创建活动
     */
    @ApiModelProperty("是否可创建活动")
    private Integer canCreateActivity;

    /**
     * 渠道编码列表
     */
    @ApiModelProperty("渠道编码列表")
    private List<String> channelCodes;

    /**
     * 促销平台
     */
    @ApiModelProperty("促销平台")
    private Integer promPlatform;

    /**
     * 支付类型
     */
    @ApiModelProperty("支付类型")
    private Integer payType;

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private Long companyId;

    /**
     * 是否删除
     */
    @ApiModelProperty("是否删除")
    private Integer isDeleted;

    /**
     * 创建人
     */
    @ApiModelProperty("创建人")
    private String createUsername;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    private Date createTime;

    /**
     * activityId is a String here, while the request DTO filters by a Long activityId, so matching
     * a row against a request filter needs a conversion between the two forms.
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * promType and frontPromotionType are separate Integer codes; setting one does not derive or
     * change the other.
     */
    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    /**
     * Returns the stored Date instance itself; java.util.Date is mutable, so calling setTime on
     * the result changes this object's start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Keeps the caller's Date reference; nothing checks that startTime precedes endTime or that
     * either is non-null.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * status is a raw Integer code with no enum or range check, and it is null when nothing set
     * it.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * createMerchantId (Long) and createMerchantName (String) are set independently, and nothing
     * keeps them consistent.
     */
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

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(Integer merchantType) {
        this.merchantType = merchantType;
    }

    /**
     * Although it reads as a yes/no value, canCreateActivity is an Integer, so callers compare
     * codes instead of testing a boolean, and null is possible.
     */
    public Integer getCanCreateActivity() {
        return canCreateActivity;
    }

    public void setCanCreateActivity(Integer canCreateActivity) {
        this.canCreateActivity = canCreateActivity;
    }

    /**
     * Returns the stored list reference, so edits to it change this object; null and an empty list
     * are distinct states.
     */
    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public Integer getPromPlatform() {
        return promPlatform;
    }

    public void setPromPlatform(Integer promPlatform) {
        this.promPlatform = promPlatform;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * isDeleted is an Integer flag, so the JavaBean getter is getIsDeleted and the bean property
     * is named isDeleted, unlike the primitive boolean isX getters in the request DTOs.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    /**
     * Shares its Date the same way startTime does: the returned createTime is this object's own
     * instance.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
