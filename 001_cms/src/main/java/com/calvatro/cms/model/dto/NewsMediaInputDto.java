/*
 * Carries a news material as WeChat takes it: company, news media id, thumbnail media id, account
 * code, title, author, digest, content, source link, cover flag and access token. showCoverPic is
 * the only field with a default; every other field starts null. thumbMediaId, author, showCoverPic
 * and token have no counterpart in NewsMaterialInputDto, so they must be set here when the object
 * is built from one by name.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 微信图文素材参数
 * Sent as JSON to the OMC relay and copied by name into NewsMaterialPO; showCoverPic is text here
 * and is turned into a number for the table.
 */
@ApiModel("微信图文素材DTO")
public class NewsMediaInputDto {

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private Long companyId;

    /**
     * 微信公众号图文素材ID
     */
    @ApiModelProperty("微信公众号图文素材ID")
    private String mediaId;

    /**
     * 图文素材图片素材ID
     */
    @ApiModelProperty("图文素材图片素材ID")
    private String thumbMediaId;

    /**
     * 微信公众号编码
     */
    @ApiModelProperty("微信公众号编码")
    private String wechatCode;

    /**
     * 图文素材的标题
     */
    @ApiModelProperty("图文素材的标题")
    private String title;

    /**
     * 图文素材的作者
     */
    @ApiModelProperty("图文素材的作者")
    private String author;

    /**
     * 图文素材的内容摘要
     */
    @ApiModelProperty("图文素材的内容摘要")
    private String digest;

    /**
     * 图文素材的图文信息
     */
    @ApiModelProperty("图文素材的图文信息")
    private String content;

    /**
     * 图文素材的原文连接
     */
    @ApiModelProperty("图文素材的原文连接")
    private String contentSourceUrl;

    /**
     * 是否为封面，0不显示封面1显示封面
     * Defaults to "0": an article synced from a page never sets it, and it must parse as a number.
     */
    @ApiModelProperty("是否为封面，0不显示封面1显示封面")
    private String showCoverPic = "0";

    /**
     * 微信access token
     */
    @ApiModelProperty("微信access token")
    private String token;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * thumbMediaId names an image material, not a news one, and is distinct from mediaId.
     */
    public String getThumbMediaId() {
        return thumbMediaId;
    }

    public void setThumbMediaId(String thumbMediaId) {
        this.thumbMediaId = thumbMediaId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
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

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentSourceUrl() {
        return contentSourceUrl;
    }

    public void setContentSourceUrl(String contentSourceUrl) {
        this.contentSourceUrl = contentSourceUrl;
    }

    /**
     * A String holding "0" to hide the cover or "1" to show it; Integer.parseInt turns those into
     * numbers, but null or "" makes it throw NumberFormatException.
     */
    public String getShowCoverPic() {
        return showCoverPic;
    }

    /**
     * Passing null replaces the "0" default; nothing here checks that the value is "0" or "1".
     */
    public void setShowCoverPic(String showCoverPic) {
        this.showCoverPic = showCoverPic;
    }

    /**
     * token holds a WeChat access token, a credential; keep it out of logs and responses.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
