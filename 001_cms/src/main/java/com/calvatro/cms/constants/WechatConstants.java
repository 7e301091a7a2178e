/*
 * Holds one string constant so callers use its name instead of repeating the text.
 */
package com.calvatro.cms.constants;

public class WechatConstants {
    public static final String WECHATODY = "weChatOdy";
}
