/*
 * Describes a CMS category node. It has plain attributes such as code, name, type, parent id,
 * level and sort value, plus extra fields filled for display, including platforms, a link, a child
 * list and a page of articles. initCategoryValue sets the core attributes in one call. addChildren
 * lets callers build a tree one node at a time, and each node holds its children in a list that
 * stays null until first used.
 */
package com.calvatro.cms.model.vo;

import com.google.common.collect.Lists;
import com.calvatro.cms.constants.CmsCategoryConstants;
import com.calvatro.db.annotation.Transient;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("CMS类目VO")
public class CmsCategoryVO extends BaseVO {

    @ApiModelProperty("类目code")
    private String categoryCode;           //类目code
    @ApiModelProperty("分类名称")
    private String categoryName;           //分类名称
    @ApiModelProperty("分类类型，1.文章2.公告")
    private Integer categoryType;          //分类类型
    @ApiModelProperty("父目录")
    private Long superCategory;            //父目录
    @ApiModelProperty("图片地址")
    private String images;                //图片
    @ApiModelProperty("图片展示方式：0：平铺1：轮播")
    private Integer displayMethod;         //图片展示方式：平铺、轮播
    @ApiModelProperty("描述")
    private String description;            //描述
    @ApiModelProperty("排序值")
    private Integer sortValue;             //排序值
    @ApiModelProperty("级别从1开始")
    private Integer levelValue;            //级别从1开始
    @ApiModelProperty("是否为系统分类，0.否1.是")
    private Integer isSystem;              //是否为系统分类
    /**
     * Unlike the fields above it, this one has no Swagger description; initCategoryValue sets it
     * from CmsCategoryConstants.IS_AVAILABLE_1.
     */
    private Integer isAvailable;
    /**
     * Every field from here on carries the Transient annotation, which none of the fields above it
     * has.
     */
    @Transient
    private Integer isSuper;
    @Transient
    private Integer objType;
    @Transient
    private Integer superLevel;
    /**
     * Platform entries attached to the category; the getter returns the stored list itself.
     */
    @Transient
    private List<CmsPlatformVO> platformList;
    @Transient
    private String classificationName;//一、二、三级名称
    @Transient
    private String categoryLink;//链接
    /**
     * Stays null until addChildren or setChildren is called, so a node built only through
     * initCategoryValue has null children, not an empty list.
     */
    @Transient
    private List<CmsCategoryVO> children;
    @Transient
    private PageVO<CmsPageVO>  pageArticleList;


    /**
     * Fills the core attributes in one call. sortValue is always reset to 1 and isAvailable to
     * IS_AVAILABLE_1, whatever they held before. images, description and every Transient-annotated
     * field are left untouched. The int arguments isSystem and categoryType are boxed, so those
     * two can never become null here, while superCategory, displayMethod and levelValue can. For
     * example, ("A01", "News", 0L, 0, 1, 0, 1) gives categoryCode A01, parent 0, level 1, sort 1,
     * isSystem 0 and categoryType 1.
     */
    public void initCategoryValue(String code, String categoryName, Long superCategory, Integer displayMethod, Integer levelValue, int isSystem, int categoryType) {
        this.categoryCode = code;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.superCategory = superCategory;
        this.displayMethod = displayMethod;
        this.sortValue = 1;
        this.levelValue = levelValue;
        this.isSystem = isSystem;
        this.isAvailable = CmsCategoryConstants.IS_AVAILABLE_1;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public Integer getCategoryType() {
        return this.categoryType;
    }

    public void setSuperCategory(Long superCategory) {
        this.superCategory = superCategory;
    }

    public Long getSuperCategory() {
        return this.superCategory;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return this.images;
    }

    public void setDisplayMethod(Integer displayMethod) {
        this.displayMethod = displayMethod;
    }

    public Integer getDisplayMethod() {
        return this.displayMethod;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getSortValue() {
        return this.sortValue;
    }

    public void setLevelValue(Integer levelValue) {
        this.levelValue = levelValue;
    }

    public Integer getLevelValue() {
        return this.levelValue;
    }

    public void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public Integer getIsSystem() {
        return this.isSystem;
    }

    public Integer getIsSuper() {
        return isSuper;
    }

    public void setIsSuper(Integer isSuper) {
        this.isSuper = isSuper;
    }

    public List<CmsPlatformVO> getPlatformList() {
        return platformList;
    }

    public void setPlatformList(List<CmsPlatformVO> platformList) {
        this.platformList = platformList;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Integer getSuperLevel() {
        return superLevel;
    }

    public void setSuperLevel(Integer superLevel) {
        this.superLevel = superLevel;
    }

    public List<CmsCategoryVO> getChildren() {
        return children;
    }

    /**
     * On the first call it creates the list with Guava's Lists.newArrayList, and afterwards it
     * only appends. Null and duplicate children are accepted as given. If setChildren installed a
     * caller's list earlier, the child is added to that same list, and an unmodifiable list would
     * throw UnsupportedOperationException.
     */
    public void addChildren(CmsCategoryVO child) {
        if (this.children == null){
            this.children = Lists.newArrayList();
        }
        this.children.add(child);
    }

    /**
     * Replaces the list reference outright. Passing null makes the next addChildren start a fresh
     * list.
     */
    public void setChildren(List<CmsCategoryVO> children) {
        this.children = children;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getCategoryLink() {
        return categoryLink;
    }

    public void setCategoryLink(String categoryLink) {
        this.categoryLink = categoryLink;
    }

    public PageVO<CmsPageVO> getPageArticleList() {
        return pageArticleList;
    }

    /**
     * Holds one page of CmsPageVO entries for this category, stored as the caller's reference.
     */
    public void setPageArticleList(PageVO<CmsPageVO> pageArticleList) {
        this.pageArticleList = pageArticleList;
    }
}
