/*
 * Stand-in: search-system SOA request (products by code for product selection).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SelectionProductSelectionSearchResponse;

import java.util.List;

public class SelectionProductSelectionSearchRequest extends SoaSdkRequest<SearchService, SelectionProductSelectionSearchResponse> {

    private List<String> codes;

    private Boolean combine;

    private List<Long> merchantIds;

    public SelectionProductSelectionSearchRequest() {
        super(SearchService.class, "selectionSearch");
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public void setCombine(Boolean combine) {
        this.combine = combine;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }
}
