/*
 * Links one object, a CMS page or a category according to objType, to a platform code, together
 * with an availability flag. initObjData fills the link and init fills the bookkeeping fields; the
 * two set different fields, so either may be called first.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.session.SessionHelper;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "对象关联的平台VO")
public class CmsPlatformVO extends BaseVO {

    @ApiModelProperty("1:CMS页面2：分类")
    private Integer objType;

    @ApiModelProperty("对象id")
    private Long objId;

    @ApiModelProperty("平台")
    private Integer platform;

    private Integer isAvailable;

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Long getObjId() {
        return objId;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Integer getPlatform() {
        return platform;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Takes int for the type and the platform, so those two cannot be set to null here, while
     * objId may be null.
     */
    public void initObjData(Long objId, int objType, int platform) {
        this.objId = objId;
        this.objType = objType;
        this.platform = platform;
    }

    /**
     * Marks the record available and not deleted, stamps the current time, and copies the company
     * id from SystemContext and the user id and name from SessionHelper, so it reads whatever
     * context and session are current when it is called.
     */
    public void init() {
        this.setIsAvailable(CmsConstants.YES);
        this.setIsDeleted(CmsConstants.NO);
        this.setCreateTime(new Date());
        this.setCompanyId(SystemContext.getCompanyId());
        this.setCreateUserid(SessionHelper.getUserId());
        this.setCreateUsername(SessionHelper.getUsername());
    }

}
