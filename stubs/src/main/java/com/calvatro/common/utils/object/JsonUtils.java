/*
 * Stand-in for the maker's JSON utilities (not served by any registry): parsing handed on to
 * fastjson.
 */
package com.calvatro.common.utils.object;

import com.alibaba.fastjson.JSON;

public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The JSON text as a {@code type} (for Object: a JSONObject or JSONArray); null for null or
     * blank text.
     */
    public static <T> T JsonStringToObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
