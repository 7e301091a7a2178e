/*
 * Plain data holder for one news_material row: a rich-text article material of a WeChat official
 * account. It holds the title, author, source link, body, digest and cover setting, plus two media
 * ids, the account code, a status, the raw response, an availability flag and a version. Each
 * property is copied in and out unchanged by its setter and getter, and none is checked.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * 图文素材 PO: one field per column of table news_material.
 */
public class NewsMaterialPO extends BaseVO {

    /**
     * Java serialization uses this fixed value to match stored instances to the class. Changing it
     * breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 411368513543677718L;

    /**
     * 微信公众号图文素材ID
     */
    private String mediaId;
    /**
     * 图文素材图片素材ID
     */
    private String thumbMediaId;
    /**
     * 图文素材的标题
     */
    private String title;
    /**
     * 图文素材的作者
     */
    private String author;
    /**
     * 图文素材的原文连接
     */
    private String contentSourceUrl;
    /**
     * 图文素材的图文信息
     */
    private String content;
    /**
     * 图文素材的内容摘要
     */
    private String digest;
    /**
     * 是否为封面，0不显示封面1显示封面
     */
    private Integer showCoverPic;
    /**
     * 微信公众号编码
     */
    private String wechatCode;
    /**
     * 素材创建状态(0:初始化1:创建素材成功2:创建素材失败，3,更新失败)
     */
    private Integer status;
    /**
     * 微信公众号图文素材响应报文
     */
    private String wechatResponse;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getThumbMediaId() {
        return thumbMediaId;
    }

    /**
     * thumbMediaId is a separate value from this row's own mediaId. Setting one never changes the
     * other, and nothing here checks that the referenced image exists.
     */
    public void setThumbMediaId(String thumbMediaId) {
        this.thumbMediaId = thumbMediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContentSourceUrl() {
        return contentSourceUrl;
    }

    public void setContentSourceUrl(String contentSourceUrl) {
        this.contentSourceUrl = contentSourceUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * The whole article body is held as one String. No size limit or escaping is applied here.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public Integer getShowCoverPic() {
        return showCoverPic;
    }

    /**
     * Only 0 and 1 are documented for showCoverPic, but any Integer or null is stored as given.
     */
    public void setShowCoverPic(Integer showCoverPic) {
        this.showCoverPic = showCoverPic;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Unlike the image material status, this status documents a fourth code for a failed update.
     * The setter accepts any Integer or null.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWechatResponse() {
        return wechatResponse;
    }

    public void setWechatResponse(String wechatResponse) {
        this.wechatResponse = wechatResponse;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
