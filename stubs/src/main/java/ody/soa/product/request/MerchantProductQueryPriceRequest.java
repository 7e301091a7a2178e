/*
 * Stand-in: product-system SOA request (prices of merchant products).
 */
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.ProductService;
import ody.soa.product.response.MerchantProductQueryPriceResponse;

import java.util.List;

public class MerchantProductQueryPriceRequest extends SoaSdkRequest<ProductService, List<MerchantProductQueryPriceResponse>> {

    private List<Long> mpIds;

    /** prices of products sold in this channel only (all channels when null) */
    private String channelCode;

    public MerchantProductQueryPriceRequest() {
        super(ProductService.class, "queryPrice");
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
