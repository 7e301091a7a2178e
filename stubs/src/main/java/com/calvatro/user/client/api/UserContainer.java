/*
 * Stand-in for the maker's signed-in user holder (not served by any registry): the caller of the
 * current thread, null for an anonymous caller. CallerContextFilter sets it from the request headers
 * userId/username; outside a request the setter is called directly.
 */
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.UserInfo;

public final class UserContainer {

    private static final ThreadLocal<UserInfo> USER = new ThreadLocal<>();

    private UserContainer() {
    }

    public static UserInfo getUserInfo() {
        return USER.get();
    }

    /** null makes the thread's caller anonymous. */
    public static void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            USER.remove();
        } else {
            USER.set(userInfo);
        }
    }
}
