/*
 * Links one object, identified by the pair objType and objId, to a platform code, as a mutable
 * bean with plain getters and setters. All three are @NotNull, so a validator rejects a link
 * missing any part. No check limits objType to its listed codes or confirms that objId exists.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 对象关联的平台DTO
 * </p>
 */
@ApiModel("对象关联的平台DTO")
public class CmsPlatformDTO implements IEntity, IBaseId<Long> {

    @ApiModelProperty
    private Long id;
    /**
     * 1:CMS页面2：分类
     */
    @NotNull
	@ApiModelProperty(value = "1:CMS页面2：分类", notes = "最大长度：10")
    private Integer objType;
    /**
     * 对象id
     */
    @NotNull
	@ApiModelProperty(value = "对象id", notes = "最大长度：19")
    private Long objId;
    /**
     * 平台
     */
    @NotNull
	@ApiModelProperty(value = "平台", notes = "最大长度：10")
    private Integer platform;
    /**
     * isAvailable and versionNo carry no constraint, so either may be null when the object is
     * validated.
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

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
