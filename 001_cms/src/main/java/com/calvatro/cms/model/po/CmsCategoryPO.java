/*
 * Maps one category record to a mutable JavaBean whose coded columns (type, display method, system
 * and availability flags) are held as raw Integers with no enum or range checks, so any value set
 * passes through unchanged.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * cms分类 PO: one field per column of table cms_category.
 */
public class CmsCategoryPO extends BaseVO {

    /**
     * Fixed id that Java serialization checks when reading a stream; changing it makes instances
     * serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 980879471984094983L;

    /**
     * 类目code
     */
    private String categoryCode;
    /**
     * 分类名称
     */
    private String categoryName;
    /**
     * 分类类型，1.文章2.公告
     */
    private Integer categoryType;
    /**
     * 父目录
     */
    private Long superCategory;
    /**
     * 图片地址
     */
    private String images;
    /**
     * 图片展示方式：0：平铺1：轮播
     */
    private Integer displayMethod;
    /**
     * 描述
     */
    private String description;
    /**
     * 排序值
     */
    private Integer sortValue;
    /**
     * 级别从1开始
     */
    private Integer levelValue;
    /**
     * 是否为系统分类，0.否1.是
     */
    private Integer isSystem;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the raw code; a value outside the documented set is kept as is, and the result is
     * null when unset.
     */
    public Integer getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Holds the parent's id as a Long, not a reference to a parent object, so walking up the tree
     * needs one lookup per level; null when unset.
     */
    public Long getSuperCategory() {
        return superCategory;
    }

    public void setSuperCategory(Long superCategory) {
        this.superCategory = superCategory;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Integer code rather than a boolean, so callers compare against the documented 0 and 1.
     */
    public Integer getDisplayMethod() {
        return displayMethod;
    }

    public void setDisplayMethod(Integer displayMethod) {
        this.displayMethod = displayMethod;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * sortValue is an Integer that can be null, so code that sorts by it must handle null.
     */
    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * Nothing here ties levelValue to superCategory, so a child's level is not derived from its
     * parent's.
     */
    public Integer getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(Integer levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * versionNo is held and returned as given; nothing in this class increments it.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
