/*
 * One product entry inside MerchantProductPriceChannelInputVO's merchantProductList, holding a
 * merchant product id, a unit code and a data type, all nullable. The enclosing request also has a
 * dataType field, and this class does not reconcile the two.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;

public class MerchantProductPirceChannelInputDataVO implements Serializable {

    private static final long serialVersionUID = 1768321154145066455L;
    private Long merchantProductId;
    private String unitCode;
    private Integer dataType;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }
}
