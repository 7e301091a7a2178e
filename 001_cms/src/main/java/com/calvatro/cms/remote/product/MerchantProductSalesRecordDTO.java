/*
 * Sales volume record for one product: its id, a volume, a date kept as a String, cumulative
 * volume, an offset and the product's own volume, plus a map of sub-product records keyed by
 * sub-product id. All counters are Long wrappers, so each may be null, and nothing here sums them
 * or checks them against one another.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;
import java.util.Map;

/**
 * 商品销量记录
 */
public class MerchantProductSalesRecordDTO implements Serializable{

	private static final long serialVersionUID = 291634683849454413L;

	private Long mpId;
	private Long salesVolume;
	/**
	 * The date is an unparsed String whose format is whatever the caller supplies.
	 */
	private String salesDate;

	/**
	 * 累计销量
	 */
	private Long cumulativeSalesVolume;

	/**
	 * 销量偏移量
	 */
	private Long offset;

	/**
	 * 商品的销量
	 */
	private Long mpSalesVolumn;

	/**
	 * 子品的销量数据，按子品ID存储
	 */
	private Map<Long, MerchantProdSalesRecordPO> subProductSaleRecordMap;


	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Long getSalesVolume() {
		return salesVolume;
	}

	public void setSalesVolume(Long salesVolume) {
		this.salesVolume = salesVolume;
	}

	public String getSalesDate() {
		return salesDate;
	}

	public void setSalesDate(String salesDate) {
		this.salesDate = salesDate;
	}

	public Long getCumulativeSalesVolume() {
		return cumulativeSalesVolume;
	}

	public void setCumulativeSalesVolume(Long cumulativeSalesVolume) {
		this.cumulativeSalesVolume = cumulativeSalesVolume;
	}

	public Long getOffset() {
		return offset;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public Long getMpSalesVolumn() {
		return mpSalesVolumn;
	}

	public void setMpSalesVolumn(Long mpSalesVolumn) {
		this.mpSalesVolumn = mpSalesVolumn;
	}

	/**
	 * Returns the stored map itself; a Map holds at most one record per sub-product id, so putting
	 * a second record for the same id replaces the first.
	 */
	public Map<Long, MerchantProdSalesRecordPO> getSubProductSaleRecordMap() {
		return subProductSaleRecordMap;
	}

	public void setSubProductSaleRecordMap(Map<Long, MerchantProdSalesRecordPO> subProductSaleRecordMap) {
		this.subProductSaleRecordMap = subProductSaleRecordMap;
	}
}
