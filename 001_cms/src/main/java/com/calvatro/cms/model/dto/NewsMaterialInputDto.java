/*
 * Carries the inputs for one WeChat news material: a cover image given by fileName and filePath,
 * plus company, account code, media id, title, digest, content and source link. Seven properties
 * match NewsMediaInputDto by name and type: companyId, wechatCode, mediaId, title, digest, content
 * and contentSourceUrl. fileName and filePath have no counterpart there, so a by-name copy into
 * NewsMediaInputDto leaves thumbMediaId, author and token null and showCoverPic at its "0"
 * default.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 图文素材参数
 * The cover image (fileName, filePath) is uploaded first; the other fields are copied by name into
 * NewsMediaInputDto.
 */
@ApiModel("图文素材DTO")
public class NewsMaterialInputDto {

    /**
     * 公司id
     */
    @ApiModelProperty("公司id")
    private Long companyId;

    /**
     * 微信公众号编码
     */
    @ApiModelProperty("微信公众号编码")
    private String wechatCode;

    /**
     * 封面图片名称
     */
    @ApiModelProperty("封面图片名称")
    private String fileName;

    /**
     * 封面图片的路径链接
     */
    @ApiModelProperty("封面图片的路径链接")
    private String filePath;

    /**
     * 微信公众号图文素材ID
     */
    @ApiModelProperty("微信公众号图文素材ID")
    private String mediaId;

    /**
     * 图文素材的标题
     */
    @ApiModelProperty("图文素材的标题")
    private String title;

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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    /**
     * fileName and filePath match ImageInputDto's properties of the same names, so the cover can
     * be copied there by name.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * mediaId is the news material id; it shares its name with ImageInputDto.mediaId, an image
     * material id, so a by-name copy into ImageInputDto carries it over too.
     */
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
