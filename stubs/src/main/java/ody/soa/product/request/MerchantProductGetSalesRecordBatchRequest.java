/*
 * Stand-in: product-system SOA request (sales records of merchant products, keyed by product id).
 */
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.ProductService;
import ody.soa.product.response.MerchantProductGetSalesRecordBatchResponse;
import ody.soa.util.IBaseModel;

import java.util.List;
import java.util.Map;

public class MerchantProductGetSalesRecordBatchRequest extends SoaSdkRequest<ProductService, Map<Long, MerchantProductGetSalesRecordBatchResponse>> implements IBaseModel<MerchantProductGetSalesRecordBatchRequest> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;

    private Long companyId;

    public MerchantProductGetSalesRecordBatchRequest() {
        super(ProductService.class, "getSalesRecordBatch");
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
