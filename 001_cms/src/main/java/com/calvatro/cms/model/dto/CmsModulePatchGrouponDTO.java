/*
 * Query for a module's group-buy entries: module id, paging by page and limit, and flags for a
 * storefront request, a preview, selected-only and a display cap. front and selected start false
 * and preview starts at CommonConstants.ZERO, so a request that leaves them out keeps those
 * values.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.cms.constants.CommonConstants;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 栏目拼团数据查询条件
 */
@ApiModel("栏目拼团数据查询DTO")
public class CmsModulePatchGrouponDTO {

    /**
     * 栏目id
     */
    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * 当前页
     */
    @ApiModelProperty("当前页")
    private Integer page;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer limit;

    /**
     * 是否是前台请求
     * Left false unless the request says otherwise.
     */
    @ApiModelProperty("是否是前台请求")
    private Boolean front = false;

    /**
     * 是否预览 1：是 0：否
     */
    @ApiModelProperty("是否预览 1：是 0：否")
    private Integer preview = CommonConstants.ZERO;

    /**
     * 是否只查已选中的拼团
     * When false, showLimit is required and caps the number of entries.
     */
    @ApiModelProperty("是否只查已选中的拼团")
    private Boolean selected = false;

    /**
     * 展示数量
     */
    @ApiModelProperty("展示数量")
    private Integer showLimit;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * page and limit are boxed and stay null when omitted; no bounds are checked here.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Boolean getFront() {
        return front;
    }

    /**
     * Passing null replaces the false default, and unboxing that null throws NullPointerException;
     * the same holds for setSelected.
     */
    public void setFront(Boolean front) {
        this.front = front;
    }

    public Integer getPreview() {
        return preview;
    }

    /**
     * Null likewise replaces the CommonConstants.ZERO default.
     */
    public void setPreview(Integer preview) {
        this.preview = preview;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * showLimit has no default and stays null unless sent.
     */
    public Integer getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(Integer showLimit) {
        this.showLimit = showLimit;
    }
}
