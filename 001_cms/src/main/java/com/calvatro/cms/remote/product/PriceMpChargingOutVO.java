/*
 * Carries one charging (add-on) entry for a product: the linked raw-material product ID, the
 * entry's own ID and its computed amount, with plain getters and setters and no logic of its own.
 */
package com.calvatro.cms.remote.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class PriceMpChargingOutVO implements Serializable {

    @ApiModelProperty("关联原料商品ID")
    private Long merchantProductId;

    @ApiModelProperty("加料ID")
    private Long id;

    /**
     * Holds only the finished amount; the class does no arithmetic. Per its annotation the amount
     * is retail price × unit conversion rate × consumption, for example 10 × 0.5 × 3 = 15.
     */
    @ApiModelProperty("加料金额=原料的零售价（商家商品层面）*所选单位和原料主计量单位的转换率（商家商品的‘辅计量单位’tab页维护）*输入的消耗量")
    private BigDecimal chargingAddPrice;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getChargingAddPrice() {
        return chargingAddPrice;
    }

    public void setChargingAddPrice(BigDecimal chargingAddPrice) {
        this.chargingAddPrice = chargingAddPrice;
    }
}
