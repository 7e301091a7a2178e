/*
 * Stand-in for the maker's session helper (not served by any registry): the signed-in caller's id and
 * name (from UserContainer, null when anonymous), and a per-thread switch that turns the implicit
 * merchant filter of queries off and on again (on unless switched off).
 */
package com.calvatro.project.support.session;

import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

public final class SessionHelper {

    private static final ThreadLocal<Boolean> FILTER_MERCHANT_IDS_OFF = new ThreadLocal<>();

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
        FILTER_MERCHANT_IDS_OFF.set(Boolean.TRUE);
    }

    public static void enableFilterMerchantIds() {
        FILTER_MERCHANT_IDS_OFF.remove();
    }

    /** Whether queries of this thread may be limited to the caller's merchants. */
    public static boolean isFilterMerchantIds() {
        return FILTER_MERCHANT_IDS_OFF.get() == null;
    }
}
