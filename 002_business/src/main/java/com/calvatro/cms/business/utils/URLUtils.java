/*
 * Two helpers for link strings. One makes a URL with no scheme protocol-relative. The other fills
 * ${name} placeholders from a map and removes query parameters whose placeholder stayed unfilled.
 */
package com.calvatro.cms.business.utils;

import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class URLUtils {

    public static String ensureUrl(String url) {
        if (StringUtils.isBlank(url))
            return url;
        if (!url.matches("^(\\w{2,12}:)?/(/)?.*")) {
            return "//".concat(url);
        }
        return url;
    }

    public static String transLateUrl(Map<String, String> map, String result) {
        // A null or empty map returns the input untouched, placeholders included, because the
        // cleanup below is skipped.
        if (map == null || map.isEmpty()) {
            return result;
        }
        if (result != null) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String val = entry.getValue();

                // An itemid key, in any letter case, fills the ${mpId} placeholder rather than
                // ${itemid}.
                if("itemid".equalsIgnoreCase(key)){
                    key = "mpId";
                }
                if (StringUtils.isNotBlank(val)) {
                    result = result.replace("${" + key + "}", val);
                }
            }
            // 最后把剩下的参数项都清空
            result = result.replaceAll("&\\w+=\\$\\{\\w+\\}", "");
            // Blank values leave their placeholder, and the cleanup then removes it. For example
            // "/p?a=${a}&b=2" with a blank a becomes "/p?&b=2" here and "/p?b=2" after the next
            // line.
            result = result.replaceAll("\\?\\w+=\\$\\{\\w+\\}", "?");
            result = result.replaceAll("\\?&", "?");
        }
        return result;
    }
}
