/*
 * Holds the inputs for building a page link: the template key, the channel, the parameters for the
 * template, the platform and whether the domain is wanted; every field starts null.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * 查询页面url的参数
 * The link template is looked up by key (prefixed with the domain type), filled with params, and
 * made absolute when requireDomain is true.
 */
@ApiModel("查询url DTO")
public class CmsUrlDTO {

    /**
     * 链接配置key
     */
    @ApiModelProperty("链接配置key")
    private String key;

    /**
     * 渠道编码，为空时取当前域名的渠道
     */
    @ApiModelProperty("渠道编码，为空时取当前域名的渠道")
    private String channelCode;

    /**
     * 链接模板参数
     */
    @ApiModelProperty("链接模板参数")
    private Map<String, String> params;

    /**
     * 平台编码，1：pc，其他：h5
     */
    @ApiModelProperty("平台编码，1：pc，其他：h5")
    private Integer platform;

    /**
     * 是否返回带域名的完整链接
     */
    @ApiModelProperty("是否返回带域名的完整链接")
    private Boolean requireDomain;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Returns the stored map itself; null when no parameters were sent.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * The platform codes follow CmsPagePlatformEnum.getPlatformByCode: 1 gives PC, and any other
     * value, null included, gives H5 (2).
     */
    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    /**
     * Boxed and possibly null, so test it with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getRequireDomain() {
        return requireDomain;
    }

    public void setRequireDomain(Boolean requireDomain) {
        this.requireDomain = requireDomain;
    }
}
