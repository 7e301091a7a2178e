/*
 * Stand-in for the maker's employee store info (not served by any registry): the stores the
 * back-office caller may act for.
 */
package com.calvatro.user.client.model.dto;

import java.util.List;

public class StoreInfo {

    private final List<AuthStoreDTO> authStoreList;

    public StoreInfo(List<AuthStoreDTO> authStoreList) {
        this.authStoreList = authStoreList;
    }

    public List<AuthStoreDTO> getAuthStoreList() {
        return authStoreList;
    }
}
