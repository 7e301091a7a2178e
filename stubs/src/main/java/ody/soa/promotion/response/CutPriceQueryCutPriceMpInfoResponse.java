/*
 * Stand-in: promotion-system SOA response (prices of a product in a cut-price activity).
 */
package ody.soa.promotion.response;

import ody.soa.util.IBaseModel;

import java.math.BigDecimal;

public class CutPriceQueryCutPriceMpInfoResponse implements IBaseModel<CutPriceQueryCutPriceMpInfoResponse> {

    private static final long serialVersionUID = 1L;

    private Long cutPriceId;

    private Long mpId;

    private BigDecimal salePrice;

    private BigDecimal endPrice;

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public void setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
    }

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
