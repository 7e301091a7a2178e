/*
 * A fallback policy that leaves image URLs untouched. Every URL method returns the stored URL
 * whatever size or offsets are asked for, and it accepts any non-blank URL.
 */
package com.calvatro.cms.business.utils.img;

import java.io.Serializable;

public class DefaultImageCutPolicy extends AbstractImageCutPolicy implements Serializable {

    private static final long serialVersionUID = -6731459412739025209L;

    @Override
    public String getCompressedUrl() {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int size) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int size) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int width, int height) {
        return imgUrl;
    }

    @Override
    public String getImgSizeUrl(int cox, int coy, int width, int height) {
        return imgUrl;
    }

    @Override
    public boolean accept() {
        // Accepts any non-blank URL, which lets it stand in for any image URL.
        return imgUrl != null && !imgUrl.trim().isEmpty();
    }

    @Override
    public String getDefaultOptionAppendStr() {
        return "";
    }

    @Override
    public boolean supportMultiScheme() {
        // False, so setImgUrl keeps the URL exactly as given.
        return false;
    }
}
