/*
 * Stand-in: merchant-system SOA request (a page of stores).
 */
package ody.soa.merchant.request;

import ody.soa.SoaSdkRequest;
import ody.soa.merchant.MerchantService;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class StoreQueryBasicInfoPageByRequest extends SoaSdkRequest<MerchantService, PageResponse<StoreQueryStoreBasicInfoPageResponse>> {

    private List<Long> storeIds;

    /** part of the store name */
    private String storeName;

    private Integer currentPage;

    private Integer itemsPerPage;

    public StoreQueryBasicInfoPageByRequest() {
        super(MerchantService.class, "queryStoreBasicInfoPage");
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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
