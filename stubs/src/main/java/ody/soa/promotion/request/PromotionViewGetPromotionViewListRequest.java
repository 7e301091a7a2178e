/*
 * Stand-in: promotion-system SOA request (a page of promotion activities).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionViewGetPromotionViewListResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class PromotionViewGetPromotionViewListRequest extends SoaSdkRequest<PromotionService, PageResponse<PromotionViewGetPromotionViewListResponse>> {

    private List<Long> promTypeList;

    private Integer status;

    private Long activityId;

    private String title;

    private Integer itemsPerPage;

    private Integer currentPage;

    private List<String> channelCodes;

    private List<Long> merchantList;

    public PromotionViewGetPromotionViewListRequest() {
        super(PromotionService.class, "getPromotionViewList");
    }

    public List<Long> getPromTypeList() {
        return promTypeList;
    }

    public void setPromTypeList(List<Long> promTypeList) {
        this.promTypeList = promTypeList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }

    public List<Long> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<Long> merchantList) {
        this.merchantList = merchantList;
    }
}
