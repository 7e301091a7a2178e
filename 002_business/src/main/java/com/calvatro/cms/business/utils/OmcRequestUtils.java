package com.calvatro.cms.business.utils;

import com.google.common.collect.ImmutableMap;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OMC（微信中转服务）请求工具类
 */
public class OmcRequestUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(OmcRequestUtils.class);

    private static final int CONNECT_TIMEOUT = 5000;

    /**
     * Uploads to WeChat go through the relay, so the read timeout is generous.
     */
    private static final int READ_TIMEOUT = 60000;

    private OmcRequestUtils() {
    }

    /**
     * 请求OMC接口
     * <p>
     * "post" (any case) sends the params as a UTF-8 form body
     * (application/x-www-form-urlencoded); any other method sends them in the query string. The
     * reply body is returned as UTF-8 text. Callers only check the text for blankness, so every
     * failure (connection error, non-2xx status) is logged and gives null instead of throwing.
     *
     * @param url    接口地址
     * @param method 请求方式，如"post"
     * @param params 请求参数，值一般为JSON串
     * @return 响应内容
     */
    public static String request(String url, String method, ImmutableMap<String, String> params) {
        HttpURLConnection connection = null;
        try {
            String form = toForm(params);
            boolean post = "post".equalsIgnoreCase(method);
            String target = post || form.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + form;
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod(post ? "POST" : method.toUpperCase());
            if (post) {
                byte[] body = form.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                LOGGER.error("OMC request {} answered HTTP {}", url, status);
                return null;
            }
            try (InputStream is = connection.getInputStream()) {
                return new String(readAll(is), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LOGGER.error("OMC request " + url + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String toForm(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        }
        return form.toString();
    }

    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
