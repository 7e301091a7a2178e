/*
 * Plain data holder for one cms_platform row, which links an object (objType plus objId) to a
 * platform and carries an availability flag and a version number. Every property is a boxed type,
 * so each stays null until its setter is called. Getters and setters store and return values
 * unchanged.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * cms平台关系 PO: one field per column of table cms_platform.
 */
public class CmsPlatformPO extends BaseVO {

    /**
     * Java serialization uses this fixed value to match stored instances to the class. If it is
     * changed, instances serialized earlier can no longer be read.
     */
    private static final long serialVersionUID = 720552647880384543L;

    /**
     * 1:CMS页面2：分类
     */
    private Integer objType;
    /**
     * 对象id
     */
    private Long objId;
    /**
     * 平台
     */
    private Integer platform;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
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
