/*
 * Maps one page-sync record to a mutable JavaBean that tracks, per page and external platform, the
 * sync status code, a log text and the id assigned by the third party.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * 文章同步表 PO: one field per column of table cms_page_sync.
 */
public class CmsPageSyncPO extends BaseVO {

    /**
     * Serialization version id; a different value makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 767416699479548849L;

    /**
     * 页面id
     */
    private Long pageId;
    /**
     * 平台名称,1：微信平台
     */
    private Integer platformType;
    /**
     * 是否同步:默认0否;1是;2同步异常;3第三方删除
     */
    private Integer syncStatus;
    /**
     * 文章同步日志
     */
    private String logInfo;
    /**
     * 第三方id
     */
    private String thirdPartyId;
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

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    /**
     * platformType is an Integer code, and nothing here limits it to the documented value.
     */
    public Integer getPlatformType() {
        return platformType;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    /**
     * syncStatus is a raw Integer; callers decide any transition between its codes, not this
     * class.
     */
    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * logInfo holds one String; whether to append to it or replace it is up to callers.
     */
    public String getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    /**
     * thirdPartyId is a String, so ids from the external platform are kept without numeric
     * conversion.
     */
    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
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
