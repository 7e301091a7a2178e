/*
 * Stand-in for the maker's employee merchant info (not served by any registry): the merchants the
 * back-office caller may act for.
 */
package com.calvatro.user.client.model.dto;

import java.io.Serializable;
import java.util.List;

public class MerchantInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<AuthMerchantDTO> authMerchantList;

    public MerchantInfo(List<AuthMerchantDTO> authMerchantList) {
        this.authMerchantList = authMerchantList;
    }

    public List<AuthMerchantDTO> getAuthMerchantList() {
        return authMerchantList;
    }
}
