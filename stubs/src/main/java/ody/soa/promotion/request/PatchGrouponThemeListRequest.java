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

    private static final long serialVersionUID = 1L;

    private String activityTitle;

    private Integer status;

    private Integer pageNum;

    private Integer pageSize;

    public PatchGrouponThemeListRequest() {
        super(PromotionService.class, "patchGrouponThemeList");
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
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
