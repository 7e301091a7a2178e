/*
 * Carries the filter, channel and paging values of a promotion or coupon list query as a mutable
 * JavaBean whose properties are documented for Swagger and stored without validation.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 促销、优惠券列表查询条件
 */
@ApiModel("促销查询DTO")
public class PromotionRequestDTO {

    /**
     * 栏目id，用于标记已选中的数据
     */
    @ApiModelProperty("栏目id，用于标记已选中的数据")
    private Long moduleId;

    /**
     * 优惠券活动id
     */
    @ApiModelProperty("优惠券活动id")
    private Long id;

    /**
     * 优惠券活动名称
     */
    @ApiModelProperty("优惠券活动名称")
    private String themeTitle;

    /**
     * 是否只查商家券
     */
    @ApiModelProperty("是否只查商家券")
    private boolean filterByStore;

    /**
     * 促销活动id
     */
    @ApiModelProperty("促销活动id")
    private Long activityId;

    /**
     * 促销活动名称
     */
    @ApiModelProperty("促销活动名称")
    private String title;

    /**
     * 促销类型列表，为空时查默认类型
     */
    @ApiModelProperty("促销类型列表，为空时查默认类型")
    private List<Long> promTypeList;

    /**
     * 渠道编码列表
     */
    @ApiModelProperty("渠道编码列表")
    private List<String> channels;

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

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * id and activityId are separate Long properties; setting one leaves the other untouched, and
     * either stays null when unset.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    /**
     * Primitive boolean, so a request that never sets it reads false.
     */
    public boolean isFilterByStore() {
        return filterByStore;
    }

    public void setFilterByStore(boolean filterByStore) {
        this.filterByStore = filterByStore;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * request; null means the property was never set, which is a different state from an empty
     * list.
     */
    public List<Long> getPromTypeList() {
        return promTypeList;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setPromTypeList(List<Long> promTypeList) {
        this.promTypeList = promTypeList;
    }

    /**
     * Shares its list with callers in the same way as promTypeList: the stored instance is
     * returned unchanged.
     */
    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    /**
     * Paging here uses currentPage and itemsPerPage, unlike pageNum and pageSize in the group-buy
     * query; both stay null until set.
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
