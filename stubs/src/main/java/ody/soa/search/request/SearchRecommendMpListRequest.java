/*
 * Stand-in: search-system SOA request (recommended products).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchRecommendMpListResponse;

public class SearchRecommendMpListRequest extends SoaSdkRequest<SearchService, SearchRecommendMpListResponse> {

    private Integer sceneNo;

    private Long areaCode;

    private Long companyId;

    private String channelCode;

    private Integer is_point_mp;

    private Integer pageNo;

    private Integer pageSize;

    private Long userId;

    private Long storeId;

    public SearchRecommendMpListRequest() {
        super(SearchService.class, "recommendMpList");
    }

    public void setSceneNo(Integer sceneNo) {
        this.sceneNo = sceneNo;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getIs_point_mp() {
        return is_point_mp;
    }

    public void setIs_point_mp(Integer is_point_mp) {
        this.is_point_mp = is_point_mp;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
