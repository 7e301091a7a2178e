/*
 * Stand-in: the data file (stub-data.json) from which the stand-ins for the remote systems and for sign-in
 * answer, read once from the class path.
 */
package com.calvatro.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.springframework.util.StreamUtils;

public final class StubData {

    private static volatile JSONObject data;

    private StubData() {
    }

    /** The whole file. */
    public static JSONObject get() {
        if (data == null) {
            try (InputStream in = StubData.class.getResourceAsStream("/stub-data.json")) {
                data = JSON.parseObject(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }

    /** One top-level list of the file, empty if it is absent. */
    public static JSONArray list(String key) {
        JSONArray list = get().getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }
}
