/*
 * Exercises the WeChat material SOA calls and the syncing of article pages to WeChat news material
 * against the running server, checking each outcome both in the responses and directly in the
 * image_material, news_material, cms_page_channel and cms_page_sync tables. Before each test the
 * omcUrl setting is pointed at this server's own port, so the relay calls the code makes during a
 * test come back here. SOA requests go through SoaSdk.invoke and page operations through MockMvc
 * posts with fixed caller headers. Each test makes a fresh wechat code or title from unique(), so
 * its lookups by code or title do not match rows from other tests. The helpers build on each
 * other: addNews first adds a cover image to get its thumb media id, and articlePage must run
 * before saveArticle to supply the page id.
 */
package com.calvatro.cms.web.wechat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.calvatro.exception.BusinessException;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.soa.InputDTO;
import com.jayway.jsonpath.JsonPath;

import java.util.Map;

import ody.soa.SoaSdk;
import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.request.WechatMaterialAddImageMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialAddNewsMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialModifyImageMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialModifyNewsMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialSelectNewsMaterialInfoRequest;
import ody.soa.cms.response.WechatMaterialAddImageMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialAddNewsMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialModifyImageMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialModifyNewsMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialSelectNewsMaterialInfoResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The WeChat material SOA service and article pages (type 8) synced to WeChat, through the OMC
 * relay stand-in of the running test server.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class WechatMaterialSyncTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private PageInfoManager pageInfoManager;

    @Autowired
    private IWechatMaterialService wechatMaterialService;

    /**
     * With DEFINED_PORT the server listens on its configured port; this field holds that port so
     * the omcUrl built from it reaches the same server.
     */
    @LocalServerPort
    private int port;

    /** omcUrl must name the relay of this server (the shipped value names port 8080). */
    @BeforeEach
    void pointOmcUrlHere() throws Exception {
        String omcUrl = "http://127.0.0.1:" + port + "/omc/";
        if (!omcUrl.equals(pageInfoManager.getStringByKey("omcUrl"))) {
            call("/config/set", "{\"key\":\"omcUrl\",\"value\":\"" + omcUrl + "\",\"desc\":\"base URL of the OMC WeChat relay\"}")
                    .andExpect(jsonPath("$.code").value("0"));
        }
    }

    /**
     * Sends companyId 1, userId 1 and username tester as headers and fails the test on any HTTP
     * status but 200; the returned actions let callers add checks on the JSON body such as $.code.
     */
    private ResultActions call(String path, String body) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON)
                .header("companyId", "1").header("userId", "1").header("username", "tester")
                .content(body)).andExpect(status().isOk());
    }

    private static String unique() {
        // The "wx" prefix plus the nanosecond clock gives text such as "wx123456789", used both as
        // wechat code and as page title.
        return "wx" + System.nanoTime();
    }

    private WechatMaterialAddImageMaterialWithTxResponse addImage(String wechatCode, String path) {
        WechatMaterialAddImageMaterialWithTxRequest request = new WechatMaterialAddImageMaterialWithTxRequest();
        request.setWechatCode(wechatCode);
        // The file name is the text after the last slash, so ".../files/a b.jpg" gives "a b.jpg";
        // a path without a slash gets -1 from lastIndexOf and keeps the whole path.
        request.setFileName(path.substring(path.lastIndexOf('/') + 1));
        request.setFilePath(path);
        return SoaSdk.invoke(request);
    }

    private WechatMaterialAddNewsMaterialWithTxResponse addNews(String wechatCode, String title) {
        WechatMaterialAddNewsMaterialWithTxRequest request = new WechatMaterialAddNewsMaterialWithTxRequest();
        request.setWechatCode(wechatCode);
        request.setTitle(title);
        request.setDigest("digest of " + title);
        request.setContent("content of " + title);
        request.setShowCoverPic("1");
        request.setThumbMediaId(addImage(wechatCode, "http://127.0.0.1/files/" + title + ".jpg").getMediaId());
        return SoaSdk.invoke(request);
    }

    private Map<String, Object> newsRow(String mediaId) {
        // Only the live row is read; Spring's queryForMap throws when no row or more than one
        // matches, which fails the calling test.
        return jdbc.queryForMap("select * from news_material where media_id = ? and is_deleted = 0", mediaId);
    }

    @Test
    void addImageMaterialStoresTheMediaIdTheRelayGave() {
        String wechatCode = unique();
        // A path with a space checks that the URL is stored and returned unchanged rather than
        // encoded.
        WechatMaterialAddImageMaterialWithTxResponse image = addImage(wechatCode, "http://127.0.0.1/files/a b.jpg");
        assertNotNull(image.getMediaId());
        assertEquals("http://127.0.0.1/files/a b.jpg", image.getUrl());
        Map<String, Object> row = jdbc.queryForMap("select * from image_material where wechat_code = ?", wechatCode);
        assertEquals(image.getMediaId(), row.get("media_id"));
        assertEquals(1, ((Number) row.get("status")).intValue());
        assertEquals("http://127.0.0.1/files/a b.jpg", row.get("file_path"));
    }

    @Test
    void modifyImageMaterialReplacesTheOldOne() {
        String wechatCode = unique();
        String oldMediaId = addImage(wechatCode, "http://127.0.0.1/files/old.jpg").getMediaId();
        WechatMaterialModifyImageMaterialWithTxRequest request = new WechatMaterialModifyImageMaterialWithTxRequest();
        // Unlike the other SOA requests here, this one sets the company id explicitly.
        request.setCompanyId(1L);
        request.setWechatCode(wechatCode);
        request.setMediaId(oldMediaId);
        request.setFileName("new.jpg");
        request.setFilePath("http://127.0.0.1/files/new.jpg");
        WechatMaterialModifyImageMaterialWithTxResponse image = SoaSdk.invoke(request);
        assertNotEquals(oldMediaId, image.getMediaId());
        // The old image row is kept but marked deleted, while the new media id has the one live
        // row named new.jpg.
        assertEquals(1, jdbc.queryForObject("select is_deleted from image_material where media_id = ?", Integer.class, oldMediaId));
        assertEquals("new.jpg", jdbc.queryForObject("select file_name from image_material where media_id = ? and is_deleted = 0",
                String.class, image.getMediaId()));
    }

    @Test
    void addNewsMaterialStoresASucceededRow() {
        String wechatCode = unique();
        WechatMaterialAddNewsMaterialWithTxResponse news = addNews(wechatCode, wechatCode);
        Map<String, Object> row = newsRow(news.getMediaId());
        assertEquals(wechatCode, row.get("title"));
        assertEquals(1, ((Number) row.get("status")).intValue());
        assertEquals(1, ((Number) row.get("show_cover_pic")).intValue());
    }

    @Test
    void modifyNewsMaterialHandsTheMediaIdBackWithASuccessStatus() {
        String wechatCode = unique();
        WechatMaterialAddNewsMaterialWithTxResponse news = addNews(wechatCode, wechatCode);
        WechatMaterialModifyNewsMaterialWithTxRequest request = new WechatMaterialModifyNewsMaterialWithTxRequest();
        request.setWechatCode(wechatCode);
        request.setMediaId(news.getMediaId());
        request.setTitle(wechatCode + " changed");
        request.setShowCoverPic("0");
        // The cover's media id is read back from the stored news row, since addNews returns only
        // the news media id.
        request.setThumbMediaId(newsRow(news.getMediaId()).get("thumb_media_id").toString());
        WechatMaterialModifyNewsMaterialWithTxResponse modified = SoaSdk.invoke(request);
        // Modifying news keeps the media id, unlike modifying an image, which issues a new one.
        assertEquals("0", modified.getErrorCode());
        assertEquals(news.getMediaId(), modified.getMediaId());
        Map<String, Object> row = newsRow(news.getMediaId());
        assertEquals(wechatCode + " changed", row.get("title"));
        assertEquals(1, ((Number) row.get("status")).intValue());
    }

    @Test
    void selectNewsMaterialInfoReadsTheRow() {
        String wechatCode = unique();
        String mediaId = addNews(wechatCode, wechatCode).getMediaId();
        WechatMaterialSelectNewsMaterialInfoRequest request = new WechatMaterialSelectNewsMaterialInfoRequest();
        // The lookup is by the row's primary key, not by media id.
        request.setId(((Number) newsRow(mediaId).get("id")).longValue());
        WechatMaterialSelectNewsMaterialInfoResponse found = SoaSdk.invoke(request);
        assertEquals(mediaId, found.getMediaId());
        assertEquals(wechatCode, found.getTitle());
        assertEquals("digest of " + wechatCode, found.getDigest());
    }

    @Test
    void soaCallWithoutCompanyIdIsRejected() {
        InputDTO<WechatMaterialAddImageMaterialWithTxRequest> input = new InputDTO<>();
        input.setData(new WechatMaterialAddImageMaterialWithTxRequest());
        // The service bean is called directly with no company id in the input, bypassing SoaSdk,
        // and must reject it with business code "-2".
        BusinessException error = assertThrows(BusinessException.class, () -> wechatMaterialService.addImageMaterialWithTx(input));
        assertEquals("-2", error.getCode());
    }

    private long articlePage(String title) throws Exception {
        // Creates an article page (type 8) on channels 110001 and 110002; the response's $.data is
        // the new page id.
        ResultActions added = call("/cmsPage/add", "{\"type\":8,\"name\":\"" + title + "\",\"displayTitle\":\"" + title
                + "\",\"platform\":1,\"channelCodeList\":[\"110001\",\"110002\"]}").andExpect(jsonPath("$.code").value("0"));
        // JsonPath may return the number as Integer or Long, so it is read through Number.
        return ((Number) JsonPath.read(added.andReturn().getResponse().getContentAsString(), "$.data")).longValue();
    }

    private void saveArticle(long pageId, String title) throws Exception {
        // The save carries a cover image and description built from the title; this save is what
        // triggers the WeChat sync checked by the tests.
        call("/cmsPage/save", "{\"id\":" + pageId + ",\"type\":8,\"displayTitle\":\"" + title + "\",\"categoryId\":1,\"platform\":1,"
                + "\"channelCodeList\":[\"110001\",\"110002\"],\"platformTypeList\":[1],"
                + "\"coverImage\":\"http://127.0.0.1/files/" + title + ".jpg\",\"description\":\"about " + title + "\"}")
                .andExpect(jsonPath("$.code").value("0"));
    }

    private Map<String, Object> syncRow(long pageId) {
        // Assumes one sync row per page; queryForMap fails the test otherwise.
        return jdbc.queryForMap("select * from cms_page_sync where page_id = ?", pageId);
    }

    @Test
    void articleSaveReleasesEveryChannelAndSyncsThenResyncs() throws Exception {
        String title = unique();
        long pageId = articlePage(title);
        saveArticle(pageId, title);
        // After the save both channel rows exist and none has a status other than 1.
        assertEquals(0, jdbc.queryForObject("select count(*) from cms_page_channel where page_id = ? and status <> 1",
                Integer.class, pageId));
        assertEquals(2, jdbc.queryForObject("select count(*) from cms_page_channel where page_id = ?", Integer.class, pageId));
        Map<String, Object> sync = syncRow(pageId);
        assertEquals(1, ((Number) sync.get("sync_status")).intValue());
        // third_party_id holds the media id of the news material made for the page, whose source
        // URL links back to article.html for this page id.
        String mediaId = (String) sync.get("third_party_id");
        assertEquals(title, newsRow(mediaId).get("title"));
        assertTrue(((String) newsRow(mediaId).get("content_source_url")).endsWith("/article.html?pageId=" + pageId));

        // A second save with a new title must update the same news material in place: the media id
        // stays and the title changes.
        saveArticle(pageId, title + " again");
        sync = syncRow(pageId);
        assertEquals(1, ((Number) sync.get("sync_status")).intValue());
        assertEquals(mediaId, sync.get("third_party_id"));
        Map<String, Object> news = newsRow(mediaId);
        assertEquals(title + " again", news.get("title"));
        assertEquals(1, ((Number) news.get("status")).intValue());
    }

    @Test
    void articleDeleteRemovesTheMaterial() throws Exception {
        String title = unique();
        long pageId = articlePage(title);
        saveArticle(pageId, title);
        String mediaId = (String) syncRow(pageId).get("third_party_id");
        // Delete takes a JSON array of page ids; afterwards the sync row is marked deleted with
        // sync_status still 1, and no live news row is left for the media id.
        call("/cmsPage/delete", "[" + pageId + "]").andExpect(jsonPath("$.code").value("0"));
        Map<String, Object> sync = syncRow(pageId);
        assertEquals(1, ((Number) sync.get("is_deleted")).intValue());
        assertEquals(1, ((Number) sync.get("sync_status")).intValue());
        assertEquals(0, jdbc.queryForObject("select count(*) from news_material where media_id = ? and is_deleted = 0",
                Integer.class, mediaId));
    }
}
