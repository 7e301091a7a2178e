/*
 * Carries a store list query, made of an optional id list, a name filter and paging values, as a
 * mutable JavaBean with Swagger-documented properties.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 店铺列表查询条件
 */
@ApiModel("店铺查询DTO")
public class StoreQueryBasicInfoDTO {

    /**
     * 店铺id列表，每个值须为数字
     */
    @ApiModelProperty("店铺id列表，每个值须为数字")
    private List<String> storeIds;

    /**
     * 店铺名称
     */
    @ApiModelProperty("店铺名称")
    private String storeName;

    /**
     * 当前页
     */
    @ApiModelProperty("当前页")
    private Integer currentPage;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer itemsPerPage;

    /**
     * Ids are held as Strings; the list is returned by reference, and no element is checked for
     * being numeric here.
     */
    public List<String> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Paging fields stay null until set; no default page or size is applied here.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
