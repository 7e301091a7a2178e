/*
 * Stand-in: search-system SOA request (recommended products).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchRecommendMpListResponse;
import ody.soa.util.IBaseModel;

public class SearchRecommendMpListRequest extends SoaSdkRequest<SearchService, SearchRecommendMpListResponse> implements IBaseModel<SearchRecommendMpListRequest> {

    private static final long serialVersionUID = 1L;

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

    public Integer getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(Integer sceneNo) {
        this.sceneNo = sceneNo;
    }

    public Long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public Long getCompanyId() {
        return companyId;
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

    public Long getUserId() {
        return userId;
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
