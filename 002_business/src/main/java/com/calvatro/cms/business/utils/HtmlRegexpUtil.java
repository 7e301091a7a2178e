package com.calvatro.cms.business.utils;

import java.util.regex.Pattern;

/**
 * HTML正则处理工具类
 */
public class HtmlRegexpUtil {

    /**
     * Any tag: "<" then everything up to the next ">", e.g. "<p>", "</div>", "<img src='a.png'/>".
     */
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

    private HtmlRegexpUtil() {
    }

    /**
     * 去除html标签
     * <p>
     * Only the tags are removed; the text between them stays, and entities such as "&amp;nbsp;"
     * are left for the caller. For example, "<p>a<b>b</b></p>" gives "ab".
     */
    public static String filterHtml(String str) {
        return HTML_TAG.matcher(str).replaceAll("");
    }
}
