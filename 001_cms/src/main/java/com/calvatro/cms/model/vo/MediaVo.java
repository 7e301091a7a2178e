/*
 * Parameter holder for removing a material from a WeChat official account. It groups the media id,
 * company id, account code and an access token, which move through plain getters and setters.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 微信素材删除参数
 * Sent as JSON to the OMC relay, so the property names are its field names.
 */
@ApiModel("微信素材VO")
public class MediaVo {

    /**
     * 微信公众号素材ID
     */
    @ApiModelProperty("微信公众号素材ID")
    private String mediaId;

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
     * 微信access token
     */
    @ApiModelProperty("微信access token")
    private String token;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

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

    public String getToken() {
        return token;
    }

    /**
     * The token is stored as a plain String with no expiry time beside it, so this holder cannot
     * tell whether the token is still valid.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
