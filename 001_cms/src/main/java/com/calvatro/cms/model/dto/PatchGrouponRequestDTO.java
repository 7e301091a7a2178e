/*
 * Carries the paging and filter inputs of a group-buy list query as a mutable JavaBean, with
 * Swagger annotations describing each property in the generated API documentation.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 拼团活动查询条件
 * Copied by name into the patch-groupon list requests of the promotion service.
 */
@ApiModel("拼团查询DTO")
public class PatchGrouponRequestDTO {

    /**
     * 栏目id，用于标记已选中的拼团
     */
    @ApiModelProperty("栏目id，用于标记已选中的拼团")
    private Long moduleId;

    /**
     * 是否只查拼团活动
     */
    @ApiModelProperty("是否只查拼团活动")
    private boolean onlyGroupon;

    /**
     * 当前页
     */
    @ApiModelProperty("当前页")
    private Integer pageNum;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Named isOnlyGroupon because the field is a primitive boolean, so JavaBeans tooling exposes
     * the property as onlyGroupon; it reads false unless set.
     */
    public boolean isOnlyGroupon() {
        return onlyGroupon;
    }

    public void setOnlyGroupon(boolean onlyGroupon) {
        this.onlyGroupon = onlyGroupon;
    }

    /**
     * Returns null when no page number was set; nothing here supplies a default or checks the
     * range.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
