/*
 * Holds a content category record together with the paging fields it inherits from Pagination, and
 * exposes its id through IBaseId<Long>. Bean Validation annotations mark the required fields and
 * set length limits, and these apply only when a caller validates the object. The fields ids,
 * maxLevel, objType, platform and platformIds sit beside the category columns and have no
 * constraints. The class has no logic beyond plain getters and setters.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.page.Pagination;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("serial")
@ApiModel("CMS类目DTO")
public class CmsCategoryDTO extends Pagination implements IEntity, IBaseId<Long> {
    @ApiModelProperty
    private Long id;

    @NotNull
    @Size(min = 1, max = 50)
    @ApiModelProperty(value = "类目code", notes = "最大长度：50")
    private String categoryCode;

    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "分类名称", notes = "最大长度：100")
    private String categoryName;

    /**
     * Required, but the type code is not range-checked, so any Integer passes.
     */
    @NotNull
    @ApiModelProperty(value = "分类类型，1.文章2.公告", notes = "最大长度：10")
    private Integer categoryType;

    /**
     * Optional parent id; nothing here checks that it refers to an existing category.
     */
    @ApiModelProperty(value = "父目录", notes = "最大长度：19")
    private Long superCategory;

    /**
     * All image addresses share one string of at most 1000 characters.
     */
    @Size(min = 0, max = 1000)
    @ApiModelProperty(value = "图片地址", notes = "最大长度：1000")
    private String images;

    /**
     * Has no constraint, so null and codes other than 0 and 1 pass validation.
     */
    @ApiModelProperty(value = "图片展示方式：0：平铺1：轮播", notes = "最大长度：10")
    private Integer displayMethod;

    @Size(min = 0, max = 500)
    @ApiModelProperty(value = "描述", notes = "最大长度：500")
    private String description;

    /**
     * Required, as are levelValue and isSystem below; none of the three has a range check.
     */
    @NotNull
    @ApiModelProperty(value = "排序值", notes = "最大长度：10")
    private Integer sortValue;

    @NotNull
    @ApiModelProperty(value = "级别从1开始", notes = "最大长度：10")
    private Integer levelValue;

    @NotNull
    @ApiModelProperty(value = "是否为系统分类，0.否1.是", notes = "最大长度：10")
    private Integer isSystem;

    /**
     * Has no validation annotation and no API documentation.
     */
    private Integer isAvailable;

    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * Kept as one string, while platform below holds a single Integer.
     */
    private String platformIds;

    private Integer platform;

    /**
     * A list of ids beside the single id; it may be null.
     */
    private List<Long> ids;

    private Integer maxLevel;

    private Integer objType;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public void setSuperCategory(Long superCategory) {
        this.superCategory = superCategory;
    }

    public Long getSuperCategory() {
        return superCategory;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setDisplayMethod(Integer displayMethod) {
        this.displayMethod = displayMethod;
    }

    public Integer getDisplayMethod() {
        return displayMethod;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setLevelValue(Integer levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getLevelValue() {
        return levelValue;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public Integer getIsSystem() {
        return isSystem;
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

    public String getPlatformIds() {
        return platformIds;
    }

    public void setPlatformIds(String platformIds) {
        this.platformIds = platformIds;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(Integer maxLevel) {
        this.maxLevel = maxLevel;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }
}
