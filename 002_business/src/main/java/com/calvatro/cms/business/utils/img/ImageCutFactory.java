/*
 * Picks the image cut policy for a URL, with both regexes read from config once, when the class
 * loads. A non-blank URL that fully matches img.url.pattern is offered to candidate policies in
 * order, and the first that accepts it is returned. Any other URL, including null or blank, gets a
 * DefaultImageCutPolicy holding it.
 */
package com.calvatro.cms.business.utils.img;

import com.calvatro.cms.business.utils.GlobalConfig;
import com.calvatro.cms.enums.ConfigFileEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ImageCutFactory {

    public static final String IMG_PATTERN = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.url.pattern");

    public static final String REG = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "img.pattern");

    public static boolean isImage(String fileName) {
        // Whole-string match against REG; a null name throws.
        return fileName.matches(REG);
    }

    /**
     * 获取文件扩展名
     * @param fileName
     * @return
     */
    public static String getExtFromFileName(String fileName) {
        // Unlike isImage, this searches for REG anywhere in the lowercased name and returns its
        // first capture group, so REG must define one. No match gives "".
        Pattern pattern = Pattern.compile(REG);
        Matcher matcher = pattern.matcher(fileName.toLowerCase());
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    public static ImageCutPolicy getImageCutPolicy(String imgUrl) {
        if (StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)) {
            List<ImageCutPolicy> imgPolicyList = new ArrayList<>();
            // The order decides which policy wins: KsYun is asked first, then Lyf, then Wddcn,
            // each built fresh for this URL.
            imgPolicyList.add(new KsYunImageCutPolicy(imgUrl));
            imgPolicyList.add(new LyfImageCutPolicy(imgUrl));
            imgPolicyList.add(new WddcnImageCutPolicy(imgUrl));
            for (ImageCutPolicy policy : imgPolicyList) {
                if (policy.accept()) {
                    return policy;
                }
            }
        }
        DefaultImageCutPolicy defaultImageCutPolicy = new DefaultImageCutPolicy();
        defaultImageCutPolicy.setImgUrl(imgUrl);
        return defaultImageCutPolicy;
    }

    public static ImageCutPolicy getImageCutPolicy(String imgUrl, List<ImageCutPolicy> imgPolicyList) {
        if (CollectionUtils.isEmpty(imgPolicyList)) {
            // A null or empty list falls back to the built-in candidates.
            return getImageCutPolicy(imgUrl);
        }
        if (StringUtils.isNotBlank(imgUrl) && imgUrl.matches(IMG_PATTERN)) {
            for (ImageCutPolicy policy : imgPolicyList) {
                // The caller's policy instances are updated in place, so the returned object is
                // one of theirs. Every policy checked before it also keeps this URL.
                policy.setImgUrl(imgUrl);
                if (policy.accept()) {
                    return policy;
                }
            }
        }
        DefaultImageCutPolicy defaultImageCutPolicy = new DefaultImageCutPolicy();
        defaultImageCutPolicy.setImgUrl(imgUrl);
        return defaultImageCutPolicy;
    }

}
