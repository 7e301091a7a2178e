/*
 * Serializable bean for the promotion on one merchant product: the product id, the promotion's id
 * and numeric type, and the promotion price.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品促销信息
 * The promotion of one merchant product, held in MPPromotionListOutputDTO by mpId.
 */
public class MPPromotionOutputDTO implements Serializable {

    private static final long serialVersionUID = 285667970022043676L;

    /**
     * 商品id
     */
    private Long mpId;

    /**
     * 促销活动id
     */
    private Long promotionId;

    /**
     * 促销类型
     */
    private Integer promType;

    /**
     * 促销价
     */
    private BigDecimal promotionPrice;

    /**
     * The product id here is the key under which MPPromotionListOutputDTO holds this entry, so it
     * should match that key when the bean is built by hand.
     */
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

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    /**
     * Returns a BigDecimal that may be null if the reply carried no price. Arithmetic on it must
     * check for null first.
     */
    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
