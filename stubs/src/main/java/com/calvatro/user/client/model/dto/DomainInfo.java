/*
 * Stand-in for the maker's employee domain info (not served by any registry): the platform the
 * back-office caller works on.
 */
package com.calvatro.user.client.model.dto;

public class DomainInfo {

    private final Integer platformId;

    public DomainInfo(Integer platformId) {
        this.platformId = platformId;
    }

    public Integer getPlatformId() {
        return platformId;
    }
}
