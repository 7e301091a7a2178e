/*
 * Stand-in: product-system SOA request (sales records of merchant products, keyed by product id).
 */
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.ProductService;
import ody.soa.product.response.MerchantProductGetSalesRecordBatchResponse;

import java.util.List;
import java.util.Map;

public class MerchantProductGetSalesRecordBatchRequest extends SoaSdkRequest<ProductService, Map<Long, MerchantProductGetSalesRecordBatchResponse>> {

    private List<Long> mpIds;

    public MerchantProductGetSalesRecordBatchRequest() {
        super(ProductService.class, "getSalesRecordBatch");
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }
}
