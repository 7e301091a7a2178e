/*
 * Carries a template's data between layers as a plain mutable bean with no logic of its own. The
 * numeric key is exposed through the IBaseId<Long> contract, the string fields carry Bean
 * Validation length limits, and the numeric code and flag fields are Integer wrappers. Each setter
 * stores its argument unchanged and each getter returns what was stored, so no call order is
 * needed and any field never set reads as null.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel("cms模板DTO")
public class CmsTemplateDTO implements IEntity, IBaseId<Long> {
    /**
     * 模板ID
     */
    @ApiModelProperty
    private Long id;

    /**
     * 模板名称
     *
     * 最大长度：100
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "模板名称" , notes = "最大长度：100")
    private String name;

    /**
     * 平台:1:pc;2:h5
     *
     * 最大长度：3
     */
    @ApiModelProperty(value = "平台:1:pc;2:h5" , notes = "最大长度：3")
    private Integer platform;

    /**
     * 模板渠道，例：110001,110002
     *
     * 最大长度：100
     */
    @Size(min = 0, max = 100)
    @ApiModelProperty(value = "模板渠道，例：110001,110002" , notes = "最大长度：100")
    private String channel;

    /**
     * 封面图url
     *
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "封面图url" , notes = "最大长度：255")
    private String coverImage;

    /**
     * 是否是系统模板：1:是 0:否
     *
     * 最大长度：3
     */
    @ApiModelProperty(value = "是否是系统模板：1:是 0:否" , notes = "最大长度：3")
    private Integer isSystemTemplate;

    /**
     * 备注
     *
     * 最大长度：1000
     */
    @Size(min = 0, max = 1000)
    @ApiModelProperty(value = "备注" , notes = "最大长度：1000")
    private String remark;

    /**
     * Unlike most fields this one has no Swagger or validation annotation, so nothing in this
     * class limits the value stored here.
     */
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    private Integer pageType;

    /**
     * setId and getId implement IBaseId<Long>, so code typed against that interface can assign and
     * read the key without knowing this class.
     */
    @Override
    public void setId(Long id) {
    this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }
    public void setName( String name ){
    this.name = name;
    }

    public String getName(){
        return this.name;
    }

    public void setPlatform( Integer platform ){
    this.platform = platform;
    }

    /**
     * Returns an Integer rather than an int, so a caller that unboxes a platform that was never
     * set gets a NullPointerException.
     */
    public Integer getPlatform(){
        return this.platform;
    }

    public void setChannel( String channel ){
    this.channel = channel;
    }

    public String getChannel(){
        return this.channel;
    }

    /**
     * @return the coverImage
     */
    public String getCoverImage() {
        return coverImage;
    }

    /**
     * @param coverImage the coverImage to set
     */
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Integer getIsSystemTemplate() {
        return isSystemTemplate;
    }

    public void setIsSystemTemplate(Integer isSystemTemplate) {
        this.isSystemTemplate = isSystemTemplate;
    }

    public void setRemark( String remark ){
    this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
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

    /**
     * @return the pageType
     */
    public Integer getPageType() {
        return pageType;
    }

    /**
     * @param pageType the pageType to set
     */
    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

}
