/*
 * Maps one page-to-channel record to a mutable JavaBean carrying the channel code, page id,
 * optional shop id, publication status and page-type code, with no checks on any value.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * cms页面渠道关系 PO: one field per column of table cms_page_channel.
 */
public class CmsPageChannelPO extends BaseVO {

    /**
     * Serialization version id compared on deserialization; keep it stable so stored instances
     * remain readable.
     */
    private static final long serialVersionUID = 481476635171417156L;

    /**
     * channel渠道
     */
    private String channel;
    /**
     * 页面id
     */
    private Long pageId;
    /**
     * 店铺Id,在平台和商家装修时为空
     */
    private Long shopId;
    /**
     * 状态，0：待发布，1：已发布，2：已下架
     */
    private Integer status;
    /**
     * 页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车
     */
    private Integer pageType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    /**
     * channel is a free String code; nothing here restricts it to a known set.
     */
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
     * Returns null when unset, so unboxing the result to long without a check throws
     * NullPointerException.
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * pageType is an Integer code stored independently of CmsPagePO.type; nothing here keeps the
     * two in step.
     */
    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
