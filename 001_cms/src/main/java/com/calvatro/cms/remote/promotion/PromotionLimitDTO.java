/*
 * Carries the outcome of a purchase-limit check for one product and promotion: individual, total
 * and effective limits, quantity bought, how far it exceeds the limit and an over flag. It is a
 * plain Serializable bean; the setters accept any combination, so over, overLimitNum and limitNum
 * agree only if the code filling them keeps them in step.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;

/**
 * 获取账户限制购买数/个人总购买数/真正限制购买数和是否超额
 */
public class PromotionLimitDTO implements Serializable{

	private static final long serialVersionUID = -2610633805612353356L;
	
	private Long mpId; 
	
	private Long promotionId;
	
	/**
	 * A primitive int, so an unset excess reads as 0, while the Integer counts below stay null
	 * until set.
	 */
	private int overLimitNum;
	
	private Integer type;

	private boolean over;

	private Integer buyNum;

	private Integer individualLimitNum;  //用户限购

	private Integer totalLimitNum; //总限购
	
	private Integer limitNum; //真限购

	/**
	 * Starts at 0 rather than null, so an unset free-shipping mark reads as 0, which matches
	 * FREE_SHIPPING_NO.
	 */
	private Integer freeShipping = 0; //包邮标示
	
	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public int getOverLimitNum() {
		return overLimitNum;
	}

	public void setOverLimitNum(int overLimitNum) {
		this.overLimitNum = overLimitNum;
	}

	public boolean isOver() {
		return over;
	}

	public void setOver(boolean over) {
		this.over = over;
	}

	public Integer getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getIndividualLimitNum() {
		return individualLimitNum;
	}

	public void setIndividualLimitNum(Integer individualLimitNum) {
		this.individualLimitNum = individualLimitNum;
	}

	public Integer getTotalLimitNum() {
		return totalLimitNum;
	}

	public void setTotalLimitNum(Integer totalLimitNum) {
		this.totalLimitNum = totalLimitNum;
	}

	public Integer getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(Integer limitNum) {
		this.limitNum = limitNum;
	}

	public Integer getFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(Integer freeShipping) {
		this.freeShipping = freeShipping;
	}
}
