/*
 * Stand-in: promotion-system SOA response (sale price and lowest promotion price of a product).
 */
package ody.soa.promotion.response;

import java.math.BigDecimal;

public class PromotionGetPromotionPriceResponse {

    private Long merchantProductId;

    private BigDecimal merchantProductPrice;

    /** null when no promotion */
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

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
