/*
 * One add-on group for a product: the owning merchant product id, the group id, and the list of
 * PriceMpChargingOutVO entries in it. The ApiModelProperty annotations only describe fields for
 * API documentation.
 */
package com.calvatro.cms.remote.product;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PriceMpChargingGroupOutVO implements Serializable {
    @ApiModelProperty("成品-商品ID")
    private Long merchantProductId;
    @ApiModelProperty("分组id")
    private Long id;
    @ApiModelProperty("商品加料集合")
    private List<PriceMpChargingOutVO> priceMpChargingOutVOList;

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

    public List<PriceMpChargingOutVO> getPriceMpChargingOutVOList() {
        return priceMpChargingOutVOList;
    }

    /**
     * Stores the given list reference; a null list and an empty list are both kept as they are.
     */
    public void setPriceMpChargingOutVOList(List<PriceMpChargingOutVO> priceMpChargingOutVOList) {
        this.priceMpChargingOutVOList = priceMpChargingOutVOList;
    }
}
