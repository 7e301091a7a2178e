/*
 * Identifies one limit query by promotion id, product id and merchant id, and is the element type
 * of PromotionLimitListInputDTO's list.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;

public class PromotionLimitInputDTO implements Serializable {


    private Long promotionId;
    
    private Long mpId;
    
    /**
     * A primitive long, so an unset merchant reads as 0 while the two ids above stay null.
     */
    private long merchantId;


	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
}
