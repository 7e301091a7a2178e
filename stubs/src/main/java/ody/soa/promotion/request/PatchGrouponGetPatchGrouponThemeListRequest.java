/*
 * Stand-in: promotion-system SOA request (a page of group-buy theme product rows).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponThemeListResponse;
import ody.soa.util.IBaseModel;
import ody.soa.util.PageResponse;

import java.util.List;

public class PatchGrouponGetPatchGrouponThemeListRequest extends SoaSdkRequest<PromotionService, PageResponse<PatchGrouponGetPatchGrouponThemeListResponse>> implements IBaseModel<PatchGrouponGetPatchGrouponThemeListRequest> {

    /** ref ids (theme product rows), any status */
    private List<Long> selectedIds;

    /** ref ids (theme product rows) shown at the front: themes in progress only */
    private List<Long> frondIds;

    private Integer pageNum;

    private Integer pageSize;

    public PatchGrouponGetPatchGrouponThemeListRequest() {
        super(PromotionService.class, "getPatchGrouponThemeList");
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(List<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public List<Long> getFrondIds() {
        return frondIds;
    }

    public void setFrondIds(List<Long> frondIds) {
        this.frondIds = frondIds;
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
