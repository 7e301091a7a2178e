/*
 * Stand-in: promotion-system SOA request (a page of internal-purchase themes; also bound from a request body).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.InternalPurchaseThemeResponse;
import ody.soa.util.PageResponse;

public class InternalPurchaseThemeListRequest extends SoaSdkRequest<PromotionService, PageResponse<InternalPurchaseThemeResponse>> {

    private Long id;

    private String themeName;

    private Integer status;

    private Long storeId;

    private Integer currentPage;

    private Integer itemsPerPage;

    public InternalPurchaseThemeListRequest() {
        super(PromotionService.class, "internalPurchaseThemeList");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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
