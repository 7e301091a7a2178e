/*
 * Stand-in for the OMC WeChat relay (WeChat is not rebuilt): keeps the uploaded image and news
 * materials in memory, gives out new media ids and answers like the relay, with media_id / url on
 * an upload and errcode / errmsg (0 "ok" on success) otherwise. The parameters come as a form
 * post, each a JSON text. Mounted under /omc/, the base that page_info omcUrl points at.
 */
package com.calvatro.stubs.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/omc/weChatInvokeApi", produces = MediaType.APPLICATION_JSON_VALUE)
public class OmcWechatStubController {

    private static final String IMAGE = "image";

    private static final String NEWS = "news";

    /** mediaId -> the material, with its kind under "type". */
    private final Map<String, JSONObject> materials = new ConcurrentHashMap<>();

    /** Uploads an image material; answers its media_id and url. */
    @PostMapping("/uploadMedia.do")
    public String uploadMedia(@RequestParam(value = "imageMaterial", required = false) String imageMaterial) {
        JSONObject image = parse(imageMaterial);
        String error = check(image);
        if (error != null) {
            return error;
        }
        if (StringUtils.isBlank(image.getString("filePath"))) {
            return reply(41005, "media data missing");
        }
        String url = decode(image.getString("filePath"));
        String mediaId = store(IMAGE, image);
        materials.get(mediaId).put("url", url);
        JSONObject reply = new JSONObject(true);
        reply.put("media_id", mediaId);
        reply.put("url", url);
        return reply.toJSONString();
    }

    /** Deletes an image or news material; an unknown media id answers 40007. */
    @PostMapping("/delMaterial.do")
    public String delMaterial(@RequestParam(value = "mediaId", required = false) String mediaId) {
        JSONObject media = parse(mediaId);
        String error = check(media);
        if (error != null) {
            return error;
        }
        String id = media.getString("mediaId");
        if (id == null || materials.remove(id) == null) {
            return reply(40007, "invalid media_id");
        }
        return reply(0, "ok");
    }

    /** Uploads a news material whose cover (thumbMediaId) is an uploaded image; answers its media_id. */
    @PostMapping("/uploadNewsMedia.do")
    public String uploadNewsMedia(@RequestParam(value = "newsMaterial", required = false) String newsMaterial) {
        JSONObject news = parse(newsMaterial);
        String error = checkNews(news);
        if (error != null) {
            return error;
        }
        JSONObject reply = new JSONObject(true);
        reply.put("media_id", store(NEWS, news));
        return reply.toJSONString();
    }

    /** Changes an uploaded news material; an unknown media id answers 40007. */
    @PostMapping("/modifyNewsMedia.do")
    public String modifyNewsMedia(@RequestParam(value = "newsMaterial", required = false) String newsMaterial) {
        JSONObject news = parse(newsMaterial);
        String error = checkNews(news);
        if (error != null) {
            return error;
        }
        String id = news.getString("mediaId");
        JSONObject stored = id == null ? null : materials.get(id);
        if (stored == null || !NEWS.equals(stored.getString("type"))) {
            return reply(40007, "invalid media_id");
        }
        stored.putAll(news);
        stored.remove("token");
        stored.put("type", NEWS);
        return reply(0, "ok");
    }

    private String checkNews(JSONObject news) {
        String error = check(news);
        if (error != null) {
            return error;
        }
        if (StringUtils.isBlank(news.getString("title"))) {
            return reply(44003, "empty news data");
        }
        JSONObject thumb = materials.get(StringUtils.defaultString(news.getString("thumbMediaId")));
        if (thumb == null || !IMAGE.equals(thumb.getString("type"))) {
            return reply(40007, "invalid media_id");
        }
        return null;
    }

    /** The error answer of a missing body or a missing token, or null. */
    private static String check(JSONObject body) {
        if (body == null) {
            return reply(44002, "empty post data");
        }
        if (StringUtils.isBlank(body.getString("token"))) {
            return reply(41001, "access_token missing");
        }
        return null;
    }

    private String store(String type, JSONObject material) {
        String mediaId = UUID.randomUUID().toString().replace("-", "");
        JSONObject stored = new JSONObject(true);
        stored.putAll(material);
        stored.remove("token");
        stored.put("type", type);
        stored.put("mediaId", mediaId);
        materials.put(mediaId, stored);
        return mediaId;
    }

    private static JSONObject parse(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** An errcode / errmsg answer (errcode 0: success). */
    private static String reply(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", message);
        return reply.toJSONString();
    }
}
