/*
 * Request for channel prices of several products at once: a list of per-product entries plus
 * shared filters for channel code, store, area, online status and data type. Each list element
 * carries its own dataType next to the request-level one, and the class keeps both without merging
 * them. The list is stored by reference, so a caller that keeps editing it after setting it
 * changes this request too.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;
import java.util.List;

public class MerchantProductPriceChannelInputVO implements Serializable {

    private List<MerchantProductPirceChannelInputDataVO> merchantProductList;
    private String channelCode;
    private Long storeId;
    private Integer areaCode;
    /**
     * isOnLine is an Integer code rather than a boolean, and may be null.
     */
    private Integer isOnLine;
    private Integer dataType;

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public List<MerchantProductPirceChannelInputDataVO> getMerchantProductList() {
        return merchantProductList;
    }

    public void setMerchantProductList(List<MerchantProductPirceChannelInputDataVO> merchantProductList) {
        this.merchantProductList = merchantProductList;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Integer getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(Integer isOnLine) {
        this.isOnLine = isOnLine;
    }
}
