/*
 * Stand-in for the maker's WeChat client (not served by any registry): hands the setting
 * cms.wechat.token (default "local-token") to the static WechatApi.getToken().
 */
package com.calvatro.weixin.mp.core;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class WechatApiSettings {

    public WechatApiSettings(@Value("${cms.wechat.token:local-token}") String token) {
        WechatApi.setToken(token);
    }
}
