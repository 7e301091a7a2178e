/*
 * Holds the query criteria for a coupon theme search: a single id or an id list, title, give
 * rules, merchant filter, theme type, coupon type, status, receive channels and paging. Every
 * field is a nullable wrapper or list, so an unset criterion is carried as null rather than as
 * zero. The setters keep the caller's list object itself, so later changes to that list show
 * through this bean.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券活动查询条件
 * Copied by name into the coupon theme list request of the promotion service.
 */
public class CouponThemeQueryInputDto implements Serializable {

    private static final long serialVersionUID = 276920895165362689L;

    /**
     * 券活动id
     */
    private Long id;

    /**
     * 券活动id列表
     */
    private List<Long> ids;

    /**
     * 券活动名称
     */
    private String themeTitle;

    /**
     * 券发放规则列表
     */
    private List<Integer> couponGiveRules;

    /**
     * 是否按商家过滤:0否;1是
     */
    private Integer limitFlag;

    /**
     * 商家id列表
     */
    private List<Long> merchantList;

    /**
     * 优惠券类型 0 平台券 11 商家券
     */
    private Integer themeType;

    /**
     * 券类型：0:电子券 1：实体券
     */
    private Integer couponType;

    /**
     * 券活动状态
     */
    private Integer status;

    /**
     * 领取渠道
     */
    private List<String> receiveChannelCodes;

    /**
     * 当前页
     */
    private Integer currentPage;

    /**
     * 每页条数
     */
    private Integer itemsPerPage;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result also changes this query.
     */
    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public List<Integer> getCouponGiveRules() {
        return couponGiveRules;
    }

    public void setCouponGiveRules(List<Integer> couponGiveRules) {
        this.couponGiveRules = couponGiveRules;
    }

    public Integer getLimitFlag() {
        return limitFlag;
    }

    /**
     * The flag only says whether to filter by merchant. The merchants themselves go in
     * setMerchantList, so set both together.
     */
    public void setLimitFlag(Integer limitFlag) {
        this.limitFlag = limitFlag;
    }

    public List<Long> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<Long> merchantList) {
        this.merchantList = merchantList;
    }

    public Integer getThemeType() {
        return themeType;
    }

    /**
     * The field note gives two codes: 0 for platform coupons and 11 for merchant coupons. Passing
     * any other Integer is not checked here.
     */
    public void setThemeType(Integer themeType) {
        this.themeType = themeType;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<String> getReceiveChannelCodes() {
        return receiveChannelCodes;
    }

    public void setReceiveChannelCodes(List<String> receiveChannelCodes) {
        this.receiveChannelCodes = receiveChannelCodes;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Paging works as a pair with setItemsPerPage. Both are Integer and default to null, so a
     * query that needs paging must set both.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
