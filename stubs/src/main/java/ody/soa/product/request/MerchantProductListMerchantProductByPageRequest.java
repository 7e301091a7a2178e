/*
 * Stand-in: product-system SOA request (a page of merchant products).
 */
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.ProductService;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.util.PageResponse;

import java.util.List;

public class MerchantProductListMerchantProductByPageRequest extends SoaSdkRequest<ProductService, PageResponse<MerchantProductListMerchantProductByPageResponse>> {

    /** products listed from these products (their own id or their refId) */
    private List<Long> parentIds;

    private List<Long> mpIds;

    private Integer dataType;

    private Integer currentPage;

    private Integer itemsPerPage;

    public MerchantProductListMerchantProductByPageRequest() {
        super(ProductService.class, "listMerchantProductByPage");
    }

    public List<Long> getParentIds() {
        return parentIds;
    }

    public void setParentIds(List<Long> parentIds) {
        this.parentIds = parentIds;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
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
