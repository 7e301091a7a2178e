/*
 * Exercises the CMS admin endpoints end to end against the running application through MockMvc,
 * and checks the results both in the JSON replies and directly in the tables through JdbcTemplate.
 * Every request goes through call, which adds fixed company, user and username headers and parses
 * the reply; post sends a JSON body, ok asserts a success code, and savedPage runs the
 * add-then-save sequence that yields a saved page. Names carry a random suffix so that listings
 * filtered by name see only the test's own rows. The timed-release job bean is run in process, and
 * the page read is also made through SoaSdk.
 */
package com.calvatro.cms.web.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.job.TimedReleasePageJob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import ody.soa.SoaSdk;
import ody.soa.cms.request.CmsGetPageInfoRequest;
import ody.soa.cms.response.CmsGetPageInfoResponse;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Templates, pages, page channels, release, the timed-release job and the SOA page read, through
 * the running application.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class CmsPageJobsTest {

    /**
     * One hour in milliseconds, used to put release and start dates an hour or a day away from
     * now.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Drives the controllers without a real HTTP client; replies are read as strings and parsed.
     */
    @Autowired
    private MockMvc mvc;

    /**
     * Reads rows the replies do not show, such as channel status, module copies and cleared dates,
     * to check side effects.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Injected so a test can run the job on demand instead of waiting for a schedule.
     */
    @Autowired
    private TimedReleasePageJob timedReleasePageJob;

    /**
     * Every request carries companyId 1, userId 7 and username tester as headers. The HTTP status
     * is never checked, so failures are seen only through the code field of the parsed body.
     */
    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception {
        String body = mvc.perform(request.header("companyId", "1").header("userId", "7").header("username", "tester"))
                .andReturn().getResponse().getContentAsString();
        return JSON.parseObject(body);
    }

    private JSONObject post(String url, Object body) throws Exception {
        // The body is serialized with fastjson, so maps, lists and primitive arrays such as the
        // long[] used for deletes all go out as JSON.
        return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body)));
    }

    private JSONObject ok(JSONObject result) {
        // Code "0" means success; the whole reply is the assertion message, so a failure shows the
        // server's error text.
        assertEquals("0", result.getString("code"), result.toJSONString());
        return result;
    }

    private static String unique(String prefix) {
        // Adds the first 8 characters of a random UUID, e.g. "tpl" becomes "tpl3f2a9c1b", so names
        // differ between tests and runs.
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    private static Map<String, Object> map(Object... kv) {
        // Takes alternating keys and values, e.g. map("page", 1, "limit", 10); keys must be
        // Strings and the count must be even, or the cast or kv[i + 1] throws. No arguments give
        // an empty map, and LinkedHashMap keeps the JSON fields in call order.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A saved (non-draft) page of the type on the channels; returns its id. */
    private long savedPage(String name, int type, String lang, List<String> channels, Object... more) throws Exception {
        // Platform 2 and a displayTitle equal to the name are always sent; lang is left out of the
        // body when null.
        Map<String, Object> page = map("name", name, "type", type, "platform", 2, "displayTitle", name, "channelCodeList", channels);
        if (lang != null) {
            page.put("lang", lang);
        }
        // The add reply's data is the new page id, which the save below needs.
        long id = ok(post("/cmsPage/add", page)).getLongValue("data");
        page.put("id", id);
        // The save body repeats every add field plus the id and the extra pairs, so fields such as
        // templateId, shopIdList, releaseDate or startDate are set only through save; an empty
        // more adds nothing.
        page.putAll(map(more));
        ok(post("/cmsPage/save", page));
        return id;
    }

    private List<Map<String, Object>> channelRows(long pageId) {
        // Ordered by id, so rows come back in the order they were written; the release test
        // compares statuses by position and depends on this.
        return jdbc.queryForList("select channel, shop_id, status, is_available from cms_page_channel where page_id = ? order by id", pageId);
    }

    @Test
    void templatesAreAddedWithTheirPageListedReadUpdatedAndDeleted() throws Exception {
        String name = unique("tpl");
        // Adding a template also creates its first page, returned in pageList, which the asserts
        // below expect to point back at the template, to have the template's pageType and to still
        // be a draft.
        JSONObject template = ok(post("/cmsTemplate/add", map("name", name, "pageType", 3, "platform", 2))).getJSONObject("data");
        long id = template.getLongValue("id");
        JSONObject page = template.getJSONArray("pageList").getJSONObject(0);
        assertEquals(id, page.getLongValue("templateId"));
        assertEquals(3, page.getIntValue("type"));
        assertEquals(1, page.getIntValue("isDraft"));

        ok(post("/cmsTemplate/update", map("id", id, "isSystemTemplate", 1, "remark", "system")));
        // Filtering by the unique name must find exactly this template, now carrying the remark
        // set by the update.
        JSONArray listed = ok(post("/cmsTemplate/listPage", map("page", 1, "limit", 10, "filters", map("name", name)))).getJSONArray("data");
        assertEquals(1, listed.size());
        assertEquals("system", listed.getJSONObject(0).getString("remark"));

        JSONObject got = ok(call(get("/cmsTemplate/get").param("id", String.valueOf(id)))).getJSONObject("data");
        assertEquals(page.getLong("id"), got.getJSONArray("pageList").getJSONObject(0).getLong("id"));

        // Delete takes a JSON array of ids; a get afterwards must return error code 110034 instead
        // of data.
        ok(post("/cmsTemplate/delete", new long[] {id}));
        assertEquals("110034", call(get("/cmsTemplate/get").param("id", String.valueOf(id))).getString("code"));
    }

    @Test
    void pagesAreAddedWithChannelsListedReadCopiedAndDeleted() throws Exception {
        String name = unique("page");
        long templateId = ok(post("/cmsTemplate/add", map("name", name, "pageType", 1, "platform", 2)))
                .getJSONObject("data").getLongValue("id");
        // The template page goes on two channels, so two channel rows are expected for it.
        long pageId = savedPage(name, 1, null, Arrays.asList("110001", "210001"), "templateId", templateId);
        // the channel rows carry the new page's id
        assertEquals(2, channelRows(pageId).size());
        // a store home page gets one row per authorised store selling on the channel
        long storePageId = savedPage(name + "s", 11, null, Arrays.asList("210001"), "shopIdList", Arrays.asList(2001, 2002));
        assertEquals(1, channelRows(storePageId).size());
        // Two shop ids are sent, but only the row for shop 2001 is expected.
        assertEquals(2001L, ((Number) channelRows(storePageId).get(0).get("shop_id")).longValue());

        JSONArray listed = ok(post("/cmsPage/listPage", map("page", 1, "limit", 10, "filters", map("name", name)))).getJSONArray("data");
        // Both pages match the filter, since the store page name is this name plus "s"; the test
        // expects the template page at index 1 and the store page at index 0.
        assertEquals(2, listed.size());
        JSONObject home = listed.getJSONObject(1);
        assertEquals(pageId, home.getLongValue("id"));
        JSONArray channels = home.getJSONArray("channelList");
        assertEquals(2, channels.size());
        assertEquals("Online Mall", channels.getJSONObject(0).getString("channelName"));
        // The preview URL is expected to be a fixed base plus the page id as the pageId query
        // parameter.
        assertEquals("http://127.0.0.1:8080/h5/index.html?pageId=" + pageId, channels.getJSONObject(0).getString("previewUrl"));
        assertEquals("Store East", listed.getJSONObject(0).getJSONArray("channelList").getJSONObject(0).getString("shopName"));

        // Reading the page by id returns the same two channels that the listing showed.
        assertEquals(2, ok(call(get("/cmsPage/get").param("id", String.valueOf(pageId)))).getJSONObject("data").getJSONArray("channelList").size());
        JSONArray byTemplate = ok(post("/cmsPage/addByTemplate", map("id", templateId))).getJSONArray("data");
        // addByTemplate with the template id must return a list that includes the page made from
        // that template.
        assertTrue(byTemplate.stream().anyMatch(p -> ((JSONObject) p).getLongValue("id") == pageId));

        long moduleId = ok(post("/cmsModule/add", map("name", "m", "pageId", pageId, "templateCode", "banner", "renderType", 1, "sortValue", 1))).getLongValue("data");
        ok(post("/cmsModuleData/add", map("moduleId", moduleId, "mpId", 5001, "sortValue", 1)));
        ok(post("/cmsModuleRef/add", map("moduleId", moduleId, "refType", 1, "refIdList", Arrays.asList(77))));
        // One module with one data row and one ref is built under the page; getPageInfo must list
        // exactly that module.
        assertEquals(1, ok(call(get("/cmsPage/getPageInfo").param("pageId", String.valueOf(pageId)))).getJSONObject("data").getJSONArray("moduleList").size());
        // a tab over the banner, with a number that starts with the banner's id
        long height = moduleId * 1000 + 7;
        ok(post("/cmsModule/add", map("name", "t", "pageId", pageId, "templateCode", "tabs", "templateVariable",
                map("tabMode", 2, "height", height, "tabs", Arrays.asList(map("modules", Arrays.asList(map("id", moduleId))))))));

        // The copy is found by the name plus "_copy". It must have a new template that is not a
        // system template, both channels, and a new banner whose data row, ref and tab reference
        // all follow the copy.
        ok(post("/cmsPage/copy", map("id", pageId)));
        JSONArray copies = ok(post("/cmsPage/listPage", map("page", 1, "limit", 10, "filters", map("name", name + "_copy")))).getJSONArray("data");
        assertEquals(1, copies.size());
        JSONObject copy = copies.getJSONObject(0);
        long copyId = copy.getLongValue("id");
        assertTrue(copy.getLongValue("templateId") != templateId);
        assertEquals(0, (int) jdbc.queryForObject("select is_system_template from cms_template where id = ?", Integer.class, copy.getLongValue("templateId")));
        assertEquals(2, copy.getJSONArray("channelList").size());
        Long copiedModule = jdbc.queryForObject("select id from cms_module where page_id = ? and template_code = 'banner'", Long.class, copyId);
        JSONObject copiedTab = JSON.parseObject(jdbc.queryForObject("select template_variable from cms_module where page_id = ? and template_code = 'tabs'", String.class, copyId));
        assertEquals(copiedModule, copiedTab.getJSONArray("tabs").getJSONObject(0).getJSONArray("modules").getJSONObject(0).getLong("id"));
        assertEquals(height, copiedTab.getLongValue("height"));
        assertEquals(1, (int) jdbc.queryForObject("select count(*) from cms_module_data where module_id = ? and mp_id = 5001", Integer.class, copiedModule));
        assertEquals(1, (int) jdbc.queryForObject("select count(*) from cms_module_ref where module_id = ? and ref_id = 77", Integer.class, copiedModule));

        // Deleting the copy and the store page in one call must leave the copy unreadable
        // (110033), with no channel rows and no data rows under its banner.
        ok(post("/cmsPage/delete", new long[] {copyId, storePageId}));
        assertEquals("110033", call(get("/cmsPage/get").param("id", String.valueOf(copyId))).getString("code"));
        assertTrue(channelRows(copyId).isEmpty());
        assertEquals(0, (int) jdbc.queryForObject("select count(*) from cms_module_data where module_id = ?", Integer.class, copiedModule));

        // check error: save without id
        assertEquals("-2", post("/cmsPage/save", map("name", name, "type", 1)).getString("code"));
    }

    @Test
    void releaseTakesDownTheOtherReleasedPageOfTheNodeAndOffShelfTakesDownThePage() throws Exception {
        // unique("r") is "r" plus 8 characters, 9 in all, so the substring keeps all of it; the
        // two pages share a lang that no other test uses.
        String lang = unique("r").substring(0, 9);
        long first = savedPage(unique("rel"), 1, lang, Arrays.asList("110001", "210001"));
        long second = savedPage(unique("rel"), 1, lang, Arrays.asList("110001"));
        long moduleId = ok(post("/cmsModule/add", map("name", "m", "pageId", first, "templateCode", "banner", "renderType", 1))).getLongValue("data");

        // Releasing sets every channel row of the page and its module to status 1; deleting a
        // released page is then refused with 110023.
        ok(post("/cmsPage/release", map("id", first)));
        assertTrue(channelRows(first).stream().allMatch(r -> ((Number) r.get("status")).intValue() == 1));
        assertEquals(1, (int) jdbc.queryForObject("select status from cms_module where id = ?", Integer.class, moduleId));
        assertEquals("110023", post("/cmsPage/delete", new long[] {first}).getString("code"));

        // The second page shares lang and type but only channel 110001. After its release, the
        // first page's 110001 row is expected to be 2 and its 210001 row to stay 1; the [2, 1]
        // order assumes the 110001 row was written first.
        ok(post("/cmsPage/release", map("id", second)));
        List<Integer> firstStatus = channelRows(first).stream().map(r -> ((Number) r.get("status")).intValue()).collect(Collectors.toList());
        assertEquals(Arrays.asList(2, 1), firstStatus);
        assertEquals(1, ((Number) channelRows(second).get(0).get("status")).intValue());

        // Off-shelf sets every channel row of the page to 2; releasing the nonexistent id -1 gives
        // 110033.
        ok(post("/cmsPage/offShelf", map("id", first)));
        assertTrue(channelRows(first).stream().allMatch(r -> ((Number) r.get("status")).intValue() == 2));
        assertEquals("110033", post("/cmsPage/release", map("id", -1)).getString("code"));
    }

    @Test
    void timedReleaseNeedsThirtyMinutesAheadAndCanBeCancelled() throws Exception {
        long pageId = savedPage(unique("timed"), 3, null, Arrays.asList("110001"));
        long now = System.currentTimeMillis();
        // A release date 5 minutes ahead is refused with 110033, while one an hour ahead is
        // accepted and sets the flag.
        assertEquals("110033", post("/cmsPage/timedRelease", map("id", pageId, "isTimingRelease", 1, "releaseDate", now + 5 * 60_000L)).getString("code"));
        ok(post("/cmsPage/timedRelease", map("id", pageId, "isTimingRelease", 1, "releaseDate", now + HOUR)));
        assertEquals(1, (int) jdbc.queryForObject("select is_timing_release from cms_page where id = ?", Integer.class, pageId));
        // Cancelling with isTimingRelease 0 and no date must leave release_date null in the row.
        ok(post("/cmsPage/timedRelease", map("id", pageId, "isTimingRelease", 0)));
        assertNull(jdbc.queryForObject("select release_date from cms_page where id = ?", java.util.Date.class, pageId));
    }

    @Test
    void theTimedReleaseJobReleasesEveryDuePage() throws Exception {
        long now = System.currentTimeMillis();
        // more due pages than one batch of the job
        List<Long> due = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Each page is saved as due an hour ago, so a single job run must release all twelve.
            due.add(savedPage(unique("due"), 3, null, Arrays.asList("110001"), "isTimingRelease", 1, "releaseDate", now - HOUR));
        }
        // The job is run with a null argument and must report code 200; each page then has its
        // channel at status 1 and its timing flag cleared to 0.
        assertEquals(200, timedReleasePageJob.execute(null).getCode());
        for (Long id : due) {
            assertEquals(1, ((Number) channelRows(id).get(0).get("status")).intValue(), "page " + id);
            assertEquals(0, (int) jdbc.queryForObject("select is_timing_release from cms_page where id = ?", Integer.class, id));
        }
    }

    @Test
    void aReleasedPageIsNotServedBeforeItsStartDate() throws Exception {
        long now = System.currentTimeMillis();
        // With a start date a day ahead, release still succeeds, but the public read refuses the
        // page with 110033.
        long pageId = savedPage(unique("start"), 3, null, Arrays.asList("110001"), "startDate", now + 24 * HOUR);
        ok(post("/cmsPage/release", map("id", pageId)));
        assertEquals("110033", call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(pageId))).getString("code"));
        // This partial save moves the start date an hour into the past; after it, the same public
        // read returns the page.
        ok(post("/cmsPage/save", map("id", pageId, "type", 3, "startDate", now - HOUR)));
        assertEquals(pageId, ok(call(get("/api/cmsPage/getReleasePage").param("id", String.valueOf(pageId)))).getJSONObject("data").getLongValue("id"));
    }

    @Test
    void pageChannelsAreAddedListedReadUpdatedAndDeleted() throws Exception {
        long pageId = savedPage(unique("pc"), 3, null, Arrays.asList("110001"));
        // savedPage already wrote one channel row, so adding a second one gives a total of 2.
        // After the delete, get succeeds with null data and one row is left.
        long id = ok(post("/cmsPageChannel/add", map("pageId", pageId, "channel", "210001", "pageType", 3, "status", 0, "isAvailable", 1))).getLongValue("data");
        JSONObject listed = ok(post("/cmsPageChannel/listPage", map("page", 1, "limit", 10, "filters", map("pageId", pageId))));
        assertEquals(2, listed.getLongValue("total"));
        ok(post("/cmsPageChannel/update", map("id", id, "isAvailable", 0)));
        JSONObject got = ok(call(get("/cmsPageChannel/get/" + id))).getJSONObject("data");
        assertEquals("210001", got.getString("channel"));
        assertEquals(0, got.getIntValue("isAvailable"));
        ok(post("/cmsPageChannel/delete", new long[] {id}));
        assertNull(ok(call(get("/cmsPageChannel/get/" + id))).get("data"));
        assertEquals(1, channelRows(pageId).size());
    }

    @Test
    void soaGetPageInfoReadsThePage() throws Exception {
        String name = unique("soa");
        long pageId = savedPage(name, 1, null, Arrays.asList("110001"));
        CmsGetPageInfoRequest request = new CmsGetPageInfoRequest();
        request.setId(pageId);
        // The company is set to 1 in the context, the same companyId the HTTP helper sent when the
        // page was made; the read must show the page as saved, with isDraft 0.
        SystemContext.setCompanyId(1L);
        CmsGetPageInfoResponse page = SoaSdk.invoke(request);
        assertNotNull(page);
        assertEquals(pageId, (long) page.getId());
        assertEquals(name, page.getName());
        assertEquals(0, (int) page.getIsDraft());
    }
}
