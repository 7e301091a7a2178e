/*
 * Adds a match flag, false until set, and a channel string to the promotion view data it extends.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.cms.model.dto.PromotionViewDTO;

public class PromotionResponseVO extends PromotionViewDTO {

	private Boolean isExist=false;//与查询是否满足该商品的促销活动
	
	private String channel;
	

	/**
	 * Bean tools name this property exist.
	 */
	public Boolean getExist() {
		return isExist;
	}

	public void setExist(Boolean exist) {
		isExist = exist;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
	
}
