/*
 * Serializable bean that pairs one merchant product id with its list price and an optional
 * promotion price. ProductRemoteServiceImpl.getPromotionPrice fills a list of these by copying
 * fields of the same name from the promotion service reply with DeepCopier.
 */
package com.calvatro.cms.remote.global;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商家商品促销价
 * The list price of one merchant product and, when a promotion applies, its promotion price.
 */
public class MerchantProductPromotionDTO implements Serializable {

    private static final long serialVersionUID = 648001894252692659L;

    /**
     * 商家商品ID
     */
    private Long merchantProductId;

    /**
     * 原价
     */
    private BigDecimal merchantProductPrice;

    /**
     * 促销价，无促销时为空
     */
    private BigDecimal promotionPrice;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public BigDecimal getMerchantProductPrice() {
        return merchantProductPrice;
    }

    public void setMerchantProductPrice(BigDecimal merchantProductPrice) {
        this.merchantProductPrice = merchantProductPrice;
    }

    /**
     * May return null, so a caller picking the price to show must check it before falling back to
     * getMerchantProductPrice. Compare BigDecimal prices with compareTo, because equals also
     * checks scale and treats 2.0 and 2.00 as different.
     */
    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
