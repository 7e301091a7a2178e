/*
 * Stand-in for the maker's back-office employee holder (not served by any registry): sign-in is not
 * rebuilt; the platform is the current domain's (DomainContainer), and the stores and merchants the
 * employee may act for are the lists "employeeStores" and "employeeMerchants" of stub-data.json.
 */
package com.calvatro.user.client.api;

import com.calvatro.stubs.StubData;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.user.client.model.dto.DomainInfo;
import com.calvatro.user.client.model.dto.MerchantInfo;
import com.calvatro.user.client.model.dto.StoreInfo;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class EmployeeContainer {

    private EmployeeContainer() {
    }

    public static DomainInfo getDomainInfo() {
        return new DomainInfo(DomainContainer.getPlatformId());
    }

    public static StoreInfo getStoreInfo() {
        return new StoreInfo(StubData.list("employeeStores").toJavaList(AuthStoreDTO.class));
    }

    /** The employee's merchants selling on one of the query's channels (all of them without channels). */
    public static MerchantInfo getMerchantInfo(AuthMerchantDTO query) {
        List<AuthMerchantDTO> merchants = StubData.list("employeeMerchants").toJavaList(AuthMerchantDTO.class);
        List<String> channels = query == null ? null : query.getChannelCodes();
        if (channels != null && !channels.isEmpty()) {
            merchants = merchants.stream()
                    .filter(m -> !Collections.disjoint(channels,
                            m.getChannelCodes() == null ? Collections.<String>emptyList() : m.getChannelCodes()))
                    .collect(Collectors.toList());
        }
        return new MerchantInfo(merchants);
    }
}
