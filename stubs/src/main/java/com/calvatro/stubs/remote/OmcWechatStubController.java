/*
 * Stand-in for the OMC WeChat relay (WeChat is not rebuilt): gives out a new media id for each
 * uploaded image or news material and keeps the ids in memory, so a delete or a change of a media
 * id it never gave (or already deleted) fails. It answers like the relay: media_id (and url for an
 * image) on an upload, errcode / errmsg (0 "ok" on success) otherwise. The parameters come as a
 * form post, each a JSON text. Mounted under /omc/, the base that page_info omcUrl points at.
 */
package com.calvatro.stubs.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/omc/weChatInvokeApi", produces = MediaType.APPLICATION_JSON_VALUE)
public class OmcWechatStubController {

    /** The media ids given out and not deleted (a synchronized HashSet, so a null id is simply unknown). */
    private final Set<String> mediaIds = Collections.synchronizedSet(new HashSet<>());

    /** Uploads an image material; answers its media_id and its url (the file path, URL-decoded). */
    @PostMapping("/uploadMedia.do")
    public String uploadMedia(@RequestParam("imageMaterial") String imageMaterial) throws UnsupportedEncodingException {
        JSONObject reply = new JSONObject(true);
        reply.put("media_id", newMediaId());
        reply.put("url", URLDecoder.decode(JSON.parseObject(imageMaterial).getString("filePath"), "UTF-8"));
        return reply.toJSONString();
    }

    /** Deletes an image or news material. */
    @PostMapping("/delMaterial.do")
    public String delMaterial(@RequestParam("mediaId") String mediaId) {
        return mediaIds.remove(JSON.parseObject(mediaId).getString("mediaId")) ? reply(0, "ok") : reply(40007, "invalid media_id");
    }

    /** Uploads a news material; answers its media_id. */
    @PostMapping("/uploadNewsMedia.do")
    public String uploadNewsMedia() {
        JSONObject reply = new JSONObject(true);
        reply.put("media_id", newMediaId());
        return reply.toJSONString();
    }

    /** Changes an uploaded news material. */
    @PostMapping("/modifyNewsMedia.do")
    public String modifyNewsMedia(@RequestParam("newsMaterial") String newsMaterial) {
        return mediaIds.contains(JSON.parseObject(newsMaterial).getString("mediaId")) ? reply(0, "ok") : reply(40007, "invalid media_id");
    }

    private String newMediaId() {
        String mediaId = UUID.randomUUID().toString().replace("-", "");
        mediaIds.add(mediaId);
        return mediaId;
    }

    /** An errcode / errmsg answer (errcode 0: success). */
    private static String reply(int code, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("errcode", code);
        reply.put("errmsg", message);
        return reply.toJSONString();
    }
}
