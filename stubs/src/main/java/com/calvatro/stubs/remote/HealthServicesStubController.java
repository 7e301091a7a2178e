/*
 * Stand-in for the remote health services reached by the project's Feign clients (medical:
 * doctors and hospitals; community: articles and answers; health: gauges), which are not
 * rebuilt: answers from stub-data.json by the ids asked, in the reply shape the clients parse,
 * {code: 200, message, data: [...], success: true}.
 */
package com.calvatro.stubs.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.StubData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class HealthServicesStubController {

    private static final double EARTH_RADIUS_KM = 6371.0;

    /** Doctors by partner id, in the order asked. */
    @PostMapping("/medical/partner/queryByIds")
    public Map<String, Object> queryDoctors(@RequestBody(required = false) List<Long> partnerIds) {
        return ok(byKeys(StubData.list("doctors"), "partnerId", partnerIds));
    }

    /** Hospitals by id, in the order asked, with the distance in km from the point asked. */
    @PostMapping("/medical/appointment/hospital/cmsDisplay")
    public Map<String, Object> queryHospitals(@RequestBody(required = false) Map<String, Object> query) {
        JSONObject hospitalQuery = query == null ? new JSONObject() : new JSONObject(query);
        List<Long> orgIds = hospitalQuery.getJSONArray("orgIds") == null
                ? null : hospitalQuery.getJSONArray("orgIds").toJavaList(Long.class);
        Double latitude = hospitalQuery.getDouble("latitude");
        Double longitude = hospitalQuery.getDouble("longitude");
        List<JSONObject> hospitals = new ArrayList<>();
        for (JSONObject hospital : byKeys(StubData.list("hospitals"), "id", orgIds)) {
            JSONObject answer = new JSONObject(new LinkedHashMap<>(hospital));
            if (latitude != null && longitude != null) {
                answer.put("distance", distanceKm(latitude, longitude, hospital.getDouble("latitude"), hospital.getDouble("longitude")));
            }
            hospitals.add(answer);
        }
        return ok(hospitals);
    }

    /** Gauges by paper number, in the order asked. */
    @PostMapping("/health/paper/manage/listForOdy")
    public Map<String, Object> queryGauges(@RequestBody(required = false) List<String> paperNos) {
        return ok(byKeys(StubData.list("gauges"), "paperNo", paperNos));
    }

    /** Articles by id, in the order asked. */
    @PostMapping("/community/article/findByIds")
    public Map<String, Object> queryArticles(@RequestBody(required = false) List<Long> articleIds) {
        List<JSONObject> articles = new ArrayList<>();
        if (articleIds != null) {
            for (Long articleId : articleIds) {
                for (Object article : StubData.list("articles")) {
                    if (articleId.equals(((JSONObject) article).getJSONObject("articleInfo").getLong("id"))) {
                        articles.add((JSONObject) article);
                    }
                }
            }
        }
        return ok(articles);
    }

    /** The answers to the questions asked, ordered by like count (ascending: the most liked last). */
    @PostMapping("/community/answer/queryByQuestionIdsOrderLikeCount")
    public Map<String, Object> queryAnswers(@RequestBody(required = false) List<Long> questionIds) {
        List<JSONObject> answers = new ArrayList<>();
        if (questionIds != null) {
            for (Object answer : StubData.list("answers")) {
                JSONObject answerInfo = ((JSONObject) answer).getJSONObject("answerInfo");
                if (questionIds.contains(answerInfo.getLong("questionId"))) {
                    answers.add((JSONObject) answer);
                }
            }
        }
        answers.sort(Comparator.comparingLong(
                (JSONObject answer) -> answer.getJSONObject("answerInfo").getLongValue("likeCount")));
        return ok(answers);
    }

    /** The items whose key field equals one of the keys, in the order of the keys. */
    private static List<JSONObject> byKeys(JSONArray items, String keyField, List<?> keys) {
        List<JSONObject> found = new ArrayList<>();
        if (keys != null) {
            for (Object key : keys) {
                for (int i = 0; i < items.size(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (key != null && String.valueOf(key).equals(item.getString(keyField))) {
                        found.add(item);
                    }
                }
            }
        }
        return found;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double km = 2 * EARTH_RADIUS_KM * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return BigDecimal.valueOf(km).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static Map<String, Object> ok(List<JSONObject> data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("message", "success");
        // Plain JSON values, so the reply serialises the same whatever JSON library writes it.
        reply.put("data", JSON.parse(JSON.toJSONString(data)));
        reply.put("success", true);
        return reply;
    }
}
