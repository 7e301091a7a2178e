/*
 * Helpers for uploaded file names and data-URI strings. getSuffix returns the extension after the
 * last dot. base64ToMultipart turns a string such as "data:image/png;base64,AAAA" into an
 * in-memory MultipartFile, taking its content type from the header part. Malformed input throws a
 * business exception instead of returning null.
 */
package com.calvatro.cms.business.utils;

import com.google.common.base.Strings;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.Base64;

import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

public class FileUploadUtils {

    /**
     * 获取文件后缀名
     *
     * @param originalFilename
     * @return
     */
    public static String getSuffix(String originalFilename) {
        if (Strings.isNullOrEmpty(originalFilename)) {
            throw OdyExceptionFactory.businessException("110008");
        }
        // Uses the last dot, so "a.b.png" yields "png". A name ending in a dot, such as "a.",
        // passes this check but leaves an empty suffix, which is rejected below.
        int start = originalFilename.lastIndexOf(".");
        if (start == -1) {
            // 无句号则报错
            throw OdyExceptionFactory.businessException("110009");
        }
        String suffix = originalFilename.substring(start + 1, originalFilename.length());
        if (Strings.isNullOrEmpty(suffix)) {
            throw OdyExceptionFactory.businessException("110009");
        }
        return suffix;
    }

    /**
     * 检验业务涉及文件结尾
     */
    private enum include {
        JPEG, JPG, PNG, BMP, SVG, GIF
    }

    public static MultipartFile base64ToMultipart(String fileName,String base64) {
        // Exactly one comma is required: "data:image/png;base64,AAAA" gives the header
        // "data:image/png;base64" and the payload "AAAA", while zero or several commas throw.
        String[] base64Array = base64.split(",");
        if(base64Array.length != 2) {
            throw OdyExceptionFactory.businessException("110025");
        }
        return new MockMultipartFile(fileName, fileName, FileUploadUtils.getBase64ContentType(base64Array[0]), Base64.getDecoder().decode(base64Array[1]));
    }

    /** data:image/jpg;base64,iVBORw..........<br>
     * 此方法获取图片格式为：data:image/jpg等内容中的数据格式
     *
     * @return
     */
    private static String getBase64ContentType(String base64Data) {
        String[] base64infoArr = base64Data.split(";");
        return getContentType(base64infoArr[0]);
    }

    private static String getContentType(String header) {
        // The header part before the first semicolon, e.g. "data:image/png", must split into
        // exactly two pieces on ":". The second piece, "image/png", becomes the content type.
        String[] headerParts = header.split(":");
        if (headerParts.length != 2) {
            throw OdyExceptionFactory.businessException("110025");
        }
        return headerParts[1];
    }
}
