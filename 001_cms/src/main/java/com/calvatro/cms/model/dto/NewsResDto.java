/*
 * Holds the outcome of a news material operation: the media id plus WeChat's error code and
 * message, all Strings that start null.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 微信图文素材操作结果
 */
@ApiModel("微信图文素材结果DTO")
public class NewsResDto {

    /**
     * 微信公众号图文素材ID
     */
    @ApiModelProperty("微信公众号图文素材ID")
    private String mediaId;

    /**
     * 微信返回的错误码，"0"为成功
     */
    @ApiModelProperty("微信返回的错误码，\"0\"为成功")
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

    /**
     * Test success with "0".equals(getErrorCode()), which gives false rather than an exception
     * when the code is null.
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
