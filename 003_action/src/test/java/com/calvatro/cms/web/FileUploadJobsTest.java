/*
 * Sends real multipart and JSON uploads to the started server with TestRestTemplate, then fetches
 * the stored bytes back through the returned URL and compares them with what was sent. Multipart
 * uploads carry the file in the part Filedata, next to plain form fields; the base64 upload sends
 * a JSON body with fileName and fileStr. Replies are JSON with code, message and data. The checks
 * cover the URL shape, the crop suffix, and the message of each refusal.
 */
package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * File upload (multipart and base64), the type and size checks, and the crop of an image URL. The
 * uploads go over HTTP to the running server: the action presets a text/html content type, which
 * the server's response ignores but a mock response would not.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class FileUploadJobsTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    @Autowired
    private TestRestTemplate http;

    /**
     * params come in name/value pairs. A null name leaves out the file part entirely, which the
     * missing-file case uses.
     */
    private JSONObject upload(String name, byte[] bytes, String... params) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        if (name != null) {
            // A plain ByteArrayResource has no filename; overriding getFilename sends the part as
            // a file under that name, which the server returns as fileName and whose extension it
            // checks.
            form.add("Filedata", new ByteArrayResource(bytes) {
                @Override
                public String getFilename() {
                    return name;
                }
            });
        }
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return JSON.parseObject(http.postForObject("/file/uploadFile", new HttpEntity<>(form, headers), String.class));
    }

    private JSONObject uploadBase64(JSONObject body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSON.parseObject(http.postForObject("/file/uploadFileBase64.do", new HttpEntity<>(body.toJSONString(), headers), String.class));
    }

    /** The bytes the file store serves for a returned URL (its crop options left off). */
    private byte[] stored(String url) {
        String path = url.substring(url.indexOf("/files/"));
        if (path.contains("@")) {
            path = path.substring(0, path.indexOf('@'));
        }
        return http.getForObject(path, byte[].class);
    }

    @Test
    void imageUploadWithCropReturnsCutUrlOfTheStoredFile() throws Exception {
        // With pageType 8 and crop fields, the URL is scheme-relative and gets a crop suffix built
        // from them: width 30, height 20, x 1 and y 2 become w=30, h=20, cox=1 and coy=2.
        JSONObject result = upload("photo.png", PNG, "pageType", "8",
                "cutImgX", "1", "cutImgY", "2", "cutImgWidth", "30", "cutImgHeight", "20");
        assertEquals("0", result.getString("code"));
        JSONObject data = result.getJSONObject("data");
        assertEquals("photo.png", data.getString("fileName"));
        String url = data.getString("data");
        assertTrue(url.matches("//127\\.0\\.0\\.1:\\d+/files/cms/\\w+\\.png@base@tag=imgScale&q=\\d+&c=1&f=1&h=20&w=30&cox=1&coy=2"), url);
        // The stored bytes equal the uploaded PNG, so the crop lives only in the URL and the file
        // itself is not changed.
        assertArrayEquals(PNG, stored(url));

        // An upper-case extension is the same image: it is cut too, and another page type gets the bare URL.
        String upper = upload("PHOTO.PNG", PNG, "cutImgX", "0", "cutImgY", "0", "cutImgWidth", "5", "cutImgHeight", "5").getString("data");
        // The upper-case extension is kept as given in the stored name, and the crop values 0, 0,
        // 5 and 5 show up the same way.
        assertTrue(upper.matches("//127\\.0\\.0\\.1:\\d+/files/cms/\\w+\\.PNG@base@tag=imgScale&q=\\d+&c=1&f=1&h=5&w=5&cox=0&coy=0"), upper);
        assertArrayEquals(PNG, stored(upper));
    }

    @Test
    void base64UploadStoresTheDecodedFile() throws Exception {
        // The time in the text makes each run's content distinct, so a match cannot come from an
        // earlier upload.
        byte[] text = ("note " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        JSONObject body = new JSONObject();
        body.put("fileName", "note.txt");
        body.put("fileStr", "data:text/plain;base64," + Base64.getEncoder().encodeToString(text));
        JSONObject result = uploadBase64(body);
        assertEquals("0", result.getString("code"));
        String url = result.getString("data");
        // Unlike the multipart image URL, the base64 upload returns an absolute http URL with no
        // crop suffix.
        assertTrue(url.matches("http://127\\.0\\.0\\.1:\\d+/files/cms/\\w+\\.txt"), url);
        assertArrayEquals(text, stored(url));

        body.put("fileStr", Base64.getEncoder().encodeToString(text));
        // The same base64 data without the "data:...;base64," prefix is refused with 110025;
        // without fileName as well, the reply is -2.
        assertEquals("110025", uploadBase64(body).getString("code"));
        body.remove("fileName");
        assertEquals("-2", uploadBase64(body).getString("code"));
    }

    @Test
    void uploadRefusesBadExtensionEmptyFileAndTooBigFile() throws Exception {
        JSONObject badExtension = upload("tool.exe", new byte[] {1, 2, 3});
        assertEquals("文件上传失败", badExtension.getString("message"));
        // An empty file and a request with no file part give the same message.
        assertEquals("文件不存在或者文件为空", upload("empty.txt", new byte[0]).getString("message"));
        assertEquals("文件不存在或者文件为空", upload(null, null, "pageType", "1").getString("message"));

        // file_upload_image_size is 2048 KB: one byte more is too big, the limit itself is not.
        assertEquals("上传的文件太大了！", upload("big.png", new byte[2048 * 1024 + 1]).getString("message"));
        // The all-zero array named .png is accepted, so the checks here look at the extension and
        // length, not at the content.
        assertEquals("0", upload("limit.png", new byte[2048 * 1024]).getString("code"));
    }
}
