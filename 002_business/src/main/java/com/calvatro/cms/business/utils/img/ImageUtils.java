package com.calvatro.cms.business.utils.img;

import java.util.regex.Pattern;

/**
 * 图片地址工具类
 */
public class ImageUtils {

    /**
     * An explicit http or https scheme (any case) in front of "//".
     */
    private static final Pattern SCHEME = Pattern.compile("^(?i)https?:(?=//)");

    private ImageUtils() {
    }

    /**
     * 去掉图片地址的协议头，使图片随页面协议加载
     * <p>
     * Used for providers that serve both http and https: the scheme is dropped so the link follows
     * the page's scheme. For example, "http://img.a.com/x.jpg" and "https://img.a.com/x.jpg" both
     * give "//img.a.com/x.jpg". URLs without an http(s) scheme are returned unchanged.
     */
    public static String updateProtocol(String url) {
        return SCHEME.matcher(url).replaceFirst("");
    }
}
