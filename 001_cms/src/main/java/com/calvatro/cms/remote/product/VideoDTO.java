/*
 * Holds one video's ID and name plus separate playback and thumbnail URLs for PC and for mobile in
 * high and low definition, with getters, setters and a debug toString. The fields are independent:
 * nothing here checks that any URL is set, or picks one for a device or quality.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;

public class VideoDTO implements Serializable {
    private Long id;
    private String name;
    private String pcUrl; //PC端的视频
    private String pcThumbnailUrl;//PC端的缩略图
    private String mobileHdUrl;//移动端的高清视频
    private String mobileHdThumbnailUrl;//移动端的高清视频缩略图
    /**
     * The low-definition pair is set separately from the high-definition pair, so filling one
     * never fills the other.
     */
    private String mobileLdUrl;//移动端的普清视频
    private String mobileLdThumbnailUrl;//移动端的普清视频缩略图

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getPcThumbnailUrl() {
        return pcThumbnailUrl;
    }

    public void setPcThumbnailUrl(String pcThumbnailUrl) {
        this.pcThumbnailUrl = pcThumbnailUrl;
    }

    public String getMobileHdUrl() {
        return mobileHdUrl;
    }

    public void setMobileHdUrl(String mobileHdUrl) {
        this.mobileHdUrl = mobileHdUrl;
    }

    public String getMobileHdThumbnailUrl() {
        return mobileHdThumbnailUrl;
    }

    public void setMobileHdThumbnailUrl(String mobileHdThumbnailUrl) {
        this.mobileHdThumbnailUrl = mobileHdThumbnailUrl;
    }

    public String getMobileLdUrl() {
        return mobileLdUrl;
    }

    public void setMobileLdUrl(String mobileLdUrl) {
        this.mobileLdUrl = mobileLdUrl;
    }

    public String getMobileLdThumbnailUrl() {
        return mobileLdThumbnailUrl;
    }

    public void setMobileLdThumbnailUrl(String mobileLdThumbnailUrl) {
        this.mobileLdThumbnailUrl = mobileLdThumbnailUrl;
    }

    /**
     * Builds a one-line dump of all eight fields in declaration order, such as VideoDTO{id=5,
     * name='intro', pcUrl='null', ...}. A null id prints as null. A null string field prints as
     * 'null' inside quotes, so it cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VideoDTO{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", pcUrl='").append(pcUrl).append('\'');
        sb.append(", pcThumbnailUrl='").append(pcThumbnailUrl).append('\'');
        sb.append(", mobileHdUrl='").append(mobileHdUrl).append('\'');
        sb.append(", mobileHdThumbnailUrl='").append(mobileHdThumbnailUrl).append('\'');
        sb.append(", mobileLdUrl='").append(mobileLdUrl).append('\'');
        sb.append(", mobileLdThumbnailUrl='").append(mobileLdThumbnailUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
