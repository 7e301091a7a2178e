/*
 * Builds compressed, resized and cropped URLs for hosts listed in the ksyun.domain config by
 * appending an @base@tag=imgScale parameter string. Every option string starts with the tag and
 * the quality. Resizing then adds either crop flags or a scale mode, then the height and width,
 * and for crops the offsets. The crop flag field is set just before the option string is built,
 * because that flag chooses between the two option sets.
 */
package com.calvatro.cms.business.utils.img;

import com.calvatro.cms.business.utils.GlobalConfig;
import com.calvatro.cms.enums.ConfigFileEnum;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KsYunImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final long serialVersionUID = -3807088617750810442L;

    private static final Logger logger = LoggerFactory.getLogger(KsYunImageCutPolicy.class);

    public KsYunImageCutPolicy(String imgUrl){
        setImgUrl(imgUrl);
    }

    /**
     * Used only by parseUrl's case-insensitive contains check.
     */
    private String KS_IMG_TAG_PATTERN = "@base@tag=imgScale";

    private String IGNORE_CASE_KS_IMG_TAG_PATTERN = "@base@tag=(?i)imgScale";

    /**
     * 金山云的图片压缩处理，压缩之前如果已经做过裁剪和尺寸调整，则会覆盖之前的操作
     *
     * @return
     */
    @Override
    public String getCompressedUrl() {
        // Keeps what precedes the first tag and appends the tag plus quality, which drops any size
        // or crop parameters after it. For example ".../a.jpg@base@tag=imgScale&w=10" with quality
        // 85 becomes ".../a.jpg@base@tag=imgScale&q=85".
        return imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN)[0] + getDefaultStr();
    }

    private String getDefaultStr() {
        StringBuilder options = new StringBuilder();
        options.append("@base@tag=imgScale");
        if (getImgQuality() != null) {
            options.append("&q=");
            options.append(getImgQuality());
        }
        return options.toString();
    }

    @Override
    public String getDefaultOptionAppendStr() {
        StringBuffer defaultOptions = new StringBuffer();
        defaultOptions.append(getDefaultStr());
        ImageCutModule cutModule = getCutModule();
        // Crop requests get &c=1&f=1. Otherwise the cut module picks m=0, 1 or 2, and null is
        // treated as long side.
        if (isCutImage() != null && isCutImage()) {
            defaultOptions.append("&c=1");
            defaultOptions.append("&f=1");
        } else {
            if (cutModule == null) {
                cutModule = ImageCutModule.MODULE_LONG_SIDE;
            }
            switch (cutModule) {
                case MODULE_LONG_SIDE: {
                    defaultOptions.append("&m=0");
                    break;
                }
                case MODULE_SHOT_SIDE: {
                    defaultOptions.append("&m=1");
                    break;
                }
                case MODULE_BEST_SIDE: {
                    defaultOptions.append("&m=2");
                    break;
                }
            }
        }
        return defaultOptions.toString();
    }

    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size, size);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        return getImgSizeUrl(null, null, width, height, false);
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return getImgSizeUrl(cox, coy, size, size);
    }


    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return getImgSizeUrl(cox, coy, width, height, true);
    }


    /**
     * 金山云的图片裁剪处理
     * @param cox
     * @param coy
     * @param width
     * @param height
     * @param isCut 是否裁剪
     * @return
     */
    private String getImgSizeUrl(Integer cox, Integer coy, int width, int height, boolean isCut) {
        if (accept()) {
            if (isCut) {
                // Missing or negative offsets become 0; positive ones pass through unchecked.
                if (cox == null) {
                    cox = 0;
                } else if (cox < 0) {
                    cox = 0;
                }
                if (coy == null) {
                    coy = 0;
                } else if (coy < 0) {
                    coy = 0;
                }
                // This must be set before the getDefaultOptionAppendStr call below, which reads
                // it.
                setCutImage(true);
            }
            else {
                setCutImage(false);
            }
            StringBuilder sb = new StringBuilder();
            // Appends to the stored URL as it stands, without stripping an earlier tag. Unlike the
            // JD policy, it leaves imgUrl unchanged.
            sb.append(imgUrl);
            sb.append(getDefaultOptionAppendStr());
            // For example "//x/a.jpg" at 200x100 with quality 85 and long side gives
            // "//x/a.jpg@base@tag=imgScale&q=85&m=0&h=100&w=200". A crop at offsets (10,-5) with
            // size 300 gives "...&q=85&c=1&f=1&h=300&w=300&cox=10&coy=0".
            sb.append("&h=").append(height).append("&w=").append(width);
            if (isCut) {
                sb.append("&cox=").append(cox);
                sb.append("&coy=").append(coy);
            }
            return sb.toString();
        } else {
            return imgUrl;
        }
    }

    /**
     * Returns the part before the imgScale tag when the URL contains the tag in any case;
     * otherwise the URL is returned unchanged, including null or empty.
     */
    private String parseUrl(String imgUrl) {
        if (StringUtils.isNotEmpty(imgUrl)) {
            if (imgUrl.toLowerCase().contains(KS_IMG_TAG_PATTERN.toLowerCase())) {
                String[] params = imgUrl.split(IGNORE_CASE_KS_IMG_TAG_PATTERN);
                return params[0];
            }
        }
        return imgUrl;
    }

    /**
     * Read once when the class loads and split on commas; each entry is a host regex for
     * acceptByDomainList.
     */
    private static final String[] KSCDN_DOMAIN = GlobalConfig.getArrayConfigValue(ConfigFileEnum.CONFIG, "ksyun.domain", ",");

    @Override
    public boolean accept() {
        return acceptByDomainList(imgUrl, KSCDN_DOMAIN);
    }

    @Override
    public boolean supportMultiScheme() {
        return true;
    }
}
