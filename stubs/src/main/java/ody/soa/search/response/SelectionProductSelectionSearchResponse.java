/*
 * Stand-in: search-system SOA response (one page of products of a product selection and the hit count).
 */
package ody.soa.search.response;

import java.util.List;

public class SelectionProductSelectionSearchResponse {

    private List<MerchantProduct> merchantProducts;

    private long totalHit;

    public List<MerchantProduct> getMerchantProducts() {
        return merchantProducts;
    }

    public void setMerchantProducts(List<MerchantProduct> merchantProducts) {
        this.merchantProducts = merchantProducts;
    }

    public long getTotalHit() {
        return totalHit;
    }

    public void setTotalHit(long totalHit) {
        this.totalHit = totalHit;
    }

    /** A product as the search system returns it. */
    public static class MerchantProduct extends SearchSearchResponse.MerchantProduct {
    }
}
