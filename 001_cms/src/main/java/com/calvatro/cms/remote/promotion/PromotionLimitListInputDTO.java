/*
 * Batches several PromotionLimitInputDTO queries together with an optional front-end promotion
 * type and a time-filter flag.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.List;

public class PromotionLimitListInputDTO implements Serializable{

	private static final long serialVersionUID = -5858004598283357477L;

	private List<PromotionLimitInputDTO> limitInputList;
	
	private Integer frontPromotionType;
	
	/**
	 * Defaults to true, so time filtering stays on unless set to false; setting null stores null,
	 * and unboxing that to boolean throws NullPointerException.
	 */
	private Boolean isFilterTime = true;

	public List<PromotionLimitInputDTO> getLimitInputList() {
		return limitInputList;
	}

	public void setLimitInputList(List<PromotionLimitInputDTO> limitInputList) {
		this.limitInputList = limitInputList;
	}

	public Integer getFrontPromotionType() {
		return frontPromotionType;
	}

	public void setFrontPromotionType(Integer frontPromotionType) {
		this.frontPromotionType = frontPromotionType;
	}

	/**
	 * Named getFilterTime and setFilterTime, so JavaBeans tools see a Boolean property called
	 * filterTime.
	 */
	public Boolean getFilterTime() {
		return isFilterTime;
	}

	public void setFilterTime(Boolean filterTime) {
		isFilterTime = filterTime;
	}
}
