/*
 * Turns product image URLs into resized, cropped, compressed or image-info URLs. Most methods
 * first check the URL against ImageCutFactory.IMG_PATTERN and use the configured default product
 * picture when it fails. parseUrl then strips the compression marker and its parameters. An
 * ImageCutPolicy from ImageCutFactory gets the quality and the short-side cut module and builds
 * the final URL. PAGE_INFO_MANAGER is fetched through SpringInit when the class initialises, so
 * the Spring context must be up before first use.
 */
package com.calvatro.cms.business.utils;

import com.google.common.base.Splitter;
import com.google.common.collect.Maps;
import com.calvatro.application.common.util.HttpUtils;
import com.calvatro.cms.business.listener.SpringInit;
import com.calvatro.cms.business.utils.img.ImageCutFactory;
import com.calvatro.cms.business.utils.img.ImageCutModule;
import com.calvatro.cms.business.utils.img.ImageCutPolicy;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.CmsPagePlatformEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片裁剪工具类
 */
public class CmsImageCutUtils {

    private static final PageInfoManager PAGE_INFO_MANAGER = SpringInit.getBean(PageInfoManager.class);
    /**
     * 预留 图片压缩
     */
    public static final String PIC_DEFAULT_COMPRESSION = "@base@tag=imgScale";

    /**
     * 默认300像素
     */
    public static final int PIC_SIZE_300 = 300;

    /**
     * 默认400像素
     */
    public static final int PIC_SIZE_DEFAULT = 400;
    private static final Logger logger = LoggerFactory.getLogger(CmsImageCutUtils.class);


    /**
     * Only the PC platform id selects the PC default. Any other id, including the null passed by
     * every fallback in this class, selects the app default.
     */
    public static String getDefaultProductPicUrl(Integer platformId) {
        if (CmsPagePlatformEnum.PC.getPlatform().equals(platformId)) {
            return PAGE_INFO_MANAGER.getStringByKey(PageInfoConstants.POOL_FRONTIER_TRADE, PageInfoConstants.PHOTO_SETTING_PC_MP_DEFAULT);
        } else {
            return PAGE_INFO_MANAGER.getStringByKey(PageInfoConstants.POOL_FRONTIER_TRADE, PageInfoConstants.PHOTO_SETTING_APP_MP_DEFAULT);
        }
    }

    /**
     * 根据图片地址，获取设定长宽的图片
     */
    public static String getCutImgUrl(int size, String imgUrl) {
        return getCutImgUrl(size, size, imgUrl, null);
    }

    /**
     * 根据图片地址，获取设定长宽的图片
     */
    public static String getCutImgUrl(int width, int height, String imgUrl, Integer q) {
        if (StringUtils.isBlank(imgUrl) || !imgUrl.matches(ImageCutFactory.IMG_PATTERN)) {
            if (logger.isWarnEnabled()) {
                logger.warn("invalid image {} has been replaced to default image", imgUrl);
            }
            imgUrl = getDefaultProductPicUrl(null);
        }else {
            // A q value found after the marker overrides the caller's q; Integer.valueOf throws
            // NumberFormatException if it is not numeric.
            Map<String,String> map = parseUrl(imgUrl);
            imgUrl = map.get("url");
            if(map.containsKey("q")){
                q = Integer.valueOf(map.get("q"));
            }
        }
        ImageCutPolicy imageCutPolicy = ImageCutFactory.getImageCutPolicy(imgUrl);
        if (null != q) {
            imageCutPolicy.setImgQuality(q);
        }
        // Every method here sets the short-side module before asking the policy for its URL.
        imageCutPolicy.setCutModule(ImageCutModule.MODULE_SHOT_SIDE);
        return imageCutPolicy.getImgSizeUrl(width, height);

    }

    /**
     * 根据图片地址，获取设定长宽的图片
     */
    public static String getCutImgUrl(int cox, int coy, int width, int height, String imgUrl, Integer q) {
        if (StringUtils.isBlank(imgUrl) || !imgUrl.matches(ImageCutFactory.IMG_PATTERN)) {
            if (logger.isWarnEnabled()) {
                logger.warn("invalid image {} has been replaced to default image", imgUrl);
            }
            imgUrl = getDefaultProductPicUrl(null);
        }else {
            Map<String,String> map = parseUrl(imgUrl);
            imgUrl = map.get("url");
            if(map.containsKey("q")){
                q = Integer.valueOf(map.get("q"));
            }
        }
        ImageCutPolicy imageCutPolicy = ImageCutFactory.getImageCutPolicy(imgUrl);
        if (null != q) {
            imageCutPolicy.setImgQuality(q);
        }
        imageCutPolicy.setCutModule(ImageCutModule.MODULE_SHOT_SIDE);
        return imageCutPolicy.getImgSizeUrl(cox, coy, width, height);

    }

