/*
 * Stand-in: promotion-system SOA request (gift packs with their coupon themes, one row per pack and theme).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.GiftPackGetGiftPackAndCouponListResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class GiftPackGetGiftPackAndCouponListRequest extends SoaSdkRequest<PromotionService, PageResponse<GiftPackGetGiftPackAndCouponListResponse>> {

    private Integer status;

    private List<Long> idsList;

    private Long userId;

    private Integer pageNum;

    private Integer pageSize;

    public GiftPackGetGiftPackAndCouponListRequest() {
        super(PromotionService.class, "getGiftPackAndCouponList");
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getIdsList() {
        return idsList;
    }

    public void setIdsList(List<Long> idsList) {
        this.idsList = idsList;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
