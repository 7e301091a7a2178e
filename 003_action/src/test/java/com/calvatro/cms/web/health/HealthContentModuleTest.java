/*
 * Builds each health module through the admin endpoints: a page, a module with templateCode
 * health, then module refs. The storefront /api/cmsModuleRef endpoints then return the remote
 * records for those refs. Every request goes through MockMvc with fixed companyId, userId and
 * username headers, and HTTP status 200 is required even when the JSON body carries an error code.
 * Each test makes its own page and module, named by nanoTime, so tests do not share state. The ids
 * asked for are fixed values that the configured remote services know.
 */
package com.calvatro.cms.web.health;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Storefront health-content modules (doctors, hospitals, gauges, articles, answers) and the
 * doctorRead pass-through, through the Feign clients to the remote stand-ins.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class HealthContentModuleTest {

    @Autowired
    private MockMvc mvc;

    /**
     * The avatar from the settings, which the gauge list must use for a gauge that has none of its
     * own (486).
     */
    @Value("${cms.gauge.avatar}")
    private String defaultGaugeAvatar;

    /**
     * Posts the JSON with the fixed headers and requires HTTP 200. Errors are checked in the
     * body's code, as in unknownModuleIsAnError.
     */
    private ResultActions call(String path, String body) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON)
                .header("companyId", "1").header("userId", "1").header("username", "tester")
                .content(body)).andExpect(status().isOk());
    }

    /**
     * Requires code "0", then reads $.data as a number. Here that is the new page or module id.
     */
    private long dataOf(ResultActions result) throws Exception {
        result.andExpect(jsonPath("$.code").value("0"));
        return ((Number) JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data")).longValue();
    }

    /** A new page with one module holding the refs in the order given; the last one added lists first. */
    private long module(int refType, String templateVariable, String refIds) throws Exception {
        // nanoTime keeps the page and module name new on each call. It also serves as the page's
        // display title.
        String name = "health-" + System.nanoTime();
        long pageId = dataOf(call("/cmsPage/add", "{\"type\":1,\"name\":\"" + name + "\",\"displayTitle\":\"" + name
                + "\",\"platform\":1,\"channelCodeList\":[\"110001\"]}"));
        long moduleId = dataOf(call("/cmsModule/add", "{\"pageId\":" + pageId + ",\"name\":\"" + name
                + "\",\"templateCode\":\"health\",\"templateVariable\":" + templateVariable + "}"));
        // refIds is a fragment of a JSON string list, placed as given into refIdList.
        call("/cmsModuleRef/add", "{\"moduleId\":" + moduleId + ",\"refType\":" + refType + ",\"refIdList\":[" + refIds + "]}")
                .andExpect(jsonPath("$.code").value("0"));
        return moduleId;
    }

    @Test
    void doctorListFollowsRefOrderAndStopsAtDisplayNum() throws Exception {
        // Three refs with displayNum 2: listed in reverse, they give 11003, 11002, 11001, and the
        // list stops after the first two.
        long moduleId = module(16, "{\"displayNum\":2}", "\"11001\",\"11002\",\"11003\"");
        call("/api/cmsModuleRef/getDoctorList", "{\"moduleId\":" + moduleId + "}")
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.data[*].partnerId", contains(11003, 11002)))
                .andExpect(jsonPath("$.data[0].name").value("Dr. Chen Jie"));
    }

    @Test
    void hospitalListCarriesTheDistanceFromThePointAsked() throws Exception {
        // An empty displayNum does not cut the list, so both refs come back. 12001, listed second,
        // is at distance 0.0 from the point asked.
        long moduleId = module(17, "{\"displayNum\":\"\"}", "\"12001\",\"12002\"");
        call("/api/cmsModuleRef/getHospitalList", "{\"moduleId\":" + moduleId + ",\"latitude\":31.2304,\"longitude\":121.4737}")
                .andExpect(jsonPath("$.data[*].id", contains(12002, 12001)))
                .andExpect(jsonPath("$.data[1].distance").value(0.0))
                .andExpect(jsonPath("$.data[0].name").value("River Clinic"));
    }

    @Test
    void gaugeWithoutAvatarGetsTheDefaultFromSettings() throws Exception {
        // 17002 has no avatar of its own and gets the settings value, while 17001 keeps its own
        // URL.
        long moduleId = module(18, "{\"displayNum\":5}", "\"17001\",\"17002\"");
        call("/api/cmsModuleRef/getGaugeList", "{\"moduleId\":" + moduleId + "}")
                .andExpect(jsonPath("$.data[*].paperNo", contains("17002", "17001")))
                .andExpect(jsonPath("$.data[0].avatar").value(defaultGaugeAvatar))
                .andExpect(jsonPath("$.data[1].avatar").value("http://127.0.0.1:8080/static/img/g001.png"));
    }

    @Test
    void articleListWithoutDisplayNumShowsEveryRef() throws Exception {
        // With no displayNum, all three refs come back, in reverse order.
        long moduleId = module(19, "{}", "\"13001\",\"13002\",\"13003\"");
        call("/api/cmsModuleRef/getArticleList", "{\"moduleId\":" + moduleId + "}")
                .andExpect(jsonPath("$.data[*].articleInfo.id", contains(13003, 13002, 13001)))
                .andExpect(jsonPath("$.data[2].healthInfo.nickName").value("Health Daily"));
    }

    @Test
    void answerListGivesOneAnswerPerQuestion() throws Exception {
        // The refs go in as 16002 then 16001, so 16001 lists first, and displayNum 1 keeps only
        // it. Its answer is 15002.
        long moduleId = module(20, "{\"displayNum\":1}", "\"16002\",\"16001\"");
        call("/api/cmsModuleRef/getAnswerList", "{\"moduleId\":" + moduleId + "}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].answerInfo.questionId").value(16001))
                .andExpect(jsonPath("$.data[0].answerInfo.answerId").value(15002));
    }

    @Test
    void doctorReadPassesTheIdsThrough() throws Exception {
        // The unknown id 99 is dropped and the rest keep the order asked.
        call("/doctorRead/queryProfessionInfoByPartnerIds", "{\"partnerIds\":[11002,11001,99]}")
                .andExpect(jsonPath("$.data[*].partnerId", contains(11002, 11001)));
        call("/doctorRead/queryHospitalInfoByIds", "{\"orgIds\":[12003]}")
                .andExpect(jsonPath("$.data[*].name", contains("Hill Rehabilitation Centre")));
        // This endpoint's body carries code 200 rather than the "0" of the module endpoints.
        call("/doctorRead/queryAnswerInfoByIds", "[16002]")
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].answerInfo.answerId", contains(15003)));
        call("/doctorRead/queryArticleInfoByIds", "[13002]")
                .andExpect(jsonPath("$.data[*].articleInfo.articleTitle", contains("When a fever needs a doctor")));
        call("/doctorRead/queryGaugeInfoByIds", "[\"17003\",\"17001\"]")
                .andExpect(jsonPath("$.data[*].paperNo", contains("17003", "17001")));
    }

    @Test
    void unknownModuleIsAnError() throws Exception {
        // A module id of -1 gives code 244 and no data, while HTTP stays 200.
        call("/api/cmsModuleRef/getDoctorList", "{\"moduleId\":-1}")
                .andExpect(jsonPath("$.code").value("244"))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void remoteFailureBecomesItsErrorCode() throws Exception {
        // The stand-in cannot work out a distance from this point and answers 500.
        long moduleId = module(17, "{}", "\"12003\"");
        // The remote 500 reaches the caller as code 50002 with a message, still inside an HTTP 200
        // answer.
        call("/api/cmsModuleRef/getHospitalList", "{\"moduleId\":" + moduleId + ",\"latitude\":\"NaN\",\"longitude\":121.47}")
                .andExpect(jsonPath("$.code").value("50002"))
                .andExpect(jsonPath("$.message", notNullValue()));
    }
}
