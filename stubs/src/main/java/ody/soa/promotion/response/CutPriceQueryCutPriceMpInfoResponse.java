/*
 * Stand-in: promotion-system SOA response (prices of a product in a cut-price activity).
 */
package ody.soa.promotion.response;

import java.math.BigDecimal;

public class CutPriceQueryCutPriceMpInfoResponse {

    private Long mpId;

    private BigDecimal salePrice;

    private BigDecimal endPrice;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(BigDecimal endPrice) {
        this.endPrice = endPrice;
    }
}
