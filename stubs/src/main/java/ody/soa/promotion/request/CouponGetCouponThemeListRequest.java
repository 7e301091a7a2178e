/*
 * Stand-in: promotion-system SOA request (a page of coupon themes).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.CouponGetCouponThemeListResponse;
import ody.soa.util.IBaseModel;
import ody.soa.util.PageResponse;

import java.util.List;

public class CouponGetCouponThemeListRequest extends SoaSdkRequest<PromotionService, PageResponse<CouponGetCouponThemeListResponse>> implements IBaseModel<CouponGetCouponThemeListRequest> {

    private Long id;

    private List<Long> ids;

    private String themeTitle;

    private List<Integer> couponGiveRules;

    /** 1: only platform themes and themes of the merchants in merchantList */
    private Integer limitFlag;

    private List<Long> merchantList;

    private Integer themeType;

    private Integer couponType;

    private Integer status;

    private List<String> receiveChannelCodes;

    private Integer currentPage;

    private Integer itemsPerPage;

    public CouponGetCouponThemeListRequest() {
        super(PromotionService.class, "getCouponThemeList");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
