/*
 * Carries one merchant product's identity and its set of prices as a serializable transfer object,
 * along with the cache name and cached object inherited from CacheStack. Every price is a nullable
 * BigDecimal with a plain getter and setter, and nothing in the class derives one price from
 * another. Two primitive boolean flags have fixed defaults: a fresh instance has excludeZeroPrice
 * true and nullChange false until a caller changes them.
 */
package com.calvatro.cms.remote.global;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantProductPriceDTO extends CacheStack implements Serializable{

	/**
	 * Fixed stream version for this class; changing it makes previously serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4512123457574123456L;

	/**
	 * 商家商品ID
	 */
	private Long merchantProductId;

	/**
	 * 商品名字
	 */
	private String merchantProductName;

	/**
	 * 商品代码
	 */
	private String merchantProductCode;

	/**
	 * 商品ID
	 */
	private Long productId;

	/**
	 * 原价
	 */
	private BigDecimal merchantProductPrice;

	/**
	 * 现价
	 */
	private BigDecimal recommendRetailPrice;

	/**
	 * 标准售价
	 */
	private BigDecimal marketPrice;

	/**
	 * 结算价
	 */
	private BigDecimal settlePrice;

	/**
	 * 出库价
	 */
	private BigDecimal outPrice;

	/**
	 * 采购价
	 */
	private BigDecimal purchasingPrice;

	/**
	 * 原价后税率
	 */
	private BigDecimal postTaxRate;

	/**
	 * 更新模式 0:全部更新;1:只更新修改的价格
	 */
	private Integer updateModal;

	/**
	 * 商家ID， 当 updateModal为1的时候，必须要跟商品ID一起
	 */
	private Long merchantId;

	/**
	 * companyId has no default and stays null until set.
	 */
	private Long companyId;

	/**
	 * The three channel-named prices below are independent of the other price fields; each must be
	 * set on its own and stays null otherwise.
	 */
	private BigDecimal mobilePrice;
	private BigDecimal pcPrice;
	private BigDecimal weixinPrice;
	/**
	 * 是否排除0价格
	 */
	private boolean excludeZeroPrice = true;
	/**
	 * 更新时可以清空
	 */
	private boolean nullChange = false;

	public String getMerchantProductName() {
		return merchantProductName;
	}

	public void setMerchantProductName(String merchantProductName) {
		this.merchantProductName = merchantProductName;
	}

	public String getMerchantProductCode() {
		return merchantProductCode;
	}

	public void setMerchantProductCode(String merchantProductCode) {
		this.merchantProductCode = merchantProductCode;
	}

	/**
	 * Returns the boxed mode exactly as set, so it is null when never set; a caller comparing it
	 * against 0 or 1 must handle null before unboxing.
	 */
	public Integer getUpdateModal() {
		return updateModal;
	}

	public void setUpdateModal(Integer updateModal) {
		this.updateModal = updateModal;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public BigDecimal getMerchantProductPrice() {
		return merchantProductPrice;
	}

	/**
	 * Stores the reference as given; BigDecimal is immutable, so later arithmetic by the caller
	 * cannot change the stored value.
	 */
	public void setMerchantProductPrice(BigDecimal merchantProductPrice) {
		this.merchantProductPrice = merchantProductPrice;
	}

	public BigDecimal getRecommendRetailPrice() {
		return recommendRetailPrice;
	}

	public void setRecommendRetailPrice(BigDecimal recommendRetailPrice) {
		this.recommendRetailPrice = recommendRetailPrice;
	}

	public BigDecimal getPostTaxRate() {
		return postTaxRate;
	}

	public void setPostTaxRate(BigDecimal postTaxRate) {
		this.postTaxRate = postTaxRate;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public BigDecimal getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(BigDecimal settlePrice) {
		this.settlePrice = settlePrice;
	}

	public BigDecimal getOutPrice() {
		return outPrice;
	}

	public void setOutPrice(BigDecimal outPrice) {
		this.outPrice = outPrice;
	}

	public BigDecimal getPurchasingPrice() {
		return purchasingPrice;
	}

	public void setPurchasingPrice(BigDecimal purchasingPrice) {
		this.purchasingPrice = purchasingPrice;
	}

	/**
	 * A primitive flag, so unlike the price fields it can never be null; a new instance reports
	 * true.
	 */
	public boolean isExcludeZeroPrice() {
		return excludeZeroPrice;
	}

	public void setExcludeZeroPrice(boolean excludeZeroPrice) {
		this.excludeZeroPrice = excludeZeroPrice;
	}

	public BigDecimal getMobilePrice() {
		return mobilePrice;
	}

	public void setMobilePrice(BigDecimal mobilePrice) {
		this.mobilePrice = mobilePrice;
	}

	public BigDecimal getPcPrice() {
		return pcPrice;
	}

	public void setPcPrice(BigDecimal pcPrice) {
		this.pcPrice = pcPrice;
	}

	public BigDecimal getWeixinPrice() {
		return weixinPrice;
	}

	public void setWeixinPrice(BigDecimal weixinPrice) {
		this.weixinPrice = weixinPrice;
	}

	/**
	 * A primitive flag that defaults to false and can never be null.
	 */
	public boolean isNullChange() {
		return nullChange;
	}

	public void setNullChange(boolean nullChange) {
		this.nullChange = nullChange;
	}
}
