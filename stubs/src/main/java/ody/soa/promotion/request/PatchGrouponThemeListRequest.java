/*
 * Stand-in: promotion-system SOA request (a page of group-buy themes, each with the ref ids of its products).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PatchGrouponThemeListResponse;
import ody.soa.util.IBaseModel;
import ody.soa.util.PageResponse;

public class PatchGrouponThemeListRequest extends SoaSdkRequest<PromotionService, PageResponse<PatchGrouponThemeListResponse>> implements IBaseModel<PatchGrouponThemeListRequest> {

    private Integer pageNum;

    private Integer pageSize;

    public PatchGrouponThemeListRequest() {
        super(PromotionService.class, "patchGrouponThemeList");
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
