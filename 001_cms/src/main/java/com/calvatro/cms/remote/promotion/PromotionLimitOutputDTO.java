/*
 * Serializable carrier of one promotion's limit data for a product: the total and per-user caps,
 * counts already sold, the remaining saleable number, the activity price and stock. Every accessor
 * reads or writes its own field, with one exception. Setting the remaining saleable number also
 * overwrites the per-user buyable count, so the order in which those two setters are called
 * decides which value survives.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionLimitOutputDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long promotionId;
	private Long ruleRef;
	private Integer totalLimit;
	private Integer saleCount;
	private Integer canSaleNum;
	private Long mpId;
	private BigDecimal activityPrice;  
	private Integer individualLimit ;
	/* 个人可购数量 */
	private Integer individualCanBuyCount;
	/* 用户已经购买的数量 */
	private Integer individualSaleCount;
	private Long seriesParentId;
	private Integer stockNum;
	
	public Integer getIndividualSaleCount() {
		return individualSaleCount;
	}

	public void setIndividualSaleCount(Integer individualSaleCount) {
		this.individualSaleCount = individualSaleCount;
	}

	public Integer getIndividualLimit() {
		return individualLimit;
	}
	public Integer getIndividualCanBuyCount() {
		return individualCanBuyCount;
	}

	/**
	 * Call this after setCanSaleNum when the per-user buyable count must differ from the overall
	 * remaining number, because setCanSaleNum overwrites this field.
	 */
	public void setIndividualCanBuyCount(Integer individualCanBuyCount) {
		this.individualCanBuyCount = individualCanBuyCount;
	}
	public void setIndividualLimit(Integer individualLimit) {
		this.individualLimit = individualLimit;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Long getRuleRef() {
		return ruleRef;
	}

	public void setRuleRef(Long ruleRef) {
		this.ruleRef = ruleRef;
	}

	public Integer getTotalLimit() {
		return totalLimit;
	}

	public void setTotalLimit(Integer totalLimit) {
		this.totalLimit = totalLimit;
	}

	public Integer getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(Integer saleCount) {
		this.saleCount = saleCount;
	}

	public Integer getCanSaleNum() {
		return canSaleNum;
	}

	/**
	 * Also copies the value into individualCanBuyCount. For example, setIndividualCanBuyCount(2)
	 * followed by setCanSaleNum(10) leaves both fields at 10, and the 2 is lost.
	 */
	public void setCanSaleNum(Integer canSaleNum) {
		this.canSaleNum = canSaleNum;
		this.individualCanBuyCount = canSaleNum;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public BigDecimal getActivityPrice() {
		return activityPrice;
	}

	public void setActivityPrice(BigDecimal activityPrice) {
		this.activityPrice = activityPrice;
	}

	public Long getSeriesParentId() {
		return seriesParentId;
	}

	public void setSeriesParentId(Long seriesParentId) {
		this.seriesParentId = seriesParentId;
	}

	public Integer getStockNum() {
		return stockNum;
	}

	public void setStockNum(Integer stockNum) {
		this.stockNum = stockNum;
	}
}
