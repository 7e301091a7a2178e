/*
 * Describes the sync record of one CMS page on one external platform as a mutable bean: which
 * page, which platform, the sync state, a log text and the id the platform returned. Fields are
 * reached only through plain getters and setters, and id comes through the IBaseId<Long>
 * overrides. pageId, platformType and syncStatus are @NotNull, so a validator rejects a record
 * missing any of them, while the text fields are bounded only by length.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>
 * 文章同步表DTO
 * </p>
 */
@ApiModel("文章同步表DTO")
public class CmsPageSyncDTO implements IEntity, IBaseId<Long> {

    @ApiModelProperty
    private Long id;
    /**
     * 页面id
     */
    @NotNull
	@ApiModelProperty(value = "页面id", notes = "最大长度：19")
    private Long pageId;
    /**
     * 平台名称,1：微信平台
     */
    @NotNull
	@ApiModelProperty(value = "平台名称,1：微信平台", notes = "最大长度：10")
    private Integer platformType;
    /**
     * 是否同步:默认0否;1是;2同步异常;3第三方删除
     */
    @NotNull
	@ApiModelProperty(value = "是否同步:默认0否;1是;2同步异常;3第三方删除", notes = "最大长度：10")
    private Integer syncStatus;
    /**
     * 文章同步日志
     */
    @Size(min = 0, max = 500)
	@ApiModelProperty(value = "文章同步日志", notes = "最大长度：500")
    private String logInfo;
    /**
     * 第三方id
     */
    @Size(min = 0, max = 60)
	@ApiModelProperty(value = "第三方id", notes = "最大长度：60")
    private String thirdPartyId;
    /**
     * 备注
     */
    @Size(min = 0, max = 1000)
	@ApiModelProperty(value = "备注", notes = "最大长度：1000")
    private String remark;
    /**
     * isAvailable has neither a constraint nor a Swagger description, so null passes validation.
     */
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public String getLogInfo() {
        return logInfo;
    }

    /**
     * thirdPartyId is limited to 60 characters. An external id of 61 characters fails validation,
     * while null passes.
     */
    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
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
