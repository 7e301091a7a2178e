/*
 * Stand-in: product-system SOA response (sales record of a merchant product).
 */
package ody.soa.product.response;

import ody.soa.util.IBaseModel;

public class MerchantProductGetSalesRecordBatchResponse implements IBaseModel<MerchantProductGetSalesRecordBatchResponse> {

    private Long mpId;

    private Long mpSalesVolumn;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpSalesVolumn() {
        return mpSalesVolumn;
    }

    public void setMpSalesVolumn(Long mpSalesVolumn) {
        this.mpSalesVolumn = mpSalesVolumn;
    }
}
