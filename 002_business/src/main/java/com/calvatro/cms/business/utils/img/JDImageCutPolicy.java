/*
 * Builds resized, quality-tagged URLs for images whose host matches the pattern in JD_DOMAIN.
 * Sizing inserts an s<width>x<height>_ prefix before the /jfs/ segment and stores the result as
 * the policy's URL. It then appends !q<quality> through getCompressedUrl. Hosts that do not match
 * get the URL back unchanged.
 */
package com.calvatro.cms.business.utils.img;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JDImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final Logger logger = LoggerFactory.getLogger(JDImageCutPolicy.class);

    public JDImageCutPolicy(String imgUrl) {
        setImgUrl(imgUrl);
    }

    @Override
    public String getCompressedUrl() {
        // Drops everything from the first "!q" and appends the current quality. For example
        // ".../a.jpg!q70" with quality 85 becomes ".../a.jpg!q85".
        return imgUrl.split("\\!q")[0] + getDefaultOptionAppendStr();
    }

    @Override
    public String getDefaultOptionAppendStr() {
        StringBuilder options = new StringBuilder();
        if (getImgQuality() != null) {
            options.append("!q");
            options.append(getImgQuality());
        }
        return options.toString();
    }

    @Override
    public String getImgSizeUrl(int size) {
        return getImgSizeUrl(size, size);
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        // Plain resize: no offsets, and the crop flag is cleared.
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
     * 生成图片指定长宽的链接，jd图片通过在原图链接的jfs路径前插入尺寸前缀（如/s100x100_jfs/）获取目标图片。
     * 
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
                // Only the flag is recorded; cox and coy do not appear in the URL built here.
                setCutImage(true);
            }
            else {
                setCutImage(false);
            }
            StringBuilder sb = new StringBuilder();
            // The split also consumes an existing size prefix, so resizing twice replaces it. For
            // example "//h/n1/s50x50_jfs/t1/a.jpg" at 100x80 gives "//h/n1/s100x80_jfs/t1/a.jpg".
            String[] imageUrlSplit = imgUrl.split("/(s\\d+x\\d+_)?jfs/");
            if (imageUrlSplit != null && imageUrlSplit.length == 2) {
                sb.append(imageUrlSplit[0]);
                sb.append("/s");
                sb.append(width);
                sb.append("x");
                sb.append(height);
                sb.append("_jfs/");
                sb.append(imageUrlSplit[1]);
            } else {
                logger.error("can't get correct jd image for {}", imgUrl);
            }
            // Overwrites the stored URL, so later calls on this object start from the sized URL.
            imgUrl  = sb.toString();
            // Adds the quality suffix to the sized URL, for example "...a.jpg!q85".
            return getCompressedUrl();
        } else {
            return imgUrl;
        }
    }

    private static final String[] JD_DOMAIN = new String[]{
            "img\\d+\\.360buyimg\\.com"
    };

    @Override
    public boolean accept() {
        // The whole host must match the JD_DOMAIN pattern, after the protocol-relative fix-up in
        // acceptByDomainList.
        return acceptByDomainList(imgUrl, JD_DOMAIN);
    }

    @Override
    public boolean supportMultiScheme() {
        return true;
    }
}
