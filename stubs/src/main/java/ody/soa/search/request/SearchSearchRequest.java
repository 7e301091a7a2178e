/*
 * Stand-in: search-system SOA request (a search over the products on sale).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SearchSearchResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchSearchRequest extends SoaSdkRequest<SearchService, SearchSearchResponse> {

    private Integer start;

    private Integer count;

    private List<Long> saleAreaCodes;

    private Long cmsModuleId;

    private List<Long> navCategoryIds;

    /** matched against product name and code */
    private String keyword;

    private String channelCode;

    private Integer is_point_mp;

    private List<Long> storeIds;

    private List<Long> merchantIds;

    private List<SortType> sortTypes;

    public SearchSearchRequest() {
        super(SearchService.class, "search");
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

    public void setSaleAreaCodes(List<Long> saleAreaCodes) {
        this.saleAreaCodes = saleAreaCodes;
    }

    public Long getCmsModuleId() {
        return cmsModuleId;
    }

    public void setCmsModuleId(Long cmsModuleId) {
        this.cmsModuleId = cmsModuleId;
    }

    public List<Long> getNavCategoryIds() {
        return navCategoryIds;
    }

    public void setNavCategoryIds(List<Long> navCategoryIds) {
        this.navCategoryIds = navCategoryIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public List<SortType> getSortTypes() {
        return sortTypes;
    }

    public void addStoreId(Long storeId) {
        if (storeIds == null) {
            storeIds = new ArrayList<>();
        }
        storeIds.add(storeId);
    }

    public void addMerchantId(Long merchantId) {
        if (merchantIds == null) {
            merchantIds = new ArrayList<>();
        }
        merchantIds.add(merchantId);
    }

    public void addSortType(SortType sortType) {
        if (sortTypes == null) {
            sortTypes = new ArrayList<>();
        }
        sortTypes.add(sortType);
    }

    /** Sort orders: by price, by sales volume, by points. */
    public enum SortType {
        price_desc, price_asc, volume4sale_desc, volume4sale_asc, point_desc, point_asc
    }
}
