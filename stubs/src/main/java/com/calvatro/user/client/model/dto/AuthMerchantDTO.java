/*
 * Stand-in for the maker's authorised-merchant record (not served by any registry): a merchant the
 * back-office caller may act for and the channels it sells on; as a query, the channels to keep.
 */
package com.calvatro.user.client.model.dto;

import java.util.List;

public class AuthMerchantDTO {

    private Long merchantId;
    private List<String> channelCodes;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }
}
