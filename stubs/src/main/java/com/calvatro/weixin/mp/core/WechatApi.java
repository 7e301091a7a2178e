/*
 * Stand-in for the maker's WeChat official-account client (not served by any registry; WeChat itself
 * is not rebuilt): the access token is the one the settings give (cms.wechat.token, through
 * WechatApiSettings; default "local-token").
 */
package com.calvatro.weixin.mp.core;

public final class WechatApi {

    private static volatile String token;

    private WechatApi() {
    }

    /** The access token to hand to the relay. */
    public static String getToken() {
        return token;
    }

    static void setToken(String token) {
        WechatApi.token = token;
    }
}
