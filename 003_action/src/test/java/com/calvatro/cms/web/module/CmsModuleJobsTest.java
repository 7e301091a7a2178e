/*
 * Drives the module, module-data, import and storefront endpoints through MockMvc, always with the
 * same tenant headers. Results are checked by their JSON code and by reading rows back through get
 * and listPage. Next to HTTP, the tests open their own RabbitMQ connection to watch the
 * search-index message, look up page cache keys through RedisCacheProxy, and call the off-shelf
 * job bean and the sort role directly. Each test builds its own page and module. The product,
 * merchant, store and promotion ids are fixed values that the configured remote services know.
 */
package com.calvatro.cms.web.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.enums.CmsDataSortRoleEnum;
import com.calvatro.cms.business.job.OffShelfExpiredModuleJob;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.GetResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Modules, their products and promotions, the data rows, the Excel import, the reads and the
 * off-shelf job, called through the program's endpoints and the job bean.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class CmsModuleJobsTest {

    /**
     * Name of the topic exchange the program publishes to. It is redeclared at 647 as a durable
     * topic, and RabbitMQ refuses a redeclaration whose type or durability differs.
     */
    private static final String SEARCH_TOPIC = "search_cache_update";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private OffShelfExpiredModuleJob offShelfExpiredModuleJob;
    @Autowired
    private RedisCacheProxy redisCacheProxy;
    /**
     * Host and port of the same broker the program uses, so the test queue sees the program's
     * messages.
     */
    @Value("${spring.rabbitmq.host}")
    private String mqHost;
    @Value("${spring.rabbitmq.port}")
    private int mqPort;

    @Test
    void modulesAreAddedInOrderUpdatedListedAndDeleted() throws Exception {
        long pageId = newPage();
        long first = newModule(pageId, "goods");
        long second = newModule(pageId, "tabs");
        // the new module takes the page's max sort value and the older ones move up
        assertEquals(1, module(first).getIntValue("sortValue"));
        assertEquals(0, module(second).getIntValue("sortValue"));
        // A page id of -1 is refused with 110033.
        assertEquals("110033", call(post("/cmsModule/add"), "{\"name\":\"x\",\"pageId\":-1,\"templateCode\":\"goods\"}").getString("code"));
        // A module with no name is refused with -2.
        assertEquals("-2", call(post("/cmsModule/add"), "{\"pageId\":" + pageId + ",\"templateCode\":\"goods\"}").getString("code"));

        // excludeCodeList drops modules whose template code is tabs, leaving only the first
        // module.
        JSONArray listed = ok(post("/cmsModule/listPage"), "{\"page\":1,\"limit\":10,\"filters\":{\"pageId\":" + pageId
                + ",\"excludeCodeList\":[\"tabs\"]}}").getJSONArray("data");
        assertEquals(1, listed.size());
        assertEquals(first, listed.getJSONObject(0).getLongValue("id"));
        // excludeId is sent as a string and still excludes the first module, leaving the second.
        listed = ok(post("/cmsModule/listPage"), "{\"page\":1,\"limit\":10,\"filters\":{\"pageId\":" + pageId
                + ",\"excludeId\":\"" + first + "\"}}").getJSONArray("data");
        assertEquals(second, listed.getJSONObject(0).getLongValue("id"));

        ok(post("/cmsModule/update"), "{\"id\":" + first + ",\"name\":\"renamed\"}");
        // updateByIdList sets renderType on every listed module, as the asserts at 630 and 632
        // check.
        ok(post("/cmsModule/updateByIdList"), "{\"idList\":[" + first + "," + second + "],\"renderType\":1}");
        // With isChange 1 the batch applies both name and sortValue, so sortValue 7 is stored.
        ok(post("/cmsModule/batchUpdateModule"), "[{\"id\":" + second + ",\"name\":\"batch\",\"sortValue\":7,\"isChange\":1}]");
        JSONObject updated = module(first);
        assertEquals("renamed", updated.getString("name"));
        assertEquals(1, updated.getIntValue("renderType"));
        assertEquals(7, module(second).getIntValue("sortValue"));
        assertEquals(1, module(second).getIntValue("renderType"));
        // The same batch without isChange and name is refused with 1508.
        assertEquals("1508", call(post("/cmsModule/batchUpdateModule"), "[{\"id\":" + second + ",\"sortValue\":1}]").getString("code"));
        // Without idList the call is refused with -2.
        assertEquals("-2", call(post("/cmsModule/updateByIdList"), "{\"renderType\":1}").getString("code"));

        ok(post("/cmsModule/delete"), "{\"id\":" + first + "}");
        // After delete, get still answers code 0, but with null data.
        assertNull(ok(get("/cmsModule/get/" + first), null).get("data"));
    }

    @Test
    void addingProductsNotifiesTheSearchIndexAndClearingEmptiesTheModule() throws Exception {
        long moduleId = newModule(newPage(), "goods");
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost(mqHost);
        factory.setPort(mqPort);
        // try-with-resources closes the channel and then the connection, even when an assertion
        // fails inside.
        try (Connection connection = factory.newConnection(); Channel channel = connection.createChannel()) {
            channel.exchangeDeclare(SEARCH_TOPIC, BuiltinExchangeType.TOPIC, true);
            // A server-named queue bound with "#" receives every routing key. It must be bound
            // before addProducts, or the message would be gone before the queue existed.
            String queue = channel.queueDeclare().getQueue();
            channel.queueBind(queue, SEARCH_TOPIC, "#");

            // two merchants' products and one id the search does not know
            ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[10001,10004,99999]}");
            // Waits for the message that names this module, skipping messages for other modules.
            JSONObject message = awaitMessage(channel, queue, moduleId);
            assertEquals("cms_module_id", message.getString("type"));
            assertEquals(1L, message.getLongValue("companyId"));
        }
        JSONArray rows = dataRows(moduleId);
        // 99999 is dropped, leaving one row each for merchants 1001 and 1002.
        assertEquals(2, rows.size());
        assertEquals("[1001, 1002]", sorted(rows, "merchantId"));
        // Adding products sets the module's dataType to 1. Promotions set it to 2 (678).
        assertEquals(1, module(moduleId).getIntValue("dataType"));

        // a product already there is not added twice; unknown ids alone and an empty list are refused
        ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[10001,10001]}");
        assertEquals(2, dataRows(moduleId).size());
        // Only unknown ids: refused with 110018.
        assertEquals("110018", call(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[99998]}").getString("code"));
        // An empty list is refused with -2.
        assertEquals("-2", call(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[]}").getString("code"));

        ok(post("/cmsModule/clearProducts"), "{\"moduleId\":" + moduleId + "}");
        // After clearProducts the count endpoint gives 0.
        assertEquals(0, ok(get("/cmsModuleData/count?moduleId=" + moduleId), null).getIntValue("data"));
    }

    @Test
    void promotionsAndInternalPurchaseReplaceTheModuleProducts() throws Exception {
        long moduleId = newModule(newPage(), "goods");
        // The two promotions expand to five product rows.
        ok(post("/cmsModule/savePromotion"), "{\"moduleId\":" + moduleId + ",\"promoIds\":[7001,7002]}");
        JSONArray rows = dataRows(moduleId);
        assertEquals("[10001, 10002, 10003, 10004, 10005]", sorted(rows, "mpId"));
        assertEquals(2, module(moduleId).getIntValue("dataType"));

        JSONArray promotions = ok(get("/cmsModule/queryModulePromotion?moduleId=" + moduleId), null).getJSONArray("data");
        // The admin list gives 7001 first, with its promotion type as text. The storefront list at
        // 683 holds both promotions.
        assertEquals(7001L, promotions.getJSONObject(0).getLongValue("id"));
        assertEquals("Single product", promotions.getJSONObject(0).getString("promotionType"));
        assertEquals(2, ok(get("/api/cmsModule/queryModulePromotion?moduleId=" + moduleId), null).getJSONArray("data").size());

        // promotions without products leave the module as it is
        assertEquals("110037", call(post("/cmsModule/savePromotion"), "{\"moduleId\":" + moduleId + ",\"promoIds\":[123]}").getString("code"));
        // The refused save at 686 left all five rows in place.
        assertEquals(5, dataRows(moduleId).size());

        // Internal purchase replaces the promotion rows with the two given products. Both rows
        // carry promotionId 4001, although 4003 was also passed.
        ok(post("/cmsModule/saveInternalPurchase"), "{\"moduleId\":" + moduleId + ",\"promoIds\":[4001,4003],\"mpIds\":[10001,10004]}");
        rows = dataRows(moduleId);
        assertEquals("[10001, 10004]", sorted(rows, "mpId"));
        assertEquals("[4001, 4001]", sorted(rows, "promotionId"));
        // the storefront list is cached: it still holds the promotions read before
        assertEquals(2, ok(get("/api/cmsModule/queryModulePromotion?moduleId=" + moduleId), null).getJSONArray("data").size());
        // The admin query reads fresh data and now answers 110037, while the storefront at 694
        // still serves its cached list.
        assertEquals("110037", call(get("/cmsModule/queryModulePromotion?moduleId=" + moduleId), null).getString("code"));
        // An empty mpIds list is refused with -2.
        assertEquals("-2", call(post("/cmsModule/saveInternalPurchase"), "{\"moduleId\":" + moduleId + ",\"promoIds\":[4001],\"mpIds\":[]}").getString("code"));
    }

    @Test
    void dataRowsAreAddedReadCountedUpdatedAndDeleted() throws Exception {
        long moduleId = newModule(newPage(), "goods");
        // add returns the new row id in data.
        long id = ok(post("/cmsModuleData/add"), "{\"moduleId\":" + moduleId + ",\"mpId\":10006,\"mpCode\":\"P10006\",\"merchantId\":1002,\"sortValue\":3}").getLongValue("data");
        ok(post("/cmsModuleData/add"), "{\"moduleId\":" + moduleId + ",\"mpId\":10005,\"mpCode\":\"P10005\",\"merchantId\":1002,\"sortValue\":4}");
        ok(post("/cmsModuleData/update"), "{\"id\":" + id + ",\"customName\":\"Sanitizer\"}");
        assertEquals("Sanitizer", ok(get("/cmsModuleData/get/" + id), null).getJSONObject("data").getString("customName"));
        assertEquals(2, ok(get("/cmsModuleData/count?moduleId=" + moduleId), null).getIntValue("data"));

        // delete takes a bare JSON array of row ids.
        ok(post("/cmsModuleData/delete"), "[" + id + "]");
        JSONArray rows = dataRows(moduleId);
        assertEquals(1, rows.size());
        assertEquals(10005L, rows.getJSONObject(0).getLongValue("mpId"));
        // update without an id is refused with -2.
        assertEquals("-2", call(post("/cmsModuleData/update"), "{\"customName\":\"x\"}").getString("code"));
        // count without moduleId fails with HTTP 400 instead of a JSON code.
        assertEquals(400, mvc.perform(get("/cmsModuleData/count")).andReturn().getResponse().getStatus());
    }

    @Test
    void excelImportAddsFoundCodesOnceAndUploadsTheFailedOnes() throws Exception {
        long pageId = newPage();
        long moduleId = newModule(pageId, "goods");
        // Two known codes and one code made new by nanoTime that no product has.
        byte[] xlsx = workbook(new String[][] {{"P10002", "1001"}, {"P10005", "1002"}, {"NOPE-" + System.nanoTime(), "1002"}});
        JSONObject result = importFile(pageId, moduleId, "codes.xlsx", xlsx).getJSONObject("data");
        // All three rows are counted, two are added, and the unknown code lands in failedData.
        assertEquals(3, result.getIntValue("totalSize"));
        assertEquals(2, result.getIntValue("successSize"));
        assertEquals(1, result.getJSONArray("failedData").size());
        assertEquals("[10002, 10005]", sorted(dataRows(moduleId), "mpId"));

        String failedUrl = result.getString("failedUrl");
        // failedUrl is an absolute URL. Only the path from /files/ on is fetched through MockMvc.
        byte[] failedFile = mvc.perform(get(failedUrl.substring(failedUrl.indexOf("/files/"))))
                .andReturn().getResponse().getContentAsByteArray();
        try (Workbook failed = new XSSFWorkbook(new ByteArrayInputStream(failedFile))) {
            // Row 0 of the failed file is the header, so row 1, cell 0 holds the failed code.
            assertEquals(result.getJSONArray("failedData").getString(0), failed.getSheetAt(0).getRow(1).getCell(0).getStringCellValue());
        }

        // importing the same file again adds nothing twice
        result = importFile(pageId, moduleId, "codes.xlsx", xlsx).getJSONObject("data");
        // The second import still reports 2 successes but adds no rows.
        assertEquals(2, result.getIntValue("successSize"));
        assertEquals(2, dataRows(moduleId).size());

        // A module id that does not exist gives 110035.
        assertEquals("110035", importFile(pageId, moduleId + 100000, "codes.xlsx", xlsx).getString("code"));
        // The same bytes under a .txt name are refused with 110001, so the file name is checked.
        assertEquals("110001", importFile(pageId, moduleId, "codes.txt", xlsx).getString("code"));
        // An empty file is refused with 110000.
        assertEquals("110000", importFile(pageId, moduleId, "codes.xlsx", new byte[0]).getString("code"));
    }

    @Test
    void adminAndStorefrontReadTheModuleProducts() throws Exception {
        long moduleId = newModule(newPage(), "goods");
        ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[10001,10004]}");
        // rowOf is used because the list order is not part of what these asserts check.
        long rowId = rowOf(dataRows(moduleId), 10004L).getLongValue("id");
        ok(post("/cmsModuleData/update"), "{\"id\":" + rowId + ",\"customName\":\"Fish Oil Deal\"}");

        // The admin read reports total 2 and lists rows by falling sortValue, with customName as
        // stored.
        JSONObject admin = ok(get("/cmsModule/getModuleData?moduleId=" + moduleId), null).getJSONObject("data");
        assertEquals(2, admin.getIntValue("total"));
        JSONArray adminList = admin.getJSONArray("listObj");
        assertTrue(adminList.getJSONObject(0).getIntValue("sortValue") > adminList.getJSONObject(1).getIntValue("sortValue"));
        assertEquals("Fish Oil Deal", rowOf(adminList, 10004L).getString("customName"));

        // The storefront puts customName into mpName and marks known products with exist.
        JSONArray front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId), null).getJSONObject("data").getJSONArray("listObj");
        assertEquals("[10001, 10004]", sorted(front, "mpId"));
        assertEquals("Fish Oil Deal", rowOf(front, 10004L).getString("mpName"));
        assertTrue(rowOf(front, 10001L).getBooleanValue("exist"));

        // the storefront answer is cached unless it is a preview
        ok(post("/cmsModuleData/update"), "{\"id\":" + rowId + ",\"customName\":\"Fish Oil Sale\"}");
        front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId), null).getJSONObject("data").getJSONArray("listObj");
        assertEquals("Fish Oil Deal", rowOf(front, 10004L).getString("mpName"));
        // preview=1 bypasses the cache and shows the renamed product.
        front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId + "&preview=1"), null).getJSONObject("data").getJSONArray("listObj");
        assertEquals("Fish Oil Sale", rowOf(front, 10004L).getString("mpName"));
        // sorted by points, the search system's order is kept
        ok(post("/cmsModule/update"), "{\"id\":" + moduleId + ",\"templateVariable\":{\"dataSortRole\":5}}");
        front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId + "&preview=1"), null).getJSONObject("data").getJSONArray("listObj");
        assertEquals("[10001, 10004]", sorted(front, "mpId"));
        // a category and a store of the same number are cached apart
        assertNull(ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId + "&categoryId=2002"), null).getJSONObject("data").get("listObj"));
        front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId + "&storeId=2002"), null).getJSONObject("data").getJSONArray("listObj");
        assertEquals("[10004]", sorted(front, "mpId"));
        // Without moduleId the storefront read is refused with -2.
        assertEquals("-2", call(get("/api/cmsModule/getModuleData"), null).getString("code"));
    }

    @Test
    void recommendModuleListsTheStoreProductsWithOrWithoutComments() throws Exception {
        // A goods-recommend module with no rows of its own lists store 2002's products.
        long moduleId = newModule(newPage(), "goods-recommend");
        JSONArray front = ok(get("/api/cmsModule/getModuleData?moduleId=" + moduleId + "&storeId=2002"), null)
                .getJSONObject("data").getJSONArray("listObj");
        assertEquals("[10004, 10005]", sorted(front, "mpId"));
        assertEquals(97, rowOf(front, 10004L).getIntValue("positiveRate"));
        // 10005 has no comments yet
        assertNull(rowOf(front, 10005L).get("ratingCount"));
    }

    @Test
    void salesSortRanksEachProductOfTheModuleByItsSales() throws Exception {
        long moduleId = newModule(newPage(), "goods");
        ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + moduleId + ",\"mpIds\":[10005,10001,10004]}");
        // Sort role 3 is run directly on the module, with no endpoint involved.
        CmsDataSortRoleEnum.of(3).sort(moduleId);
        // by sales from high to low: the best seller has the highest sort value
        JSONArray rows = dataRows(moduleId);
        // Three rows get sort values 3, 2 and 1, with 3 going to the top seller.
        assertEquals(3, rowOf(rows, 10001L).getIntValue("sortValue"));
        assertEquals(2, rowOf(rows, 10004L).getIntValue("sortValue"));
        assertEquals(1, rowOf(rows, 10005L).getIntValue("sortValue"));
    }

    @Test
    void offShelfJobTakesExpiredReleasedModulesOffAndDropsThePageCache() throws Exception {
        long pageId = newPage();
        long expired = newModule(pageId, "goods");
        long running = newModule(pageId, "goods");
        // past is one hour ago. running ends at past plus two hours, one hour from now.
        long past = System.currentTimeMillis() - 3_600_000L;
        ok(post("/cmsModule/update"), "{\"id\":" + expired + ",\"status\":1,\"endDate\":" + past + "}");
        ok(post("/cmsModule/update"), "{\"id\":" + running + ",\"status\":1,\"endDate\":" + (past + 7_200_000L) + "}");
        ok(post("/cmsModule/addProducts"), "{\"moduleId\":" + expired + ",\"mpIds\":[10001]}");
        // A storefront read of the expired module creates the page cache keys, which 812 confirms
        // before the job runs.
        ok(get("/api/cmsModule/getModuleData?moduleId=" + expired), null);
        assertFalse(redisCacheProxy.keys("page_cache_key_" + pageId + "_*").isEmpty());

        // The job is run with an empty param and must return code 200.
        assertEquals(200, offShelfExpiredModuleJob.execute("").getCode());

        // Only the expired module moves to status 2. The page's cache keys are all removed.
        assertEquals(2, module(expired).getIntValue("status"));
        assertEquals(1, module(running).getIntValue("status"));
        assertTrue(redisCacheProxy.keys("page_cache_key_" + pageId + "_*").isEmpty());
    }

    // ---- helpers

    private long newPage() throws Exception {
        // A new page with a nanoTime name, type 3 and platform 3. Its id comes back in data.
        return ok(post("/cmsPage/add"), "{\"name\":\"module test " + System.nanoTime() + "\",\"type\":3,\"platform\":3}").getLongValue("data");
    }

    private long newModule(long pageId, String templateCode) throws Exception {
        // The name uses only the last five digits of nanoTime, so names can repeat. Tests go by
        // ids.
        return ok(post("/cmsModule/add"), "{\"name\":\"m" + System.nanoTime() % 100000 + "\",\"pageId\":" + pageId
                + ",\"templateCode\":\"" + templateCode + "\"}").getLongValue("data");
    }

    private JSONObject module(long id) throws Exception {
        return ok(get("/cmsModule/get/" + id), null).getJSONObject("data");
    }

    /**
     * The first 50 rows of the module, enough for every module these tests build.
     */
    private JSONArray dataRows(long moduleId) throws Exception {
        return ok(post("/cmsModuleData/listPage"), "{\"page\":1,\"limit\":50,\"filters\":{\"moduleId\":" + moduleId + "}}").getJSONArray("data");
    }

    /**
     * Finds the row by mpId whatever the order, and fails with the mpId and the rows when none
     * matches.
     */
    private static JSONObject rowOf(JSONArray rows, Long mpId) {
        for (int i = 0; i < rows.size(); i++) {
            if (mpId.equals(rows.getJSONObject(i).getLong("mpId"))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError("no row for " + mpId + " in " + rows);
    }

    /**
     * Sorts the field's values and prints them like "[1, 2]", so the asserts ignore row order.
     */
    private static String sorted(JSONArray rows, String field) {
        List<Long> values = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            values.add(rows.getJSONObject(i).getLong(field));
        }
        values.sort(null);
        return values.toString();
    }

    /**
     * Sends the bytes as a multipart part named file, with pageId and moduleId as form params. It
     * goes through call rather than ok, so error codes can be asserted.
     */
    private JSONObject importFile(long pageId, long moduleId, String name, byte[] content) throws Exception {
        MockMultipartFile file = new MockMultipartFile("file", name, "application/octet-stream", content);
        return call(multipart("/cmsModuleData/customizeProduct").file(file)
                .param("pageId", String.valueOf(pageId)).param("moduleId", String.valueOf(moduleId)), null);
    }

    /**
     * Row 0 holds three header cells. Each data row puts the code in column 0 and the merchant id
     * in column 2, leaving column 1 empty.
     */
    private static byte[] workbook(String[][] rows) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("products");
            String[] header = {"商品编码*", "第三方编码", "商家id*"};
            Row head = sheet.createRow(0);
            for (int i = 0; i < header.length; i++) {
                head.createCell(i).setCellValue(header[i]);
            }
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r + 1);
                row.createCell(0).setCellValue(rows[r][0]);
                row.createCell(2).setCellValue(rows[r][1]);
            }
            workbook.write(out);
            return out.toByteArray();
        }
    }

    /**
     * Polls basicGet with auto-ack every 100 ms for up to 10 s. Messages with no ids, or that do
     * not name this module, are consumed and skipped.
     */
    private static JSONObject awaitMessage(Channel channel, String queue, long moduleId) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (System.currentTimeMillis() < deadline) {
            GetResponse response = channel.basicGet(queue, true);
            if (response == null) {
                Thread.sleep(100);
                continue;
            }
            JSONObject message = JSON.parseObject(new String(response.getBody(), StandardCharsets.UTF_8));
            JSONArray ids = message.getJSONArray("ids");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                if (ids.getLongValue(i) == moduleId) {
                    return message;
                }
            }
        }
        throw new AssertionError("no index message for module " + moduleId);
    }

    /**
     * Requires code "0". On failure the assertion message holds the whole body.
     */
    private JSONObject ok(MockHttpServletRequestBuilder request, String body) throws Exception {
        JSONObject result = call(request, body);
        assertEquals("0", result.getString("code"), result.toJSONString());
        return result;
    }

    /**
     * Adds the tenant headers to the given builder, which is changed in place. The JSON body is
     * set only when not null, so GET and multipart calls pass null.
     */
    private JSONObject call(MockHttpServletRequestBuilder request, String body) throws Exception {
        request.header("companyId", "1").header("userId", "1").header("username", "tester");
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        // The charset is given explicitly, so non-ASCII text in the answer decodes as UTF-8.
        String text = mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertNotNull(text);
        return JSON.parseObject(text);
    }
}
