/*
 * Stand-in: promotion-system SOA request (a page of gift packs).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.GiftPackGetGiftPackListResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class GiftPackGetGiftPackListRequest extends SoaSdkRequest<PromotionService, PageResponse<GiftPackGetGiftPackListResponse>> {

    private Long id;

    private List<Long> ids;

    private String packTitle;

    private Integer status;

    private Integer pageNum;

    private Integer pageSize;

    public GiftPackGetGiftPackListRequest() {
        super(PromotionService.class, "getGiftPackList");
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

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
