/*
 * Stand-in: promotion-system SOA request (coupon themes a user may receive).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.CouponQueryCouponTheme4ReceiveResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class CouponQueryCouponTheme4ReceiveRequest extends SoaSdkRequest<PromotionService, PageResponse<CouponQueryCouponTheme4ReceiveResponse>> {

    /** coupon theme ids, each encrypted with the promotion RSA public key */
    private List<String> couponThemeIds;

    private Long userId;

    private Integer pageNo;

    private Integer pageSize;

    private Integer source;

    public CouponQueryCouponTheme4ReceiveRequest() {
        super(PromotionService.class, "queryCouponTheme4Receive");
    }

    public List<String> getCouponThemeIds() {
        return couponThemeIds;
    }

    public void setCouponThemeIds(List<String> couponThemeIds) {
        this.couponThemeIds = couponThemeIds;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
