/*
 * Stand-in for the maker's employee store info (not served by any registry): the stores the
 * back-office caller may act for.
 */
package com.calvatro.user.client.model.dto;

import java.io.Serializable;
import java.util.List;

public class StoreInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<AuthStoreDTO> authStoreList;

    public StoreInfo(List<AuthStoreDTO> authStoreList) {
        this.authStoreList = authStoreList;
    }

    public List<AuthStoreDTO> getAuthStoreList() {
        return authStoreList;
    }
}
