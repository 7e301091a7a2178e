/*
 * Stand-in for the maker's employee merchant info (not served by any registry): the merchants the
 * back-office caller may act for.
 */
package com.calvatro.user.client.model.dto;

import java.util.List;

public class MerchantInfo {

    private final List<AuthMerchantDTO> authMerchantList;

    public MerchantInfo(List<AuthMerchantDTO> authMerchantList) {
        this.authMerchantList = authMerchantList;
    }

    public List<AuthMerchantDTO> getAuthMerchantList() {
        return authMerchantList;
    }
}
