/*
 * Creates pages through the admin endpoints and reads them back through the public /api/cmsPage
 * endpoints, asserting reply codes and data. The helpers build request bodies by string
 * concatenation. addPage leaves a page unsaved, save and releasedPage take it further, and call
 * attaches userId and username headers to every request and parses the reply without checking the
 * HTTP status. Languages, category and platform ids are random, so lookups by params only find
 * pages made by the same test.
 */
package com.calvatro.cms.web.storefront;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Storefront pages: released page by params per channel and by id, preview, footer, store index
 * URL, article list and the page module config. Pages are made through the admin endpoints, each
 * test on a language of its own so that its pages share a display node with no other.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class StorefrontPageTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void releasedPagesAreServedPerChannelAndDroppedOnOffShelf() throws Exception {
        String lang = uniqueLang();
        // The two pages share type 1, platform 2 and the language, but each is on its own channel;
        // a lookup by params is expected to return the page whose channel is in the header.
        long pageA = releasedPage(1, lang, "110001", null);
        long pageB = releasedPage(1, lang, "210001", null);

        assertEquals(pageA, pageByParams(lang, "110001").getJSONObject("data").getLongValue("id"));
        assertEquals(pageB, pageByParams(lang, "210001").getJSONObject("data").getLongValue("id"));
        assertEquals(pageA, call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(pageA)))
                .getJSONObject("data").getLongValue("id"));

        // both lookups are cached now; the off-shelf must drop them
        assertEquals("0", call(post("/cmsPage/offShelf"), "{\"id\":" + pageB + "}").getString("code"));
        // After B is taken off the shelf, its channel gives 110033, while A on the other channel
        // is still served.
        assertEquals("110033", pageByParams(lang, "210001").getString("code"));
        assertEquals(pageA, pageByParams(lang, "110001").getJSONObject("data").getLongValue("id"));
    }

    @Test
    void previewShowsEveryModuleAndTheReleasedPageOnlyReleasedOnes() throws Exception {
        long page = addPage(1, uniqueLang(), "110001", null);
        // One module is added before the release and one after, so the released read lists only
        // the first while the preview lists both.
        addModule(page, "released one");
        call(post("/cmsPage/release"), "{\"id\":" + page + "}");
        addModule(page, "waiting one");

        assertEquals(names("released one"), moduleNames(call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(page)))));
        List<String> preview = moduleNames(call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(page)).param("preview", "1")));
        assertTrue(preview.containsAll(names("released one", "waiting one")) && preview.size() == 2, preview.toString());
        // A preview request without an id is refused with -2.
        assertEquals("-2", call(get("/api/cmsPage/getReleasePage").param("preview", "1")).getString("code"));
    }

    @Test
    void pageNotReleasedIsNotServed() throws Exception {
        String lang = uniqueLang();
        long page = addPage(1, lang, "110001", null);
        // Saved but never released, the page is not found by params (110033).
        save(page, 1, "110001", null);
        assertEquals("110033", pageByParams(lang, "110001").getString("code"));
    }

    /** Rests on the page start date being compared as a date (the released-page read). */
    @Test
    void pageNotYetStartedIsNotServed() throws Exception {
        String lang = uniqueLang();
        long page = addPage(1, lang, "110001", null);
        // The start date is two days ahead: 2 * 24 * 3600 * 1000 = 172,800,000 ms past now.
        call(post("/cmsPage/save"), "{\"id\":" + page + ",\"type\":1,\"platform\":2,\"channelCodeList\":[\"110001\"],\"startDate\":"
                + (System.currentTimeMillis() + 2L * 24 * 3600 * 1000) + "}");
        call(post("/cmsPage/release"), "{\"id\":" + page + "}");
        assertEquals("110033", call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(page))).getString("code"));
        assertEquals("110033", pageByParams(lang, "110001").getString("code"));
    }

    @Test
    void footerComesFromTheReleasedPageElseFromTheDefault() throws Exception {
        String lang = uniqueLang();
        // The footer array text is sent as a string field and returned as an array in data.
        releasedPage(1, lang, "110001", "[{\"name\":\"own footer\"}]");

        JSONArray own = call(get("/api/cmsPage/getReleasePageFooter").param("type", "1").param("platform", "2").param("lang", lang))
                .getJSONArray("data");
        assertEquals("own footer", own.getJSONObject(0).getString("name"));

        // A new language has no released page, so the footer must equal the parsed value of the
        // page_footer_default_config setting.
        JSONArray fallback = call(get("/api/cmsPage/getReleasePageFooter").param("type", "1").param("platform", "2").param("lang", uniqueLang()))
                .getJSONArray("data");
        String defaultFooter = call(get("/api/config/get").param("key", "page_footer_default_config")).getString("data");
        assertEquals(JSON.parseArray(defaultFooter), fallback);
    }

    @Test
    void storeIndexUrlLinksTheReleasedIndexPageOfTheStore() throws Exception {
        String lang = uniqueLang();
        // Type 11 with shop 2001. The language goes in the locale header here, not in a lang
        // parameter.
        long page = addPage(11, lang, "110001", "[2001]");
        call(post("/cmsPage/release"), "{\"id\":" + page + "}");

        assertEquals("http://127.0.0.1:8080/h5/store/index.html?shopId=2001&pageId=" + page,
                call(get("/api/cmsPage/getStoreIndexUrl").param("storeId", "2001").header("locale", lang)).getString("data"));
        // A store without a released index page gets an empty string with no error code; a request
        // without storeId gets HTTP 400.
        assertEquals("", call(get("/api/cmsPage/getStoreIndexUrl").param("storeId", "2002").header("locale", lang)).getString("data"));
        mvc.perform(get("/api/cmsPage/getStoreIndexUrl")).andExpect(status().isBadRequest());
    }

    @Test
    void articleListShowsTheSavedArticlesOfACategory() throws Exception {
        // A random category id up to 9,000,000,000, past the int range, so the expected total of 2
        // only counts this test's articles.
        long categoryId = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        for (String title : names("article one", "article two", "draft")) {
            long page = addPage(8, uniqueLang(), "110001", null);
            // The "draft" page is only added, never saved with the category, so it must be absent
            // from the list.
            if (!"draft".equals(title)) {
                call(post("/cmsPage/save"), "{\"id\":" + page + ",\"type\":8,\"platform\":2,\"categoryId\":" + categoryId
                        + ",\"displayTitle\":\"" + title + "\",\"description\":\"d\",\"channelCodeList\":[\"110001\"]}");
            }
        }

        JSONObject list = call(get("/api/cmsPage/listArticlePage").param("platform", "2").param("categoryId", String.valueOf(categoryId)));
        assertEquals(2, list.getIntValue("total"));
        List<String> titles = list.getJSONArray("data").stream().map(o -> ((JSONObject) o).getString("name")).collect(Collectors.toList());
        assertTrue(titles.containsAll(names("article one", "article two")), titles.toString());
        // Without platform the list is refused with -2.
        assertEquals("-2", call(get("/api/cmsPage/listArticlePage").param("categoryId", String.valueOf(categoryId))).getString("code"));
    }

    @Test
    void pageConfigListsTheModulesOfThePlatformAndPageType() throws Exception {
        // A random platformId gives config keys that no other test writes.
        String platformId = String.valueOf(ThreadLocalRandom.current().nextInt(100_000, 900_000_000));
        setConfig("page_module_config_" + platformId + "_PC", "[{\"type\":1,\"name\":\"Home\",\"modules\":[\"banner\"]},{\"type\":3,\"name\":\"Marketing\",\"modules\":[\"tabs\"]}]");
        setConfig("page_module_config_" + platformId + "_H5", "[{\"type\":1,\"name\":\"Mobile home\",\"modules\":[\"banner\"]}]");

        // Platform 1 reads the _PC list, and pageType 3 keeps only the entry of type 3, whose
        // modules start with "tabs".
        JSONArray pc = call(get("/cmsPage/getPageConfig").param("platform", "1").param("pageType", "3").header("platformId", platformId))
                .getJSONArray("data");
        assertEquals(1, pc.size());
        assertEquals("tabs", pc.getJSONObject(0).getJSONArray("modules").getString(0));
        // Without pageType, both entries of the PC list are returned.
        assertEquals(2, call(get("/cmsPage/getPageConfig").param("platform", "1").header("platformId", platformId)).getJSONArray("data").size());
        // an unknown platform reads the H5 list
        assertEquals("Mobile home", call(get("/cmsPage/getPageConfig").param("platform", "9").header("platformId", platformId))
                .getJSONArray("data").getJSONObject(0).getString("name"));
    }

    // ---- helpers ----

    private static String uniqueLang() {
        // "t" plus nine digits, e.g. "t123456789", used as the page language.
        return "t" + ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999);
    }

    private static List<String> names(String... names) {
        return java.util.Arrays.asList(names);
    }

    private long releasedPage(int type, String lang, String channel, String footer) throws Exception {
        // The page is created without shops, saved with the optional footer, then released; a
        // non-zero release code fails the test.
        long id = addPage(type, lang, channel, null);
        save(id, type, channel, footer);
        assertEquals("0", call(post("/cmsPage/release"), "{\"id\":" + id + "}").getString("code"));
        return id;
    }

    private long addPage(int type, String lang, String channel, String shopIds) throws Exception {
        // Values are concatenated without escaping, so lang and channel must not hold quotes; the
        // name is "page " plus the language, and shopIds, when given, is raw JSON array text such
        // as "[2001]".
        String body = "{\"name\":\"page " + lang + "\",\"type\":" + type + ",\"platform\":2,\"lang\":\"" + lang
                + "\",\"channelCodeList\":[\"" + channel + "\"]" + (shopIds == null ? "" : ",\"shopIdList\":" + shopIds) + "}";
        return call(post("/cmsPage/add"), body).getLongValue("data");
    }

    private void save(long id, int type, String channel, String footer) throws Exception {
        String body = "{\"id\":" + id + ",\"type\":" + type + ",\"platform\":2,\"channelCodeList\":[\"" + channel + "\"]"
                + (footer == null ? "" : ",\"footer\":" + JSON.toJSONString(footer)) + "}";
        assertEquals("0", call(post("/cmsPage/save"), body).getString("code"));
    }

    private void addModule(long pageId, String name) throws Exception {
        // The reply is not checked, so a failed add shows up only in later module-name asserts.
        call(post("/cmsModule/add"), "{\"pageId\":" + pageId + ",\"name\":\"" + name + "\",\"templateCode\":\"banner\",\"templateVariable\":{}}");
    }

    private void setConfig(String key, String value) throws Exception {
        JSONObject body = new JSONObject();
        body.put("key", key);
        body.put("value", value);
        assertEquals("0", call(post("/config/set"), body.toJSONString()).getString("code"));
    }

    private JSONObject pageByParams(String lang, String channel) throws Exception {
        // Type 1 and platform 2 are fixed, and the channel goes in the channelCode header.
        return call(get("/api/cmsPage/getReleasePage").param("type", "1").param("platform", "2").param("lang", lang)
                .header("channelCode", channel));
    }

    private static List<String> moduleNames(JSONObject result) {
        // Expects a success reply: without data, getJSONObject gives null and the next call throws
        // a NullPointerException.
        JSONArray modules = result.getJSONObject("data").getJSONArray("moduleList");
        return modules.stream().map(o -> ((JSONObject) o).getString("name")).collect(Collectors.toList());
    }

    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception {
        return call(request, null);
    }

    private JSONObject call(MockHttpServletRequestBuilder request, String body) throws Exception {
        // Sets the headers on the given builder itself; a null body sends no content type or
        // content, as for GETs.
        request.header("userId", "1").header("username", "tester");
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        // The status is ignored and the reply is decoded as UTF-8, so errors are seen only through
        // the parsed code field.
        String text = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(text);
    }
}
