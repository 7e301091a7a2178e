package com.calvatro.cms.business.service;

import com.calvatro.user.client.model.dto.AuthStoreDTO;

import java.util.List;

public interface MerchantManage {

    /**
     * Merchant ids visible to the current user.
     */
    List<Long> queryUserMerchantIds();

    /**
     * This overload limits the lookup to the given channel codes.
     */
    List<Long> queryUserMerchantIds(List<String> channels);

    List<AuthStoreDTO> queryUserStoreList();

}
