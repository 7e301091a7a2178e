/*
 * Holds the result of an image material upload: the media id and URL on success, or WeChat's error
 * code and message; all four are Strings and start null.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 微信图片素材上传结果
 */
@ApiModel("微信图片素材结果DTO")
public class ImageResDto {

    /**
     * 微信公众号图片素材ID
     */
    @ApiModelProperty("微信公众号图片素材ID")
    private String mediaId;

    /**
     * 微信公众平台图片素材的URL
     */
    @ApiModelProperty("微信公众平台图片素材的URL")
    private String url;

    /**
     * 微信返回的错误码
     */
    @ApiModelProperty("微信返回的错误码")
    private String errorCode;

    /**
     * 微信返回的错误信息
     */
    @ApiModelProperty("微信返回的错误信息")
    private String errorMsg;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * errorCode is a String, so compare it with equals on a literal, which also returns false for
     * null.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
