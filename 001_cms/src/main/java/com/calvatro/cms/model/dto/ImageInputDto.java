/*
 * Carries the inputs for uploading one image as a WeChat material: company, official account code,
 * file name and path, media id and access token. Its companyId, wechatCode, fileName, filePath and
 * mediaId share names and types with NewsMaterialInputDto, so a by-name property copy from that
 * class fills them and leaves token null.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 微信图片素材上传参数
 * Sent as JSON to the OMC relay, so the property names are its field names.
 */
@ApiModel("微信图片素材DTO")
public class ImageInputDto {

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
     * 图片名称
     */
    @ApiModelProperty("图片名称")
    private String fileName;

    /**
     * 图片的路径链接
     */
    @ApiModelProperty("图片的路径链接")
    private String filePath;

    /**
     * 微信公众号图片素材ID
     */
    @ApiModelProperty("微信公众号图片素材ID")
    private String mediaId;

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

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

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

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * token holds a WeChat access token, a credential; keep it out of logs.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
