/*
 * Request object for product selection searches: it adds keyword, code, ID-list, price, sort,
 * size, stock, channel and language criteria to the paging state inherited from Pagination. Three
 * string getters hand back trimmed values while the fields keep the raw input. addMerchantId
 * merges a single merchant into the merchant ID list without duplicates.
 */
package com.calvatro.cms.model.vo;

import com.google.common.collect.Lists;
import com.calvatro.page.Pagination;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SelectionSearchInputVO extends Pagination {

    private String keyword;

    private String codes;

    /**
     * Each ID list starts null, and its setter stores the given list object itself rather than a
     * copy.
     */
    private List<Long> categoryIds;
    private List<Long> brandIds;
    private List<Long> merchantIds;
    private List<Long> storeIds;

    private String merchantName;

    @ApiModelProperty("商品分类")
    private Integer dataType;//商品分类 查询接口使用

    @ApiModelProperty("条件选品,排序类型")
    private Integer sortType;

    /**
     * No bound is enforced here; zero, negative or null values pass through unchanged.
     */
    @ApiModelProperty("选择个数")
    private Integer searchSize;

    @ApiModelProperty("页面类型")
    private Integer pageType;

    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * Both price bounds are nullable and set independently; nothing here checks that minPrice is
     * at most maxPrice.
     */
    @ApiModelProperty("最低价格")
    private Double minPrice;
    @ApiModelProperty("最高价格")
    private Double maxPrice;
    private String thirdCode;

    @ApiModelProperty("是否需要查询实时库存")
    private Integer isRequiredStock;// 是否需要查询实时库存 1需要 0不需要

    private List<String> channels;// 渠道集合

    private Integer isMergeChannels;// 是否合并渠道查询,默认为不合并

    @ApiModelProperty("语言")
    private String lang;

    /**
     * Initialised to 1, so a request that never sets it keeps that value.
     */
    private Integer mpFlag = 1; // 1:主档 2:明细

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public String getKeyword() {
        // Trims on read only when non-empty: null stays null, "" stays "", "  abc " becomes "abc"
        // and "   " becomes "", while the field itself keeps the untrimmed text.
        return StringUtils.isNotEmpty(this.keyword) ? this.keyword.trim() : this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCodes() {
        // Same trim-on-read rule as getKeyword.
        return StringUtils.isNotEmpty(this.codes) ? this.codes.trim() : this.codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getThirdCode() {
        // Same trim-on-read rule as getKeyword, so an all-space code reads as an empty string.
        return StringUtils.isNotEmpty(this.thirdCode) ? this.thirdCode.trim() : this.thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public Integer getSearchSize() {
        return searchSize;
    }

    public void setSearchSize(Integer searchSize) {
        this.searchSize = searchSize;
    }

    public Integer getIsRequiredStock() {
        return isRequiredStock;
    }

    public void setIsRequiredStock(Integer isRequiredStock) {
        this.isRequiredStock = isRequiredStock;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getIsMergeChannels() {
        return isMergeChannels;
    }

    public void setIsMergeChannels(Integer isMergeChannels) {
        this.isMergeChannels = isMergeChannels;
    }

    public Integer getMpFlag() {
        return mpFlag;
    }

    public void setMpFlag(Integer mpFlag) {
        this.mpFlag = mpFlag;
    }

    /**
     * Ignores a null ID, appends to an existing list only when the ID is absent, and creates a new
     * mutable list when none is set. Example: with [5], adding 5 leaves [5] and adding 7 gives [5,
     * 7]; with null, adding 7 gives [7].
     */
    public void addMerchantId(Long merchantId) {
        if (merchantId == null) return;
        List<Long> ids = this.getMerchantIds();
        if (ids != null && !ids.contains(merchantId)) {
            // Appends in place, so a list given to setMerchantIds must be mutable or add throws
            // UnsupportedOperationException, and the caller who passed that list sees the new ID.
            ids.add(merchantId);
        } else if (ids == null) {
            this.setMerchantIds(Lists.newArrayList(merchantId));
        }
    }


}
