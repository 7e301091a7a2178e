/*
 * Stand-in for the maker's signed-in user (not served by any registry): who the caller is; sign-in is
 * not rebuilt, the request headers userId and username name the caller.
 */
package com.calvatro.user.client.model.dto;

public class UserInfo {

    private final Long userId;
    private final String username;

    public UserInfo(Long userId, String username) {
        this.userId = userId;
        this.username = username;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
