/*
 * Query condition for the products of one module. It carries the module id, optional product ids,
 * paging, filters on category, merchant, store, sale area, product code and page type, and a
 * preview flag. Every field except preview starts as null, so any filter or paging value the
 * caller leaves out stays null, and the code reading it decides what null means.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.cms.constants.CommonConstants;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 栏目商品查询条件
 * The product-code filter is named mpcode (lower-case c); it matches the mpCode column by prefix.
 */
@ApiModel("栏目商品查询VO")
public class ModuleDataQueryVO {

    /**
     * 栏目id
     */
    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * 商品id列表
     */
    @ApiModelProperty("商品id列表")
    private List<Long> mpIds;

    /**
     * 当前页
     */
    @ApiModelProperty("当前页")
    private Integer pageNo;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;

    /**
     * 分类id
     */
    @ApiModelProperty("分类id")
    private Long categoryId;

    /**
     * 商家id
     */
    @ApiModelProperty("商家id")
    private Long merchantId;

    /**
     * 店铺id
     */
    @ApiModelProperty("店铺id")
    private Long storeId;

    /**
     * 销售区域编码
     */
    @ApiModelProperty("销售区域编码")
    private Long saleAreaCode;

    /**
     * 商品编码（前缀匹配）
     */
    @ApiModelProperty("商品编码（前缀匹配）")
    private String mpcode;

    /**
     * 页面类型
     */
    @ApiModelProperty("页面类型")
    private Integer pageType;

    /**
     * 是否预览 1：是 0：否
     * Defaults to 0, so a storefront request that does not ask for a preview reads the cache.
     */
    @ApiModelProperty("是否预览 1：是 0：否")
    private Integer preview = CommonConstants.ZERO;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Returns the stored list reference, not a copy, or null when no ids were set. An empty list
     * and null are different values here.
     */
    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * pageNo and pageSize are stored as given, with no default, no lower bound and no check that
     * they are positive.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getSaleAreaCode() {
        return saleAreaCode;
    }

    /**
     * saleAreaCode is held as a Long, so a numeric code loses any leading zeros once it is parsed
     * into this field.
     */
    public void setSaleAreaCode(Long saleAreaCode) {
        this.saleAreaCode = saleAreaCode;
    }

    public String getMpcode() {
        return mpcode;
    }

    /**
     * Bean mapping finds this property as mpcode through getMpcode and setMpcode. Under default
     * case-sensitive mapping, an input key spelled mpCode does not reach it.
     */
    public void setMpcode(String mpcode) {
        this.mpcode = mpcode;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public Integer getPreview() {
        return preview;
    }

    /**
     * preview starts at CommonConstants.ZERO rather than null. setPreview(null) replaces that
     * value, so getPreview can still return null.
     */
    public void setPreview(Integer preview) {
        this.preview = preview;
    }
}
