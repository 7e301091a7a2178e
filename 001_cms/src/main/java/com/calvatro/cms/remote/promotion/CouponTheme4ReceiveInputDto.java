/*
 * Collects the query parameters for listing coupon campaigns a user can receive: paging, user and
 * location, merchant and store scope, campaign IDs, product IDs, source and several flags. It is a
 * plain mutable bean. The behaviour described in its annotations is only carried to whatever reads
 * the object, not enforced here; this covers the page defaults, the 100-item cap when campaign IDs
 * are passed, and location being optional. Object fields start null, limitFlag starts at 1 and the
 * two booleans start false, so callers set what they need before sending.
 */
package com.calvatro.cms.remote.promotion;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The type Coupon theme 4 receive input dto.
 */
@ApiModel
public class CouponTheme4ReceiveInputDto {

    /**
     * Stays null until set. The default of 1 named in the annotation is not assigned in this
     * class, so a null here means the caller gave no page.
     */
    @ApiModelProperty(value = "页码（默认为1）")
    private Integer              pageNo;

    /**
     * Likewise null when unset; the default of 10 from the annotation is not applied here.
     */
    @ApiModelProperty(value = "每页数量（默认为10）")
    private Integer              pageSize;

    /**
     * Boxed Long, so an unset user is null rather than 0.
     */
    private Long                userId;

    /**
     * 经度(不传则返回全部优惠券活动)
     */
    @ApiModelProperty(value = "经度(不传则返回全部优惠券活动)")
    private Double              longitude;

    /**
     * 纬度(不传则返回全部优惠券活动)
     */
    @ApiModelProperty(value = "纬度(不传则返回全部优惠券活动)")
    private Double              latitude;

    /**
     * 商家ID
     */
    @ApiModelProperty(value = "商家ID")
    private Long                merchantId;

    /**
     * 券活动ID（加密后）用,隔开；如果传入了该项，那么最大查询100条，传入的分页参数将失效
     */
    @ApiModelProperty(value = "券活动ID（加密后）用,隔开；如果传入了该项，那么最大查询100条，传入的分页参数将失效")
    private String              couponThemeIdsStr;

    /**
     * 券来源；4：前台领券 12：下单分享券 13：邀请奖励 14：口令领券 15：异业合作；
     */
    @ApiModelProperty(value = "券来源；4：前台领券 12：下单分享券 13：邀请奖励 14：口令领券 15：异业合作；")
    private Integer             source;

    /**
     * Kept apart from couponThemeIdsStr. This class neither splits the comma string into this list
     * nor joins the list back, so the two can disagree.
     */
    private List<String>        couponThemeIds;

    /**
     * 是否过滤可领券数量为0的
     * 0否  1：是；传入为1的情况，会查询审核通过未过期，且可领券数不为0的券活动
     */
    @ApiModelProperty(value = "是否过滤可领券数量为0的  0否  1：是；传入为1的情况，会查询审核通过未过期，且可领券数不为0的券活动")
    private int                 limitFlag = 1;

    /**
     * 直接领取页面来源类型： 0：商详页 1：购物车
     */
    @ApiModelProperty(value = "直接领取页面来源类型： 0：商详页 1：购物车")
    private Integer             sourcePage;

    /**
     * 商品Id
     */
    @ApiModelProperty(value = "商品Id")
    private List<Long>          mpIds;

    /**
     * 平台信息
     */
    @ApiModelProperty(value = "平台信息")
    private Integer             platformId;


    /**
     * Primitive boolean, so direct-receive mode is false unless a caller sets it.
     */
    @ApiModelProperty(value = "功能类型：直接领取")
    private boolean directReceive;

    /**
     * 商家id列表
     */
    @ApiModelProperty(value = "商家id列表")
    private List<Long>          merchantIdList;

    /**
     * As a primitive it starts false, so detail is not requested unless set.
     */
    private boolean needDetail;

    @ApiModelProperty(value = "门店Id")
    private Long storeId;

    /**
     * @return the pageNo
     */
    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * @param pageNo
     *            the pageNo to set
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * @return the pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * @param pageSize
     *            the pageSize to set
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude
     *            the longitude to set
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return the latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude
     *            the latitude to set
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return the merchantId
     */
    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * @param merchantId
     *            the merchantId to set
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCouponThemeIdsStr() {
        return couponThemeIdsStr;
    }

    public void setCouponThemeIdsStr(String couponThemeIdsStr) {
        this.couponThemeIdsStr = couponThemeIdsStr;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public List<String> getCouponThemeIds() {
        return couponThemeIds;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setCouponThemeIds(List<String> couponThemeIds) {
        this.couponThemeIds = couponThemeIds;
    }

    /**
     * Returns 1 unless setLimitFlag changed it: the field is initialised to 1 and, being an int,
     * can never be null.
     */
    public int getLimitFlag() {
        return limitFlag;
    }

    public void setLimitFlag(int limitFlag) {
        this.limitFlag = limitFlag;
    }

    public Integer getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(Integer sourcePage) {
        this.sourcePage = sourcePage;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        // Also stored by reference, like couponThemeIds; there is no default, so the getter
        // returns null until this is called.
        this.mpIds = mpIds;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public boolean isDirectReceive() {
        return directReceive;
    }

    public void setDirectReceive(boolean directReceive) {
        this.directReceive = directReceive;
    }

    public List<Long> getMerchantIdList() {
        return merchantIdList;
    }

    /**
     * Stored by reference as well. The class does not merge this list with the single merchantId
     * field, so both may be set at once.
     */
    public void setMerchantIdList(List<Long> merchantIdList) {
        this.merchantIdList = merchantIdList;
    }

    public boolean isNeedDetail() {
        return needDetail;
    }

    public void setNeedDetail(boolean needDetail) {
        this.needDetail = needDetail;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