    /**
     * 根据图片地址，获取设定长宽的图片，不解析地址中的压缩参数
     */
    public static String getCutImgUrl(int width, int height, String imgUrl) {
        // This overload skips parseUrl, so any marker suffix stays in the URL given to the
        // factory, and no quality is set.
        if (StringUtils.isBlank(imgUrl) || !imgUrl.matches(ImageCutFactory.IMG_PATTERN)) {
            if (logger.isWarnEnabled()) {
                logger.warn("invalid image {} has been replaced to default image", imgUrl);
            }
            imgUrl = getDefaultProductPicUrl(null);
        }
        ImageCutPolicy imageCutPolicy = ImageCutFactory.getImageCutPolicy(imgUrl);

        imageCutPolicy.setCutModule(ImageCutModule.MODULE_SHOT_SIDE);

        return imageCutPolicy.getImgSizeUrl(width, height);

    }

    /**
     * 根据图片获取图片信息，如图片大小，类型等
     *
     * @param imgUrl
     * @return
     */
    public static String getKsImgInfo(String imgUrl) {

        if (StringUtils.isBlank(imgUrl) || !imgUrl.matches(ImageCutFactory.IMG_PATTERN)) {
            if (logger.isWarnEnabled()) {
                logger.warn("invalid image {} has been replaced to default image", imgUrl);
            }
            imgUrl = getDefaultProductPicUrl(null);
        }else {
            Map<String,String> map = parseUrl(imgUrl);
            imgUrl = map.get("url");
        }
        // The imageInfo tag is added only once. The HTTP response body is returned, and on any
        // exception the error is logged and an empty string comes back.
        if (!imgUrl.contains("@base@tag=imageInfo")) {
            imgUrl = imgUrl + "@base@tag=imageInfo";
        }

        try {
            return HttpUtils.sendGetRequest(imgUrl, null, null);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("getImgInfo", e);
        }

        return "";

    }

    /**
     * 图片压缩
     *
     * @param quality 压缩质量，取值范围[0,100]
     * @param imgUrl
     * @return
     */
    public static String compressImg(int quality, String imgUrl) {
        // Out-of-range quality returns imgUrl unchanged, with no validation or default-picture
        // fallback.
        if(quality<0 || quality>100) {
            if(logger.isWarnEnabled()){
                logger.warn("参数quality:{}取值范围[0,100]",quality);
            }
            return imgUrl;
        }


        // Unlike the other methods, the marker is stripped before validation, so imgUrl must not
        // be null. Any q inside it is dropped in favour of the quality argument.
        Map<String,String> map = parseUrl(imgUrl);
        imgUrl = map.get("url");

        if (StringUtils.isBlank(imgUrl) || !imgUrl.matches(ImageCutFactory.IMG_PATTERN)) {
            if (logger.isWarnEnabled()) {
                logger.warn("invalid image {} has been replaced to default image", imgUrl);
            }
            imgUrl = getDefaultProductPicUrl(null);
        }
        ImageCutPolicy imageCutPolicy = ImageCutFactory.getImageCutPolicy(imgUrl);

        imageCutPolicy.setImgQuality(quality);

        imageCutPolicy.setCutModule(ImageCutModule.MODULE_SHOT_SIDE);


        return imageCutPolicy.getCompressedUrl();

    }

    /**
     * Example: "a.jpg@base@tag=imgScale&q=80&w=2" splits into "a.jpg" and "&q=80&w=2", giving url
     * "a.jpg", q "80" and w "2". If nothing follows the marker, split drops the empty tail, so
     * length is 1 and the marker is just removed. Text after the marker that does not start with &
     * is discarded. Guava's splitter throws IllegalArgumentException for an entry without "=" or
     * for duplicate keys.
     */
    private static Map<String,String> parseUrl(String imgUrl){
        Map<String, String> map = Maps.newHashMap();
        if(imgUrl.contains(PIC_DEFAULT_COMPRESSION)){
            String[] params = imgUrl.split(PIC_DEFAULT_COMPRESSION);
            if(params.length==1){
                imgUrl = imgUrl.replace(PIC_DEFAULT_COMPRESSION,"");
                map.put("url",imgUrl);
            }else{
                map.put("url",params[0]);
                if(params[1].startsWith("&")){
                    String paramStr = params[1].replaceFirst("&","");
                    Map<String, String> paramMap = Splitter.on("&").withKeyValueSeparator("=").split(paramStr);
                    map.putAll(paramMap);
                }
            }
        }else {
            map.put("url",imgUrl);
        }
        return map;
    }

}
