/*
 * Stand-in for the maker's authorised-store record (not served by any registry): a store the
 * back-office caller may act for, and the channels it sells on.
 */
package com.calvatro.user.client.model.dto;

import java.util.List;

public class AuthStoreDTO {

    private Long storeId;
    private String storeName;
    private String merchantName;
    private List<String> channelCodes;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }
}
