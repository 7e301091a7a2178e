/*
 * Stand-in: search-system SOA request (products by code, keyed by code).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchByMpCodesResponse;
import ody.soa.util.IBaseModel;

import java.util.List;
import java.util.Map;

public class SearchByMpCodesRequest extends SoaSdkRequest<SearchService, Map<String, SearchByMpCodesResponse>> implements IBaseModel<SearchByMpCodesRequest> {

    private static final long serialVersionUID = 1L;

    private List<String> mpCodes;

    private Long companyId;

    public SearchByMpCodesRequest() {
        super(SearchService.class, "searchByMpCodes");
    }

    public List<String> getMpCodes() {
        return mpCodes;
    }

    public void setMpCodes(List<String> mpCodes) {
        this.mpCodes = mpCodes;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public static SearchByMpCodesRequest of(List<String> mpCodes, Long companyId) {
        SearchByMpCodesRequest request = new SearchByMpCodesRequest();
        request.setMpCodes(mpCodes);
        request.setCompanyId(companyId);
        return request;
    }
}
