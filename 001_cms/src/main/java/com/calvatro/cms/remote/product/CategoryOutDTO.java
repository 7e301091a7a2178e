/*
 * Category node carrying its id, code, id and name paths, tree position (parent, first-level id,
 * level) and display flags, all as nullable wrappers. Its natural ordering sorts categories by
 * level and then by listSort within a level, so a sorted list puts lower level values first. Both
 * keys are unboxed during comparison, so every element of a collection sorted this way needs level
 * and listSort set.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;

/**
 * 分类VO
 **/
public class CategoryOutDTO  implements Serializable, Comparable<CategoryOutDTO>{

	private static final long serialVersionUID = 6622752867062107417L;
	/** 主键 **/
	private Long id;
	/** 分类编码 **/
	private String categoryCode;
	/** id全路径 **/
	private String fullIdPath;
	/** name全路径 **/
	private String fullNamePath;
	/** 是否长期推荐分类，其下的一个商品同时可以有多个推荐 **/
	private Integer isHighlight;
	/** 是否叶子节点 **/
	private Integer isLeaves;
	/** 是否可见 **/
	private Integer isVisible;
	/** 层级路径 **/
	private Integer level;
	/** 同级排序 **/
	private Integer listSort;
	/** 分类中文名 **/
	private String name;
	/** 父分类ID **/
	private Long parentId;
	/** 分类图片URL **/
	private String pictureUrl;
	/** 第三方编码 **/
	private String thirdCode;
	/** 分类类型 **/
	private Integer type;
	/** 第一级的分类ID **/
	private Long firstCategoryId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public Long getFirstCategoryId() {
		return firstCategoryId;
	}

	public void setFirstCategoryId(Long firstCategoryId) {
		this.firstCategoryId = firstCategoryId;
	}

	public String getFullIdPath() {
		return fullIdPath;
	}

	public void setFullIdPath(String fullIdPath) {
		this.fullIdPath = fullIdPath;
	}

	public String getFullNamePath() {
		return fullNamePath;
	}

	public void setFullNamePath(String fullNamePath) {
		this.fullNamePath = fullNamePath;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getIsLeaves() {
		return isLeaves;
	}

	public void setIsLeaves(Integer isLeaves) {
		this.isLeaves = isLeaves;
	}

	public Integer getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(Integer isVisible) {
		this.isVisible = isVisible;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getListSort() {
		return listSort;
	}

	public void setListSort(Integer listSort) {
		this.listSort = listSort;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public String getThirdCode() {
		return thirdCode;
	}

	public void setThirdCode(String thirdCode) {
		this.thirdCode = thirdCode;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getIsHighlight() {
		return isHighlight;
	}

	public void setIsHighlight(Integer isHighlight) {
		this.isHighlight = isHighlight;
	}

	/** 先按层级排序，同层级再按同级排序 **/
	@Override
	public int compareTo(CategoryOutDTO o) {
		// Only the sign of the level difference matters: level 1 against level 2 gives -1, so this
		// category sorts first; a null level on either side throws NullPointerException on
		// unboxing.
		int ret = getLevel() - o.getLevel();
		if (ret == 0) {
			// A tie on level falls back to listSort: with both at level 2, listSort 3 against 5
			// gives -2, placing this one earlier; equal listSort gives 0.
			ret = getListSort() - o.getListSort();
		}
		return ret;
	}
}
