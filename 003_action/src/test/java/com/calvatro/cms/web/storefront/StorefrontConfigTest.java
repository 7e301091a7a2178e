/*
 * Checks the storefront config reads and URL building against settings each test writes first
 * through /config/set. Keys carry a random nine-digit suffix from unique, so each test reads only
 * its own values. Every request goes through body, which adds a userId header and decodes the
 * reply as UTF-8. text parses that reply as JSON, and setConfig asserts code "0". The channel of a
 * read is taken from the channelCode or headChannelCode header.
 */
package com.calvatro.cms.web.storefront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableMap;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import ody.soa.SoaSdk;
import ody.soa.cms.request.CmsConfigGetUrlRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Storefront config reads (/api/config/*) and configured links over HTTP and SOA, each test on
 * settings keys of its own (set through /config/set).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class StorefrontConfigTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void configReadsFollowTheChannelOfTheRequest() throws Exception {
        String channel = unique("ch");
        // The stored companyId is 99, but the read below expects 1, so that field is not passed
        // back as stored.
        setConfig(channel + ".siteConfig", "{\"showQA\":\"1\",\"companyId\":99}");
        setConfig(channel + ".skinCode", "blue");
        // The suffix is the page type: getFrontCategoryId without pageType expects 100, the value
        // under ".1", and with pageType 2 expects 301.
        setConfig(channel + ".categorySettings.1", "100");
        setConfig(channel + ".categorySettings.2", "301");

        assertEquals("blue", text(get("/api/config/get").param("key", channel + ".skinCode")).getString("data"));
        JSONObject site = text(get("/api/config/getByParentKey").param("parentKey", "siteConfig").header("channelCode", channel))
                .getJSONObject("data");
        assertEquals("1", site.getString("showQA"));
        assertEquals(1L, site.getLongValue("companyId"));
        String js = body(get("/api/config/getJSConfig").param("parentKey", "siteConfig").header("channelCode", channel));
        assertTrue(js.startsWith("var superConfig = ") && js.endsWith(";"), js);
        // The JS form wraps the same object as "var superConfig = {...};", so the prefix and the
        // trailing semicolon are cut off before comparing.
        assertEquals(site, JSON.parseObject(js.substring("var superConfig = ".length(), js.length() - 1)));

        assertEquals(100L, text(get("/api/config/getFrontCategoryId").header("channelCode", channel)).getLongValue("data"));
        // This lookup sends the channel as headChannelCode instead of channelCode.
        assertEquals(301L, text(get("/api/config/getFrontCategoryId").param("pageType", "2").header("headChannelCode", channel))
                .getLongValue("data"));
        assertEquals("blue", text(get("/api/config/getSkinConfig").header("channelCode", channel)).getString("data"));
        assertEquals("var skinConfig = \"blue\";", body(get("/api/config/getSkinJSConfig").header("channelCode", channel)));
        assertEquals("0", text(get("/api/config/clearDomainCache")).getString("code"));
        // A get without the key parameter is answered with HTTP 400.
        mvc.perform(get("/api/config/get")).andExpect(status().isBadRequest());
    }

    @Test
    void getUrlFillsTheTemplateOnTheDomainOfTheChannelAndPlatform() throws Exception {
        String key = unique("link");
        // The key is stored under "h5_" and "pc_" prefixes with ${...} placeholders; the request
        // names only the bare key and a platform.
        setConfig("h5_" + key, "/p.html?pageId=${pageId}&from=${from}");
        setConfig("pc_" + key, "/pc.html?pageId=${pageId}");

        // Platform 2 picks the h5_ template, and requireDomain puts the domain for channel 210001
        // in front. Only pageId is given, so "/p.html?pageId=${pageId}&from=${from}" becomes
        // "/p.html?pageId=7" and the &from part is dropped.
        assertEquals("http://127.0.0.1:8080/o2o/p.html?pageId=7",
                text(post("/api/config/getUrl").header("channelCode", "210001").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"key\":\"" + key + "\",\"params\":{\"pageId\":\"7\"},\"platform\":2,\"requireDomain\":true}"))
                        .getString("data"));
        // Platform 1 picks the pc_ template, and requireDomain false leaves a relative path.
        assertEquals("/pc.html?pageId=8",
                text(post("/api/config/getUrl").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"key\":\"" + key + "\",\"params\":{\"pageId\":\"8\"},\"platform\":1,\"requireDomain\":false}"))
                        .getString("data"));
        // A POST with no body is answered with HTTP 400.
        mvc.perform(post("/api/config/getUrl").contentType(MediaType.APPLICATION_JSON)).andExpect(status().isBadRequest());
    }

    @Test
    void soaGetUrlFillsTheTemplateOnTheDomainOfTheChannel() throws Exception {
        String key = unique("soa");
        setConfig("h5_" + key, "/s.html?pageId=${pageId}");

        CmsConfigGetUrlRequest request = new CmsConfigGetUrlRequest();
        request.setKey(key);
        request.setChannelCode("110001");
        request.setParams(ImmutableMap.of("pageId", "9"));
        request.setPlatform(2);
        request.setRequireDomain(Boolean.TRUE);
        // Channel 110001 is expected to give the "/h5" base, where 210001 gave "/o2o".
        assertEquals("http://127.0.0.1:8080/h5/s.html?pageId=9", SoaSdk.invoke(request));
    }

    private static String unique(String prefix) {
        // Always nine digits, e.g. "ch123456789".
        return prefix + ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999);
    }

    private void setConfig(String key, String value) throws Exception {
        JSONObject body = new JSONObject();
        body.put("key", key);
        body.put("value", value);
        assertEquals("0", text(post("/config/set").contentType(MediaType.APPLICATION_JSON).content(body.toJSONString())).getString("code"));
    }

    private JSONObject text(MockHttpServletRequestBuilder request) throws Exception {
        return JSON.parseObject(body(request));
    }

    private String body(MockHttpServletRequestBuilder request) throws Exception {
        // The body is decoded as UTF-8 explicitly, and the status is never checked.
        return mvc.perform(request.header("userId", "1")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }
}
