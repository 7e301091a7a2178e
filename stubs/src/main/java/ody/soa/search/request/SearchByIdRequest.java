/*
 * Stand-in: search-system SOA request (products by id, keyed by id).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.util.IBaseModel;

import java.util.List;
import java.util.Map;

public class SearchByIdRequest extends SoaSdkRequest<SearchService, Map<Long, SearchByIdResponse>> implements IBaseModel<SearchByIdRequest> {

    private static final long serialVersionUID = 1L;

    private List<Long> mpIds;

    private Long companyId;

    private Boolean useCache;

    private Integer mpFlag;

    /** offset into the found products, in the order of mpIds */
    private Integer start;

    private Integer count;

    public SearchByIdRequest() {
        super(SearchService.class, "searchById");
    }

    public SearchByIdRequest(List<Long> mpIds, Long companyId) {
        this();
        this.mpIds = mpIds;
        this.companyId = companyId;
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

    public Boolean getUseCache() {
        return useCache;
    }

    public void setUseCache(Boolean useCache) {
        this.useCache = useCache;
    }

    public Integer getMpFlag() {
        return mpFlag;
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
