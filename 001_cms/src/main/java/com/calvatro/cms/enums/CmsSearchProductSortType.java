/*
 * Sort orders for product search, each with an Integer code from 1 to 10 and a description;
 * checkSortType tells whether a code belongs to one of them.
 */
package com.calvatro.cms.enums;

/**
 * 商品搜索排序类型
 */
public enum CmsSearchProductSortType {
	CREATE_TIME_ASC(1, "创建时间升序"),
	CREATE_TIME_DESC(2, "创建时间降序"),
	PRICE_ASC(3, "价格升序"),
	PRICE_DESC(4, "价格降序"),
	VOLUME4SALE_ASC(5, "商品全部销量升序"),
	VOLUME4SALE_DESC(6, "商品全部销量降序"),
	REAL_VOLUME4SALE_ASC(7, "商品真实销量升序"),
	REAL_VOLUME4SALE_DESC(8, "商品真实销量降序"),
	COMMODITYCOMMISSION_ASC(9, "佣金升序"),
	COMMODITYCOMMISSION_DESC(10, "佣金降序"),
	;
	private Integer sortType;
	private String desc;
	
	private CmsSearchProductSortType(Integer sortType, String desc) {
		this.sortType = sortType;
		this.desc = desc;
	}
	public Integer getSortType() {
		return sortType;
	}
	/**
	 * The setters change the enum constant itself, which every caller shares, and checkSortType
	 * then compares against the new value.
	 */
	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	/**
	 * Returns TRUE for codes 1 to 10 and FALSE for anything else, null included, because each
	 * constant's code calls equals on the argument; e.g. 11 gives FALSE.
	 */
	public static Boolean checkSortType(Integer sortType) {
		if(CREATE_TIME_ASC.getSortType().equals(sortType)
				|| CREATE_TIME_DESC.getSortType().equals(sortType)
				|| PRICE_ASC.getSortType().equals(sortType)
				|| PRICE_DESC.getSortType().equals(sortType)
				|| VOLUME4SALE_ASC.getSortType().equals(sortType)
				|| VOLUME4SALE_DESC.getSortType().equals(sortType)
				|| REAL_VOLUME4SALE_ASC.getSortType().equals(sortType)
				|| REAL_VOLUME4SALE_DESC.getSortType().equals(sortType)
				|| COMMODITYCOMMISSION_ASC.getSortType().equals(sortType)
				|| COMMODITYCOMMISSION_DESC.getSortType().equals(sortType)) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}
}
