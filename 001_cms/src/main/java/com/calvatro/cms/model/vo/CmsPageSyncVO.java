/*
 * Holds one record of syncing a CMS page to an outside platform: which page and which platform,
 * the sync status code, a log text and the id the outside platform assigned. It is a plain bean of
 * paired getters and setters, with the shared base fields inherited from BaseVO.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("文章同步表VO")
public class CmsPageSyncVO extends BaseVO {

    @ApiModelProperty("页面id")
    private Long pageId;

    @ApiModelProperty("平台名称,1：微信平台")
    private Integer platformType;

    /**
     * The status is a boxed Integer code, not an enum, so values outside 0 to 3 are stored
     * unchecked, and the field starts as null in this object rather than the 0 the annotation
     * calls the default.
     */
    @ApiModelProperty("是否同步:默认0否;1是;2同步异常;3第三方删除")
    private Integer syncStatus;

    @ApiModelProperty("文章同步日志")
    private String logInfo;

    /**
     * The id is kept as a String, so values from the outside platform are stored as text.
     */
    @ApiModelProperty("第三方id")
    private String thirdPartyId;

    @ApiModelProperty("备注")
    private String remark;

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

}
