/*
 * Exercises the CMS module-ref endpoints end to end through MockMvc against a full Spring Boot
 * context. Each test creates its own page and module with the helpers, attaches refs through
 * /cmsModuleRef/add with a numeric refType, and then checks the JSON envelope of a listing, picker
 * or storefront endpoint. Every request goes through call, which sets the companyId, userId and
 * username headers and parses the UTF-8 body with fastjson. ok is call for user "1" and fails
 * unless code is "0". Tests that need the black-list or receive behaviour pass one of the constant
 * users to call instead.
 */
package com.calvatro.cms.web.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Editor pickers, module refs, storefront coupons, gift packs, groupons and the black-list check,
 * against the promotion, product, merchant, search and user stand-ins.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class CmsModuleRefJobsTest {

    /** A user the user system black-lists for activities and coupons. */
    private static final String BLACK_LISTED = "30001";
    /** A user the user system black-lists for coupons only. */
    private static final String COUPON_BLACK_LISTED = "30004";
    /** A user who has received coupon theme 8001 and gift pack 9001. */
    private static final String RECEIVER = "30002";

    /**
     * Injected by AutoConfigureMockMvc, so requests go through the Spring MVC dispatcher without
     * opening a socket.
     */
    @Autowired
    private MockMvc mvc;

    @Test
    void promotionListFlagsThePromotionsAlreadyInTheModule() throws Exception {
        // A new page and module per test keeps the existence flags limited to the refs this test
        // adds.
        long moduleId = newModule(newPage());
        // Only promotion 7001 is saved on the module, so promotionList must report exist true for
        // 7001 and false for 7002.
        ok(post("/cmsModule/savePromotion"), "{\"moduleId\":" + moduleId + ",\"promoIds\":[7001]}");
        JSONArray promotions = ok(post("/cmsModule/promotionList"), "{\"moduleId\":" + moduleId + ",\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        assertTrue(byField(promotions, "activityId", "7001").getBooleanValue("exist"));
        assertFalse(byField(promotions, "activityId", "7002").getBooleanValue("exist"));
        // The channel names are joined with the 、 separator in this order, so a change in join or
        // order fails here.
        assertEquals("Online Mall、Store Pickup", byField(promotions, "activityId", "7001").getString("channel"));
        // the promotion type is no platform
        assertNull(byField(promotions, "activityId", "7001").get("promPlatform"));
    }

    @Test
    void couponPageFlagsTheCouponsReferencedByTheModule() throws Exception {
        long moduleId = newModule(newPage());
        // In these tests refType 5 is used for coupon themes (8001 and up) and gift packs (9001
        // and up), and 3 for groupons.
        addRefs(moduleId, 5, "8001");
        JSONArray coupons = ok(post("/cmsModule/couponPage"), "{\"moduleId\":" + moduleId + ",\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        // The ids are compared as sorted numbers, so the order the endpoint returns them in does
        // not matter; theme 8003 is expected to be absent from the picker.
        assertEquals("[8001, 8002, 8004]", sorted(coupons, "refId"));
        assertTrue(byField(coupons, "refId", "8001").getBooleanValue("exist"));
        assertFalse(byField(coupons, "refId", "8004").getBooleanValue("exist"));
        // receiveChannelNames comes back as JSON array text, so the expected value carries quoted
        // names.
        assertEquals("[\"Online Mall\",\"Store Pickup\"]", byField(coupons, "refId", "8001").getString("receiveChannelNames"));
    }

    @Test
    void grouponPageFlagsTheGrouponsOfTheModuleAndShowsTheirProducts() throws Exception {
        long moduleId = newModule(newPage());
        addRefs(moduleId, 3, "61001");
        JSONArray groupons = ok(post("/cmsModule/patchGrouponPage"), "{\"moduleId\":" + moduleId + ",\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        JSONObject picked = byField(groupons, "refId", "61001");
        assertTrue(picked.getBooleanValue("exist"));
        // Each groupon row reports its own refType, 3 for 61001 and 4 for 62001, whichever type
        // the module ref was added with.
        assertEquals(3, picked.getIntValue("refType"));
        assertEquals("P10001", picked.getString("code"));
        assertEquals(4, byField(groupons, "refId", "62001").getIntValue("refType"));
        assertFalse(byField(groupons, "refId", "62001").getBooleanValue("exist"));
    }

    @Test
    void internalPurchasePickersListRunningThemesAndTheirStoreProducts() throws Exception {
        // status 0 is expected to narrow the themes to 4001 and 4003.
        JSONArray themes = ok(post("/cmsModule/internalPurchasePage"), "{\"status\":0,\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals("[4001, 4003]", sorted(themes, "id"));
        // Store ids are sent as strings, and listObj is expected to be the product ids of theme
        // 4001 in store 2001, also as strings.
        JSONObject mpIds = ok(post("/cmsModule/internalPurchaseMpIds"), "{\"activityId\":4001,\"storeIds\":[\"2001\"],\"pageNo\":1,\"pageSize\":10}")
                .getJSONObject("data");
        assertEquals("[\"10001\",\"10002\",\"10003\"]", mpIds.getString("listObj"));
    }

    @Test
    void productAndStorePickersSearchWithinTheUsersMerchantsAndStores() throws Exception {
        long moduleId = newModule(newPage());
        // Adding 10004 to the module is what makes its exist flag true in the merchant-limited
        // search below.
        ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[10004]}");
        JSONArray found = ok(post("/cmsModule/selectionSearch2"), "{\"moduleId\":" + moduleId
                + ",\"merchantIds\":[1002],\"currentPage\":1,\"itemsPerPage\":10}").getJSONObject("data").getJSONArray("listObj");
        assertEquals("[10004, 10005]", sorted(found, "mpId"));
        assertTrue(byField(found, "mpId", "10004").getBooleanValue("exist"));

        JSONArray stores = ok(post("/cmsModule/storeInfoPage"), "{\"storeIds\":[\"2002\"],\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals(1, stores.size());
        assertEquals("Store West", stores.getJSONObject(0).getString("storeName"));

        // 99999 matches no product and is dropped; the rest keep the request order, so 10004 comes
        // before 10001 and the size is 2.
        JSONArray products = ok(post("/cmsModule/productInfoPageByMpId"), "{\"mpIds\":[10004,99999,10001],\"pageNo\":1,\"pageSize\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals(10004L, products.getJSONObject(0).getLongValue("id"));
        assertEquals(10001L, products.getJSONObject(1).getLongValue("id"));
        assertEquals(2, products.size());
    }

    @Test
    void refsAreAddedListedCountedUpdatedAndDeleted() throws Exception {
        long pageId = newPage();
        long moduleId = newModule(pageId);
        // A second module on the same page checks that refs and counts stay per module.
        long other = newModule(pageId);
        addRefs(moduleId, 5, "8001", "8004");
        // The rows come back newest first: 8004 was added after 8001, so it is row 0, and row 1 is
        // theme 8001 with its title and a non-empty rsCode.
        JSONObject listed = ok(get("/cmsModuleRef/listPage").param("moduleId", "" + moduleId).param("page", "1").param("limit", "10"), null)
                .getJSONObject("data");
        JSONArray refs = listed.getJSONArray("listObj");
        assertEquals(2, listed.getIntValue("total"));
        assertEquals("8004", refs.getJSONObject(0).getString("refId"));
        assertEquals("10 off 99", refs.getJSONObject(1).getString("themeTitle"));
        assertFalse(refs.getJSONObject(1).getString("rsCode").isEmpty());

        // adding a coupon again to another module leaves this module's ref in place
        addRefs(other, 5, "8001");
        // Adding 8001 twice to the other module leaves one ref there, so a repeated add is not
        // counted twice, and moduleId still counts 2.
        addRefs(other, 5, "8001");
        assertEquals(2, count(moduleId));
        assertEquals(1, count(other));

        JSONArray rows = ok(get("/cmsModuleRef/getListPage").param("moduleId", "" + moduleId).param("page", "1").param("limit", "10"), null)
                .getJSONObject("data").getJSONArray("listObj");
        // Row 1 holds the older ref; after its sortValue is set to 9 it must move to row 0, so it
        // ranks above the other ref.
        long firstId = rows.getJSONObject(1).getLongValue("id");
        ok(post("/cmsModuleRef/update"), "{\"id\":" + firstId + ",\"moduleId\":" + moduleId + ",\"sortValue\":9}");
        rows = ok(get("/cmsModuleRef/getListPage").param("moduleId", "" + moduleId).param("page", "1").param("limit", "10"), null)
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals(firstId, rows.getJSONObject(0).getLongValue("id"));

        // delete takes a bare JSON array of ref ids, not a wrapped object.
        ok(post("/cmsModuleRef/delete"), "[" + firstId + "]");
        assertEquals(1, count(moduleId));
        // clearModuleRef empties the module, while deleteByModuleId below does the same for a list
        // of module ids.
        ok(post("/cmsModule/clearModuleRef"), "{\"moduleId\":" + moduleId + "}");
        assertEquals(0, count(moduleId));
        ok(post("/cmsModuleRef/deleteByModuleId"), "{\"moduleIdList\":[" + other + "]}");
        assertEquals(0, count(other));

        // An empty refIdList must answer 110025, an empty moduleIdList 110024, and a list request
        // with no page parameter -2.
        assertEquals("110025", call(post("/cmsModuleRef/add"), "{\"moduleId\":" + moduleId + ",\"refType\":5,\"refIdList\":[]}", "1").getString("code"));
        assertEquals("110024", call(post("/cmsModuleRef/deleteByModuleId"), "{\"moduleIdList\":[]}", "1").getString("code"));
        assertEquals("-2", call(get("/cmsModuleRef/getListPage").param("moduleId", "" + moduleId).param("limit", "10"), null, "1").getString("code"));
    }

    @Test
    void storefrontListsTheReceivableCouponsOfTheModule() throws Exception {
        long moduleId = newModule(newPage());
        addRefs(moduleId, 5, "8001", "8003", "8004");
        // The /api path is the storefront view, read as RECEIVER so receiveStatus reflects that
        // user's coupons.
        JSONObject page = call(get("/api/cmsModuleRef/listPage").param("moduleId", "" + moduleId).param("page", "1").param("limit", "10"),
                null, RECEIVER).getJSONObject("data");
        JSONArray coupons = page.getJSONArray("listObj");
        // the expired theme 8003 is not receivable and drops out
        assertEquals(2, page.getIntValue("total"));
        // RECEIVER has received theme 8001, so it shows status 1, while 8004 shows 0.
        assertEquals(1, byField(coupons, "refId", "8001").getIntValue("receiveStatus"));
        assertEquals(0, byField(coupons, "refId", "8004").getIntValue("receiveStatus"));
        // Leaving out page answers -2 here as well.
        assertEquals("-2", call(get("/api/cmsModuleRef/listPage").param("moduleId", "" + moduleId).param("limit", "10"), null, RECEIVER)
                .getString("code"));
    }

    @Test
    void giftPackModulesListPacksFlagPickedOnesAndShowTheirCoupons() throws Exception {
        long moduleId = newModule(newPage());
        addRefs(moduleId, 5, "9001");
        // listPage shows only the pack referenced by the module, not the full catalogue.
        JSONArray packs = ok(post("/cmsModuleGiftPack/listPage"), "{\"moduleId\":" + moduleId + ",\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals(1, packs.size());
        assertEquals("New User Pack", packs.getJSONObject(0).getString("packTitle"));

        JSONArray picker = ok(post("/cmsModuleGiftPack/giftPackPage"), "{\"moduleId\":" + moduleId + ",\"currentPage\":1,\"itemsPerPage\":10}")
                .getJSONObject("data").getJSONArray("listObj");
        // The picker lists every pack, with exist true only for 9001, the pack added to this
        // module.
        assertTrue(byField(picker, "refId", "9001").getBooleanValue("exist"));
        assertFalse(byField(picker, "refId", "9003").getBooleanValue("exist"));

        // With front true and RECEIVER, pack 9001 shows receiveStatus 1, and its packCouponList
        // must hold themes 8001 and 8004.
        JSONArray withCoupons = call(post("/cmsModuleGiftPack/giftPackCouponPage"), "{\"moduleId\":" + moduleId + ",\"front\":true}", RECEIVER)
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals(1, withCoupons.getJSONObject(0).getIntValue("receiveStatus"));
        assertEquals("[8001, 8004]", sorted(withCoupons.getJSONObject(0).getJSONArray("packCouponList"), "themeId"));
        // A body without currentPage and itemsPerPage answers -2.
        assertEquals("-2", call(post("/cmsModuleGiftPack/listPage"), "{\"moduleId\":" + moduleId + "}", "1").getString("code"));
    }

    @Test
    void giftPackListsArePagedOverAllTheModulePacks() throws Exception {
        long moduleId = newModule(newPage());
        // Back-office reads use the first module; the storefront preview reads (front true,
        // preview 1) use a second module with other packs.
        addRefs(moduleId, 5, "9001", "9003");
        long previewId = newModule(newPage());
        addRefs(previewId, 5, "9002", "9004");
        List<String> back = new ArrayList<>();
        List<String> front = new ArrayList<>();
        // With one item per page over two refs, total stays 2 on both pages, and the single rows
        // of pages 1 and 2 spell out the whole order.
        for (int page = 1; page <= 2; page++) {
            JSONObject backPage = ok(post("/cmsModuleGiftPack/listPage"), "{\"moduleId\":" + moduleId + ",\"currentPage\":" + page + ",\"itemsPerPage\":1}")
                    .getJSONObject("data");
            assertEquals(2, backPage.getIntValue("total"));
            back.add(backPage.getJSONArray("listObj").getJSONObject(0).getString("refId"));
            JSONObject frontPage = ok(post("/cmsModuleGiftPack/listPage"), "{\"moduleId\":" + previewId + ",\"currentPage\":" + page
                    + ",\"itemsPerPage\":1,\"front\":true,\"preview\":1}").getJSONObject("data");
            assertEquals(2, frontPage.getIntValue("total"));
            front.add(frontPage.getJSONArray("listObj").getJSONObject(0).getString("refId"));
        }
        // the later ref comes first
        assertEquals("[9003, 9001]", back.toString());
        assertEquals("[9004, 9002]", front.toString());
    }

    @Test
    void grouponModuleListsItsGrouponsAndTheStorefrontOnlyRunningOnes() throws Exception {
        long moduleId = newModule(newPage());
        addRefs(moduleId, 3, "61001", "63001");
        JSONArray all = ok(post("/cmsModulePatchGroupon/listPage"), "{\"moduleId\":" + moduleId + ",\"page\":1,\"limit\":10,\"selected\":true}")
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals("[61001, 63001]", sorted(all, "refId"));
        // The customer limit text for 61001 is expected to be exactly 不限制.
        assertEquals("不限制", byField(all, "refId", "61001").getString("customerLimit"));
        // compareTo is used because BigDecimal.equals also compares scale, so 19.90 would not
        // equal 19.9.
        assertEquals(0, new BigDecimal("19.9").compareTo(byField(all, "refId", "61001").getBigDecimal("salePriceWithTax")));

        // The body prefix is left open so each call appends its own last field and the closing
        // brace.
        String front = "{\"moduleId\":" + moduleId + ",\"page\":1,\"limit\":10,\"selected\":false,\"front\":true";
        // The storefront answer with showLimit 5 is expected to hold only 61001, without 63001.
        JSONArray running = call(post("/cmsModulePatchGroupon/listPage"), front + ",\"showLimit\":5}", RECEIVER)
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals("[61001]", sorted(running, "refId"));
        // The same storefront body with preview 1 instead of showLimit answers -2.
        assertEquals("-2", call(post("/cmsModulePatchGroupon/listPage"), front + ",\"preview\":1}", RECEIVER).getString("code"));
    }

    @Test
    void blackListedUsersGetTheEmptyAnswer() throws Exception {
        long moduleId = newModule(newPage());
        addRefs(moduleId, 3, "61001");
        // Both paging styles are in one body, so the same text serves endpoints that read page and
        // limit and those that read currentPage and itemsPerPage.
        String paged = "{\"moduleId\":" + moduleId + ",\"page\":1,\"limit\":10,\"currentPage\":1,\"itemsPerPage\":10,\"selected\":true}";
        // call does not check the code, so these checks only require that data is null for the
        // black-listed user.
        assertNull(call(post("/cmsModule/promotionList"), paged, BLACK_LISTED).get("data"));
        assertNull(call(post("/cmsModule/patchGrouponPage"), paged, BLACK_LISTED).get("data"));
        assertNull(call(post("/cmsModulePatchGroupon/listPage"), paged, BLACK_LISTED).get("data"));
        assertNull(call(post("/cmsModuleGiftPack/giftPackPage"), paged, BLACK_LISTED).get("data"));
        // For the coupon-only black-listed user the storefront coupon list still returns data, but
        // with a null listObj and total 0.
        JSONObject coupons = call(get("/api/cmsModuleRef/listPage").param("moduleId", "" + moduleId).param("page", "1").param("limit", "10"),
                null, COUPON_BLACK_LISTED).getJSONObject("data");
        assertNull(coupons.get("listObj"));
        assertEquals(0, coupons.getIntValue("total"));
        // a user black-listed for coupons only still sees the groupons
        assertEquals(1, call(post("/cmsModulePatchGroupon/listPage"), paged, COUPON_BLACK_LISTED).getJSONObject("data").getIntValue("total"));
    }

    // ---- helpers

    private long newPage() throws Exception {
        // data is the id of the new page; System.nanoTime gives each call a different page name.
        return ok(post("/cmsPage/add"), "{\"name\":\"ref test " + System.nanoTime() + "\",\"type\":3,\"platform\":3}").getLongValue("data");
    }

    private long newModule(long pageId) throws Exception {
        // % binds tighter than +, so the name is r plus the remainder, e.g. nanoTime 123456789
        // gives r56789; every module uses the coupon template, including those in the groupon and
        // gift pack tests.
        return ok(post("/cmsModule/add"), "{\"name\":\"r" + System.nanoTime() % 100000 + "\",\"pageId\":" + pageId
                + ",\"templateCode\":\"coupon\"}").getLongValue("data");
    }

    private void addRefs(long moduleId, int refType, String... refIds) throws Exception {
        // JSON.toJSONString of the String array yields quoted ids, e.g. ["8001","8004"], so
        // refIdList always travels as strings.
        ok(post("/cmsModuleRef/add"), "{\"moduleId\":" + moduleId + ",\"refType\":" + refType + ",\"refIdList\":" + JSON.toJSONString(refIds) + "}");
    }

    private int count(long moduleId) throws Exception {
        // data is the number of refs currently on the module, the value the add, update and delete
        // steps are checked against.
        return ok(post("/cmsModuleRef/getChooseCount"), "{\"moduleId\":" + moduleId + "}").getIntValue("data");
    }

    /**
     * getString is used for the comparison, so numeric fields such as refId or mpId match their
     * string form; the first match wins.
     */
    private static JSONObject byField(JSONArray rows, String field, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.getJSONObject(i).getString(field))) {
                return rows.getJSONObject(i);
            }
        }
        // The failure message carries the whole array, so a missing row shows what came back
        // instead.
        throw new AssertionError("no " + field + "=" + value + " in " + rows);
    }

    /**
     * getLong accepts both numeric and string fields, and sort(null) uses natural order, so rows
     * with refId "8004" and "8001" give "[8001, 8004]".
     */
    private static String sorted(JSONArray rows, String field) {
        List<Long> values = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            values.add(rows.getJSONObject(i).getLong(field));
        }
        values.sort(null);
        return values.toString();
    }

    private JSONObject ok(MockHttpServletRequestBuilder request, String body) throws Exception {
        JSONObject result = call(request, body, "1");
        // The whole response is the assertion message, so a failed code shows the server's error
        // text.
        assertEquals("0", result.getString("code"), result.toJSONString());
        return result;
    }

    private JSONObject call(MockHttpServletRequestBuilder request, String body, String userId) throws Exception {
        // The headers are set on the caller's builder, and the userId header is what the
        // black-list and receive checks read.
        request.header("companyId", "1").header("userId", userId).header("username", "tester");
        // GET requests pass a null body, so they get neither content nor a content type.
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        // The body is decoded as UTF-8 explicitly, so text such as 、 and 不限制 compares correctly
        // whatever charset the response declares.
        return JSON.parseObject(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
