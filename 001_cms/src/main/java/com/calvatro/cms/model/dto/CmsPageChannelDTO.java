/*
 * Carries one page-to-channel link: which page, on which channel and shop, with its release
 * status, page type, availability, remark and version. The status codes listed, 0, 1 and 2, are
 * those of CmsPageChannelStatusEnum's WAIT_RELEASE, RELEASED and OFF_SHELVED. It implements
 * IEntity and IBaseId<Long> through getId and setId over the Long key.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

/**
 * cms页面渠道关系表DTO
 * Same columns as CmsPageChannelVO.
 */
@ApiModel("cms页面渠道关系表DTO")
public class CmsPageChannelDTO implements IEntity, IBaseId<Long> {

    /**
     * 主键
     */
    private Long id;

    /**
     * channel渠道
     */
    @ApiModelProperty("channel渠道")
    @Size(min = 0, max = 50)
    private String channel;

    /**
     * 页面id
     */
    @ApiModelProperty("页面id")
    private Long pageId;

    /**
     * 店铺Id,在平台和商家装修时为空
     */
    @ApiModelProperty("店铺Id,在平台和商家装修时为空")
    private Long shopId;

    /**
     * 状态，0：待发布，1：已发布，2：已下架
     */
    @ApiModelProperty("状态，0：待发布，1：已发布，2：已下架")
    private Integer status;

    /**
     * 页面类型
     */
    @ApiModelProperty("页面类型")
    private Integer pageType;

    /**
     * 是否可用:0否;1是
     */
    @ApiModelProperty("是否可用:0否;1是")
    private Integer isAvailable;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @Size(min = 0, max = 1000)
    private String remark;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    /**
     * A null shopId is a valid value here, so readers must not assume a shop is set.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Store a code from CmsPageChannelStatusEnum.getCode(); any Integer is accepted here without a
     * check.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    /**
     * isAvailable is 0 or 1 by convention and null when not set.
     */
    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * remark allows up to 1000 characters when validated.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
