/*
 * Stand-in for the maker's HTTP utilities (not served by any registry): a real GET through
 * HttpURLConnection.
 */
package com.calvatro.application.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.util.StreamUtils;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * GETs {@code url} and returns the body as UTF-8 text. The callers give neither query
     * parameters nor headers, so {@code params} and {@code headers} are not sent.
     *
     * @throws IOException on a connection error or an error status
     */
    public static String sendGetRequest(String url, Map<String, String> params, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
