/*
 * Stand-in: search-system SOA request (products by id, keyed by id).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchByIdResponse;

import java.util.List;
import java.util.Map;

public class SearchByIdRequest extends SoaSdkRequest<SearchService, Map<Long, SearchByIdResponse>> {

    private List<Long> mpIds;

    private Long companyId;

    private Boolean useCache;

    private Integer mpFlag;

    /** offset into the found products, in the order of mpIds */
    private Integer start;

    private Integer count;

    public SearchByIdRequest(List<Long> mpIds, Long companyId) {
        super(SearchService.class, "searchById");
        this.mpIds = mpIds;
        this.companyId = companyId;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setUseCache(Boolean useCache) {
        this.useCache = useCache;
    }

    public void setMpFlag(Integer mpFlag) {
        this.mpFlag = mpFlag;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
