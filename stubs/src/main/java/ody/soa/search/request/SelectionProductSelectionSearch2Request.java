/*
 * Stand-in: search-system SOA request (product selection search with filters and paging).
 */
package ody.soa.search.request;

import ody.soa.SoaSdkRequest;
import ody.soa.search.SearchService;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;

import java.util.List;

public class SelectionProductSelectionSearch2Request extends SoaSdkRequest<SearchService, SelectionProductSelectionSearch2Response> {

    private Long companyId;

    private Integer mpFlag;

    private String keyword;

    private CanSale managementState;

    private Boolean combine;

    private List<String> codes;

    private List<String> thirdCodes;

    private String merchantName;

    private List<Long> categoryIds;

    private Boolean mergeChannelCode;

    private List<String> channelCodes;

    private Integer is_point_mp;

    private List<Long> storeIds;

    private Integer start;

    private Integer count;

    private String locale;

    private List<Long> merchantIds;

    public SelectionProductSelectionSearch2Request() {
        super(SearchService.class, "selectionSearch2");
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setMpFlag(Integer mpFlag) {
        this.mpFlag = mpFlag;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public CanSale getManagementState() {
        return managementState;
    }

    public void setManagementState(CanSale managementState) {
        this.managementState = managementState;
    }

    public void setCombine(Boolean combine) {
        this.combine = combine;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public List<String> getThirdCodes() {
        return thirdCodes;
    }

    public void setThirdCodes(List<String> thirdCodes) {
        this.thirdCodes = thirdCodes;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setMergeChannelCode(Boolean mergeChannelCode) {
        this.mergeChannelCode = mergeChannelCode;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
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

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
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

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    /** Sale state of a product. */
    public enum CanSale {
        ON_SHELF(1);

        private final Integer code;

        CanSale(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }
}
