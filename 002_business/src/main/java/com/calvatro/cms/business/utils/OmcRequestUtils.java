package com.calvatro.cms.business.utils;

import com.google.common.collect.ImmutableMap;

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
import org.springframework.util.StreamUtils;

/**
 * OMC（微信中转服务）请求工具类
 */
public class OmcRequestUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(OmcRequestUtils.class);

    private OmcRequestUtils() {
    }

    /**
     * 请求OMC接口
     * <p>
     * The params are sent as a UTF-8 form body (application/x-www-form-urlencoded) with the given
     * method, and the reply body is returned as UTF-8 text. Callers only check the text for
     * blankness, so every failure (connection error, error status) is logged and gives null
     * instead of throwing.
     *
     * @param url    接口地址
     * @param method 请求方式，如"post"
     * @param params 请求参数，值一般为JSON串
     * @return 响应内容
     */
    public static String request(String url, String method, ImmutableMap<String, String> params) {
        HttpURLConnection connection = null;
        try {
            byte[] body = toForm(params).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.toUpperCase());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body);
            }
            try (InputStream is = connection.getInputStream()) {
                return StreamUtils.copyToString(is, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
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
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return form.toString();
    }
}
