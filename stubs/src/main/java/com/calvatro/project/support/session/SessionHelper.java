/*
 * Stand-in for the maker's session helper (not served by any registry): the signed-in caller's id and
 * name (from UserContainer, null when anonymous). The stand-in queries add no implicit merchant
 * filter, so the switches that turn it off and on again have nothing to do.
 */
package com.calvatro.project.support.session;

import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

public final class SessionHelper {

    private SessionHelper() {
    }

    public static Long getUserId() {
        UserInfo user = UserContainer.getUserInfo();
        return user == null ? null : user.getUserId();
    }

    public static String getUsername() {
        UserInfo user = UserContainer.getUserInfo();
        return user == null ? null : user.getUsername();
    }

    public static void disableFilterMerchantIds() {
    }

    public static void enableFilterMerchantIds() {
    }
}
