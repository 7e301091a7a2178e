/*
 * Returned record describing one domain setup: an id, two domain URLs, a business channel code, a
 * channel mode string, two Integer codes for platform scope and terminal platform, and a label. It
 * is a plain serializable holder with no logic. Every field is nullable, and each getter returns
 * exactly what its setter stored.
 */
package com.calvatro.cms.remote.ouser;

import java.io.Serializable;

/**
 * 返回的信息
 **/
public class DomainInfoOutDTO implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 二级域名
     */
    private String cookieDomainUrl;

    /**
     * 三级域名
     */
    private String accessDomainUrl;

    /**
     * 服务类型
     */
    private String businessChannelCode;

    /**
     * 渠道
     */
    private String channelMode;

    /**
     * 数据权限
     */
    private Integer isPlatform;

    /**
     * 端平台id
     */
    private Integer terminalPlatformId;

    /**
     * 标识：二级域名
     */
    private String lable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCookieDomainUrl() {
        return cookieDomainUrl;
    }

    public void setCookieDomainUrl(String cookieDomainUrl) {
        this.cookieDomainUrl = cookieDomainUrl;
    }

    public String getAccessDomainUrl() {
        return accessDomainUrl;
    }

    public void setAccessDomainUrl(String accessDomainUrl) {
        this.accessDomainUrl = accessDomainUrl;
    }

    public String getBusinessChannelCode() {
        return businessChannelCode;
    }

    public void setBusinessChannelCode(String businessChannelCode) {
        this.businessChannelCode = businessChannelCode;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    /**
     * isPlatform is an Integer, not a boolean, so it may hold null or any numeric code; callers
     * should not assume only 0 and 1.
     */
    public Integer getIsPlatform() {
        return isPlatform;
    }

    public void setIsPlatform(Integer isPlatform) {
        this.isPlatform = isPlatform;
    }

    /**
     * terminalPlatformId is an Integer code, nullable, with no range check here.
     */
    public Integer getTerminalPlatformId() {
        return terminalPlatformId;
    }

    public void setTerminalPlatformId(Integer terminalPlatformId) {
        this.terminalPlatformId = terminalPlatformId;
    }

    /**
     * The accessor pair keeps the field's spelling, so its JavaBeans property name is lable.
     */
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
