/*
 * Query for internal purchase products by activity id, store ids, a fuzzy Chinese name, store
 * product ids and product codes, with paging by pageNo and pageSize. Every field starts null, and
 * nothing here checks or converts a value.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 内购商品查询条件
 */
@ApiModel("内购商品查询DTO")
public class InternalPurchaseDTO {

    /**
     * 内购活动id，有值时才按店铺过滤
     */
    @ApiModelProperty("内购活动id，有值时才按店铺过滤")
    private Long activityId;

    /**
     * 店铺id列表，每个值须为数字
     */
    @ApiModelProperty("店铺id列表，每个值须为数字")
    private List<String> storeIds;

    /**
     * 商品名称（模糊）
     */
    @ApiModelProperty("商品名称（模糊）")
    private String chineseNameDim;

    /**
     * 店铺商品id列表
     */
    @ApiModelProperty("店铺商品id列表")
    private List<Long> storeProductIdList;

    /**
     * 商品编码列表
     */
    @ApiModelProperty("商品编码列表")
    private List<String> codeList;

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

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Entries are Strings; each must be digits only, so "12" is valid and "12a" is not, and
     * nothing here enforces that.
     */
    public List<String> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public String getChineseNameDim() {
        return chineseNameDim;
    }

    public void setChineseNameDim(String chineseNameDim) {
        this.chineseNameDim = chineseNameDim;
    }

    /**
     * storeProductIdList and codeList are returned as the stored list objects; an empty list and
     * null are different values.
     */
    public List<Long> getStoreProductIdList() {
        return storeProductIdList;
    }

    public void setStoreProductIdList(List<Long> storeProductIdList) {
        this.storeProductIdList = storeProductIdList;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    /**
     * pageNo and pageSize are boxed and null when omitted; no range is checked here.
     */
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
}
