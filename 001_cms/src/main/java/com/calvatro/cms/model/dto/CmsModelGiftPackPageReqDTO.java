/*
 * Holds a paged query for the gift packs of a module, optionally narrowed by pack id and title,
 * with flags for front-end and preview requests. All fields are plain state read through getters
 * and setters.
 */
package com.calvatro.cms.model.dto;

import com.alibaba.fastjson.JSON;
import com.calvatro.cms.constants.CommonConstants;

import io.swagger.annotations.ApiModelProperty;

public class CmsModelGiftPackPageReqDTO {
    /**
     * 栏目id
     */
    private Long moduleId;

    /**
     * 礼包id
     */
    private Long giftPackId;

    private String packTitle;

    /**
     * Starts as false, so a request that omits it is treated as a non-front request.
     */
    @ApiModelProperty("是否是前台请求")
    private Boolean front = false;

    /**
     * Starts as CommonConstants.ZERO when the caller does not set it.
     */
    @ApiModelProperty("是否预览 1：是 0：否")
    private Integer preview = CommonConstants.ZERO;

    /**
     * required = true only documents the field for Swagger; nothing here rejects a null page
     * number or page size.
     */
    @ApiModelProperty(value = "当前页",required = true)
    private Integer currentPage;

    @ApiModelProperty(value = "每页显示条数",required = true)
    private Integer itemsPerPage;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getGiftPackId() {
        return giftPackId;
    }

    public void setGiftPackId(Long giftPackId) {
        this.giftPackId = giftPackId;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public Integer getPreview() {
        return preview;
    }

    public void setPreview(Integer preview) {
        this.preview = preview;
    }

    public Boolean getFront() {
        return front;
    }

    public void setFront(Boolean front) {
        this.front = front;
    }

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

    /**
     * Serializes the object through its getters with fastjson, so logging the request prints every
     * field as JSON.
     */
    @Override
    public String toString(){
        return JSON.toJSONString(this);
    }
}
