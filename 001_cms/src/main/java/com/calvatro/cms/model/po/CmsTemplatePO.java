/*
 * Plain data holder for one cms_template row: a named template with its platform, channel list,
 * cover image, system-template flag, remark, availability flag and version. Getters and setters
 * copy values in and out with no checks, so any field may be null.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * cms模板 PO: one field per column of table cms_template.
 */
public class CmsTemplatePO extends BaseVO {

    /**
     * Java serialization uses this fixed value to match stored instances to the class. Changing it
     * breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 755519392790637800L;

    /**
     * 模板名称
     */
    private String name;
    /**
     * 平台:1:pc;2:h5
     */
    private Integer platform;
    /**
     * 模板渠道，例：110001,110002
     */
    private String channel;
    /**
     * 封面图url
     */
    private String coverImage;
    /**
     * 是否是系统模板：1:是 0:否
     */
    private Integer isSystemTemplate;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * channel is kept as one comma-separated string, such as 110001,110002. The setter does not
     * split, trim or validate it, so readers must parse it themselves.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Integer getIsSystemTemplate() {
        return isSystemTemplate;
    }

    /**
     * Any Integer, including null, is stored. Nothing here limits it to the 1 and 0 values the
     * field documents.
     */
    public void setIsSystemTemplate(Integer isSystemTemplate) {
        this.isSystemTemplate = isSystemTemplate;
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
