/*
 * Holds the state that image cut policies share: the image URL, a quality value, a crop mode and a
 * crop flag. It also gives subclasses a host check for accept. Subclasses supply accept,
 * supportMultiScheme and the URL builders. setImgUrl calls supportMultiScheme, so URLs of
 * multi-scheme policies pass through ImageUtils.updateProtocol. Quality is clamped on every set
 * and filled from the image.quality.wifi config when unset or out of range.
 */
package com.calvatro.cms.business.utils.img;

import com.calvatro.cms.business.utils.GlobalConfig;
import com.calvatro.cms.enums.ConfigFileEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractImageCutPolicy implements ImageCutPolicy {

    private static Logger logger = LoggerFactory.getLogger(AbstractImageCutPolicy.class);

    public final static int DEFAULT_IMAGE_QUALITY = 85;

    /**
     * 图片地址
     */
    protected String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        if (supportMultiScheme()) {
            this.imgUrl = ImageUtils.updateProtocol(imgUrl);
        }
    }

    /**
     * Subclasses set this right before building a sized URL; true marks a request that carries
     * crop offsets.
     */
    protected Boolean cutImage = false;

    /**
     * 图片质量
     */
    protected Integer imgQuality = null;

    /**
     * 裁剪模式
     */
    protected ImageCutModule cutModule = ImageCutModule.MODULE_LONG_SIDE;

    public Integer getImgQuality() {
        // Null, zero, negative or above-100 values are replaced by the config value, passed
        // through setImgQuality. So a missing config gives 85, and a config of 30 gives 50.
        if (imgQuality == null || imgQuality.intValue() <= 0 || imgQuality.intValue() > 100) {
            Integer quality = GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "image.quality.wifi");
            setImgQuality(quality);
        }
        return imgQuality;
    }

    public void setImgQuality(Integer imgQuality) {
        // The result always lies in 50..99: null gives 85, 40 gives 50, 100 or more gives 95, and
        // 50 to 99 is kept.
        if (imgQuality == null) {
            imgQuality = DEFAULT_IMAGE_QUALITY;
        } else if (imgQuality < 50) {
            imgQuality = 50;
        } else if (imgQuality >= 100) {
            imgQuality = 95;
        }
        this.imgQuality = imgQuality;
    }

    public ImageCutModule getCutModule() {
        return cutModule;
    }

    public void setCutModule(ImageCutModule cutModule) {
        this.cutModule = cutModule;
    }


    public Boolean isCutImage() {
        return cutImage;
    }

    protected void setCutImage(Boolean cutImage) {
        this.cutImage = cutImage;
    }

    public abstract String getDefaultOptionAppendStr();

    /**
     * 获取原文件的扩展名，无“.”
     * @return
     */
    public String getExtensionName() {
        if (imgUrl != null) {
            // Takes everything after the last dot, so "a/b.jpg" gives "jpg". A URL with no dot is
            // returned whole, since lastIndexOf gives -1.
            return imgUrl.substring(imgUrl.lastIndexOf(".") + 1);
        }
        return "";
    }

    /**
     * 判断图像域名是否匹配
     * @param imgUrl
     * @param domains
     * @return
     */
    protected boolean acceptByDomainList(String imgUrl, String [] domains){
        if(imgUrl != null && !imgUrl.trim().isEmpty()){
            try{
                String targetUrl = imgUrl;
                // Protocol-relative URLs get "http:" in front so java.net.URL can parse them; only
                // the host is used afterwards.
                if(targetUrl.startsWith("//")){
                    targetUrl = "http:" + targetUrl;
                }
                URL url = new URL(targetUrl);
                String host = url.getHost();
                for(String domain : domains){
                    // Each domain entry is a regex that must match the whole host, not just a
                    // suffix.
                    if(host.matches(domain)){
                        return true;
                    }
                }
                return false;
            }catch(Exception e){
                // A URL that cannot be parsed is logged and treated as not accepted.
                OdyExceptionFactory.log(e);
                logger.error(e.getMessage(),e);
            }
        }
        return false;
    }

}
