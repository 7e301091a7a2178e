/*
 * Serializable bean for one cut price product: its id, the sale price, and the floor price the cut
 * price can reach.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 砍价商品信息
 * Copied by name from the cut price service reply.
 */
public class CutPriceMpDTO implements Serializable {

    private static final long serialVersionUID = 1047487408046424233L;

    /**
     * 商品id
     */
    private Long mpId;

    /**
     * 售价
     */
    private BigDecimal salePrice;

    /**
     * 砍价底价，为空时按售价
     */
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

    /**
     * Returns null when no floor is set. The field note says the sale price then acts as the
     * floor, so a reader should use getSalePrice in that case instead of treating null as zero.
     */
    public BigDecimal getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(BigDecimal endPrice) {
        this.endPrice = endPrice;
    }
}
