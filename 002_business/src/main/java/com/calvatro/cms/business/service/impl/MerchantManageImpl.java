/*
 * Looks up the merchants and stores the current employee is authorized for, using
 * EmployeeContainer. The no-argument merchant query passes null channels to the channel-filtered
 * query. That query sends a filter DTO carrying the channel codes and maps the authorized
 * merchants it gets back to their ids. An empty merchant list or a missing store info yields an
 * empty list.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.user.client.model.dto.StoreInfo;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class MerchantManageImpl implements MerchantManage {

    @Override
    public List<Long> queryUserMerchantIds() {
        // Null channels leave the filter's channel codes unset.
        return queryUserMerchantIds(null);
    }

    @Override
    public List<Long> queryUserMerchantIds(List<String> channels) {
        AuthMerchantDTO authMerchantDTO = new AuthMerchantDTO();
        authMerchantDTO.setChannelCodes(channels);
        // The DTO is only a filter. The authorized merchants come back as a list inside the
        // returned merchant info.
        List<AuthMerchantDTO> authMerchantList = EmployeeContainer.getMerchantInfo(authMerchantDTO).getAuthMerchantList();
        if (CollectionUtils.isNotEmpty(authMerchantList)) {
            return authMerchantList.stream().map(AuthMerchantDTO::getMerchantId).collect(Collectors.toList());
        }
        // Returned when no authorized merchants come back, so callers can iterate without a null
        // check.
        return Collections.emptyList();
    }

    @Override
    public List<AuthStoreDTO> queryUserStoreList() {
        StoreInfo storeInfo = EmployeeContainer.getStoreInfo();
        if (storeInfo != null) {
            // The store list is returned as EmployeeContainer provides it. The empty-list fallback
            // applies only when the store info itself is null.
            return storeInfo.getAuthStoreList();
        }
        return Collections.emptyList();
    }
}
