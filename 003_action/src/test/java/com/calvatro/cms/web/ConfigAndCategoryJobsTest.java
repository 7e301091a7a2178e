/*
 * Exercises the config admin, cache, dictionary, CMS category, front category and channel
 * endpoints through MockMvc, against a fully started application with its real database and Redis.
 * Each test builds its keys, codes and category names from a fresh tag, so reruns and rows left by
 * earlier runs don't collide. The helpers turn key/value pairs into JSON bodies, send them with
 * fixed user headers and parse the reply, whose "code" is "0" on success. Category tests build a
 * three-level tree under the root, read it back through the admin list, paged list, tree and
 * storefront endpoints, and check the cms_platform rows directly with JdbcTemplate.
 */
package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.cache.RedisCacheProxy;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Config admin, CMS categories (admin and storefront), product category tree and channels. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class ConfigAndCategoryJobsTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private RedisCacheProxy redisCacheProxy;

    /**
     * System.nanoTime written in base 36 and upper-cased gives a short tag of digits and capitals;
     * for example, a value of 1295 gives "ZZ". Successive calls normally differ, which is what
     * keeps names distinct.
     */
    private static String unique() {
        return Long.toString(System.nanoTime(), 36).toUpperCase();
    }

    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception {
        // Every request carries the same userId and username headers. The body is decoded as UTF-8
        // so that Chinese names and messages compare correctly.
        String body = mvc.perform(request.header("userId", "7").header("username", "tester"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSON.parseObject(body);
    }

    private JSONObject postJson(String url, Object body) throws Exception {
        return call(post(url).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body)));
    }

    private static JSONObject map(Object... keyValues) {
        // An ordered JSONObject keeps keys in the order given. Arguments must come in key/value
        // pairs: with an odd count, the last key's keyValues[i + 1] is out of bounds.
        JSONObject map = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // ------------------------------------------------------------------ config admin

    @Test
    void configSetThenListReturnsTheValueAndSetUpdates() throws Exception {
        String key = "t_cfg_" + unique();
        assertEquals("0", postJson("/config/set", map("key", key, "value", "v1", "desc", "d")).getString("code"));
        // One batchSet call overwrites the first key's value with v2 and adds a second key.
        assertEquals("0", postJson("/config/batchSet", JSON.parseArray(JSON.toJSONString(new Object[] {
                map("key", key, "value", "v2"), map("key", key + "_b", "value", "b")}))).getString("code"));

        // The list comes back in the order of keyList, with a null entry where a key has no value;
        // the test reads entries by position and relies on this.
        JSONArray list = postJson("/config/list", map("keyList", new String[] {key, key + "_b", key + "_none"})).getJSONArray("data");
        assertEquals("v2", list.getJSONObject(0).getString("value"));
        assertEquals("b", list.getJSONObject(1).getString("value"));
        assertNull(list.get(2));

        // A set without a value, and a list without keyList, are both refused with code -2.
        assertEquals("-2", postJson("/config/set", map("key", key)).getString("code"));
        assertEquals("-2", postJson("/config/list", map("pool", "cms")).getString("code"));
    }

    @Test
    void cacheKeysAreListedAndCleared() throws Exception {
        String prefix = "t_cache_" + unique() + "_";
        // The keys are written straight through the cache proxy. The unique prefix means the
        // pattern prefix + "*" matches only these two, so the counts of 2 hold.
        redisCacheProxy.put(prefix + "a", "1", 5);
        redisCacheProxy.put(prefix + "b", "2", 5);

        JSONArray keys = call(get("/config/cacheKeyList").param("key", prefix + "*")).getJSONArray("data");
        assertEquals(2, keys.size());
        assertTrue(keys.contains(prefix + "a") && keys.contains(prefix + "b"));

        // clearCache returns the keys it removed, so its data has 2 entries; after that, both a
        // direct get and a new listing find nothing.
        assertEquals(2, call(get("/config/clearCache").param("key", prefix + "*")).getJSONArray("data").size());
        assertNull(redisCacheProxy.get(prefix + "a"));
        assertEquals(0, call(get("/config/cacheKeyList").param("key", prefix + "*")).getJSONArray("data").size());
    }

    @Test
    void dictionaryIsListedByCategory() throws Exception {
        String category = "T_DICT_" + unique();
        // Two rows are inserted under a fresh category; the asserts that follow expect them back
        // in insertion order.
        jdbcTemplate.update("INSERT INTO config_code(category, code, name) VALUES (?, '1', 'one'), (?, '2', 'two')", category, category);

        JSONArray codes = call(get("/config/listByCategory/" + category)).getJSONArray("data");
        assertEquals(2, codes.size());
        assertEquals("one", codes.getJSONObject(0).getString("name"));
        assertEquals("2", codes.getJSONObject(1).getString("code"));

        // The reply maps each requested category to its rows. An unknown category maps to an empty
        // array rather than being left out, and a body without categorys gives -2.
        JSONObject byCategory = postJson("/config/listByCategorys", map("categorys", new String[] {category, category + "_X"})).getJSONObject("data");
        assertEquals(2, byCategory.getJSONArray(category).size());
        assertEquals(0, byCategory.getJSONArray(category + "_X").size());
        assertEquals("-2", postJson("/config/listByCategorys", map()).getString("code"));
    }

    // ------------------------------------------------------------------ CMS categories

    private Long rootId() {
        // The root row must already be in the database: queryForObject throws when no row, or more
        // than one row, matches.
        return jdbcTemplate.queryForObject("SELECT id FROM cms_category WHERE category_code = 'wz_0' AND level_value = 0", Long.class);
    }

    private JSONObject save(String name, Long parent, String platforms) throws Exception {
        // platformIds is a comma-separated list of platform numbers. A null value is left out when
        // fastjson writes the body, so the request has no platformIds field at all.
        return postJson("/cmsCategory/saveOrUpdateCategory", map("categoryName", name, "superCategory", parent, "platformIds", platforms));
    }

    /** The category of the name from the admin list (with its children and platform rows), null when none. */
    private JSONObject byName(String name) throws Exception {
        // The name filter also matches names that only contain it (the paged list below finds all
        // three levels by the bare tag), so the loop keeps only the exact name.
        JSONArray data = postJson("/cmsCategory/list", map("filters", map("categoryName", name))).getJSONArray("data");
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.getJSONObject(i).getString("categoryName"))) {
                return data.getJSONObject(i);
            }
        }
        return null;
    }

    /** Saves three levels under the article root: name1 (PC, H5) > name2 (PC, H5) > name3 (H5, APP). */
    private List<JSONObject> saveThreeLevels(String tag) throws Exception {
        // Each level is saved under the id of the one before it. The id is found by name because
        // the save reply carries none.
        assertEquals("0", save("健康" + tag, rootId(), "1,2").getString("code"));
        JSONObject first = byName("健康" + tag);
        assertEquals("0", save("养生" + tag, first.getLong("id"), "1,2").getString("code"));
        JSONObject second = byName("养生" + tag);
        assertEquals("0", save("食疗" + tag, second.getLong("id"), "2,3").getString("code"));
        List<JSONObject> levels = new ArrayList<>();
        // All three levels are read again at the end, so that the first and second levels now
        // include their children.
        levels.add(byName("健康" + tag));
        levels.add(byName("养生" + tag));
        levels.add(byName("食疗" + tag));
        return levels;
    }

    private static List<Integer> platforms(JSONObject category) {
        List<Integer> platforms = new ArrayList<>();
        JSONArray list = category.getJSONArray("platformList");
        for (int i = 0; list != null && i < list.size(); i++) {
            // Every platform row of a category must have objType 2, the same obj_type used in the
            // SQL checks below.
            assertEquals(2, list.getJSONObject(i).getIntValue("objType"));
            platforms.add(list.getJSONObject(i).getInteger("platform"));
        }
        // Sorting makes comparisons independent of row order; a category without platformList
        // gives an empty list.
        platforms.sort(null);
        return platforms;
    }

    @Test
    void categoriesAreSavedWithCodeLevelAndPlatformsAndListedAsTree() throws Exception {
        String tag = unique();
        List<JSONObject> levels = saveThreeLevels(tag);
        JSONObject first = levels.get(0);
        // The code is the pinyin initials of the Chinese part, then the tag unchanged, then "_"
        // and the level: "健康" + tag at level 1 gives "jk" + tag + "_1". The root is level 0, so
        // the third level is 3.
        assertEquals("jk" + tag + "_1", first.getString("categoryCode"));
        assertEquals(1, first.getIntValue("categoryType"));
        assertEquals("ys" + tag + "_2", levels.get(1).getString("categoryCode"));
        assertEquals(3, levels.get(2).getIntValue("levelValue"));
        assertEquals(Arrays.asList(1, 2), platforms(first));
        assertEquals(Arrays.asList(2, 3), platforms(levels.get(2)));
        assertEquals(levels.get(1).getLong("id"), first.getJSONArray("children").getJSONObject(0).getLong("id"));

        // The filter on the bare tag matches all three names, so the total is 3.
        JSONObject page = postJson("/cmsCategory/listPage", map("page", 1, "limit", 5, "filters", map("categoryName", tag)));
        assertEquals(3, page.getIntValue("total"));

        JSONArray tree = postJson("/cmsCategory/listTree", map()).getJSONArray("data");
        JSONObject node = null;
        for (int i = 0; i < tree.size(); i++) {
            // The tree is walked from the root down one level per saved category; each must be a
            // child of the one before and show the same platforms as in the admin list.
            if (rootId().equals(tree.getJSONObject(i).getLong("id"))) {
                node = tree.getJSONObject(i);
            }
        }
        assertNotNull(node);
        for (JSONObject level : levels) {
            JSONObject next = null;
            JSONArray children = node.getJSONArray("children");
            for (int i = 0; children != null && i < children.size(); i++) {
                if (level.getLong("id").equals(children.getJSONObject(i).getLong("id"))) {
                    next = children.getJSONObject(i);
                }
            }
            assertNotNull(next, "tree misses " + level.getString("categoryName"));
            assertEquals(platforms(level), platforms(next));
            node = next;
        }
    }

    @Test
    void savingRefusesDuplicateNameBadPlatformAndMissingFields() throws Exception {
        String tag = unique();
        assertEquals("0", save("重名" + tag, rootId(), "1").getString("code"));
        Long id = byName("重名" + tag).getLong("id");
        // The same name is refused with 110030 even under a different parent, here under the first
        // category itself.
        assertEquals("110030", save("重名" + tag, id, "1").getString("code"));

        // An unknown platform 5 gives 110026 and saves nothing; missing platformIds give 110025.
        assertEquals("110026", save("坏平台" + tag, rootId(), "5").getString("code"));
        assertNull(byName("坏平台" + tag), "a refused save leaves no category");
        assertEquals("110025", save("无平台" + tag, rootId(), null).getString("code"));

        // With an id, the save updates that category in place: the id stays, and the platforms are
        // replaced, from 1 to 2 and 4.
        assertEquals("0", postJson("/cmsCategory/saveOrUpdateCategory",
                map("id", id, "categoryName", "改名" + tag, "superCategory", rootId(), "platformIds", "2,4")).getString("code"));
        JSONObject renamed = byName("改名" + tag);
        assertEquals(id, renamed.getLong("id"));
        assertEquals(Arrays.asList(2, 4), platforms(renamed));
    }

    @Test
    void availabilityReachesChildrenAndPlatformRows() throws Exception {
        String tag = unique();
        List<JSONObject> levels = saveThreeLevels(tag);
        Long firstId = levels.get(0).getLong("id");
        // Disabling the first level also disables its direct child, but not the grandchild, which
        // stays at 1.
        assertEquals("0", postJson("/cmsCategory/updateAvailable", map("id", firstId, "isAvailable", 0)).getString("code"));

        assertEquals(0, byName("健康" + tag).getIntValue("isAvailable"));
        assertEquals(0, byName("养生" + tag).getIntValue("isAvailable"));
        assertEquals(1, byName("食疗" + tag).getIntValue("isAvailable"));
        // A MAX of 0 means every live platform row of the category was disabled. With no rows at
        // all, MAX gives null and the check fails.
        assertEquals(Integer.valueOf(0), jdbcTemplate.queryForObject(
                "SELECT MAX(is_available) FROM cms_platform WHERE obj_type = 2 AND obj_id = ? AND is_deleted = 0", Integer.class, firstId));
        // A call without isAvailable is refused with 110025.
        assertEquals("110025", postJson("/cmsCategory/updateAvailable", map("id", firstId)).getString("code"));
    }

    @Test
    void deleteRefusesCategoryWithChildrenAndRemovesLeafWithItsPlatforms() throws Exception {
        String tag = unique();
        List<JSONObject> levels = saveThreeLevels(tag);
        // The middle level still has a child, so deleting it is refused with 110027.
        assertEquals("110027", call(get("/cmsCategory/deleteCmsCategory").param("categoryId", levels.get(1).getString("id"))).getString("code"));

        Long leafId = levels.get(2).getLong("id");
        assertEquals("0", call(get("/cmsCategory/deleteCmsCategory").param("categoryId", leafId.toString())).getString("code"));
        // After the leaf is deleted, it is gone from the list, its platform rows are marked
        // deleted, and its parent's children field is absent rather than an empty array.
        assertNull(byName("食疗" + tag));
        assertEquals(Integer.valueOf(0), jdbcTemplate.queryForObject(
                "SELECT COUNT(*) FROM cms_platform WHERE obj_type = 2 AND obj_id = ? AND is_deleted = 0", Integer.class, leafId));
        assertNull(byName("养生" + tag).getJSONArray("children"));
    }

    @Test
    void storefrontListsCategoryOfCodeAndPlatformWithChildren() throws Exception {
        String tag = unique();
        List<JSONObject> levels = saveThreeLevels(tag);
        String code = levels.get(1).getString("categoryCode");

        // On platform 2, which the middle and leaf levels both have, the code of the middle level
        // gives that one category with the leaf as its child. On platform 3 the list is empty even
        // though the leaf has 3, because the middle level lacks it.
        JSONArray onH5 = call(get("/api/cmsCategory/list").param("categoryCode", code).param("platform", "2")).getJSONArray("data");
        assertEquals(1, onH5.size());
        assertEquals(levels.get(2).getLong("id"), onH5.getJSONObject(0).getJSONArray("children").getJSONObject(0).getLong("id"));
        assertEquals(0, call(get("/api/cmsCategory/list").param("categoryCode", code).param("platform", "3")).getJSONArray("data").size());
    }

    // ------------------------------------------------------------------ remote lookups

    @Test
    void frontCategoriesFollowTheCallersRole() throws Exception {
        // platformId 1 gives categories whose first entry has type 2 and level 1; platformId 2
        // gives only type 3. The data comes from the remote service, so the test asks only that
        // each list is non-empty.
        JSONArray operator = call(get("/category/getFrontCategories").header("platformId", "1")).getJSONArray("data");
        assertTrue(operator.size() > 0);
        assertEquals(2, operator.getJSONObject(0).getIntValue("type"));
        assertEquals(1, operator.getJSONObject(0).getIntValue("level"));

        JSONArray merchant = call(get("/category/getFrontCategories").header("platformId", "2")).getJSONArray("data");
        assertTrue(merchant.size() > 0);
        for (int i = 0; i < merchant.size(); i++) {
            assertEquals(3, merchant.getJSONObject(i).getIntValue("type"));
        }
    }

    @Test
    void channelsAreFilteredByModeLineAndType() throws Exception {
        // An empty body lists every channel; the type filter must give a smaller, non-empty list
        // that holds only that type.
        JSONArray all = postJson("/channel/list", map()).getJSONArray("data");
        JSONArray byType = postJson("/channel/list", map("filters", map("channelType", "2"))).getJSONArray("data");
        assertTrue(all.size() > byType.size() && byType.size() > 0);
        for (int i = 0; i < byType.size(); i++) {
            assertEquals("2", byType.getJSONObject(i).getString("channelType"));
        }
        // B2C channels that are online must list channel 110001 first, and an unknown mode gives
        // an empty list; both checks rely on the channel data already present.
        JSONArray b2cOnline = postJson("/channel/list", map("filters", map("channelMode", new String[] {"B2C"}, "onOrOffLine", "1"))).getJSONArray("data");
        assertEquals("110001", b2cOnline.getJSONObject(0).getString("channelCode"));
        assertEquals(0, postJson("/channel/list", map("filters", map("channelMode", new String[] {"NONE"}))).getJSONArray("data").size());
    }
}
