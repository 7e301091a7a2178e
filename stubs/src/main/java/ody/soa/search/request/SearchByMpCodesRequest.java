/*
 * Stand-in: search-system SOA request (products by code, keyed by code).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchByMpCodesResponse;

import java.util.List;
import java.util.Map;

public class SearchByMpCodesRequest extends SoaSdkRequest<SearchService, Map<String, SearchByMpCodesResponse>> {

    private List<String> mpCodes;

    private Long companyId;

    private SearchByMpCodesRequest() {
        super(SearchService.class, "searchByMpCodes");
    }

    public List<String> getMpCodes() {
        return mpCodes;
    }

    public static SearchByMpCodesRequest of(List<String> mpCodes, Long companyId) {
        SearchByMpCodesRequest request = new SearchByMpCodesRequest();
        request.mpCodes = mpCodes;
        request.companyId = companyId;
        return request;
    }
}
