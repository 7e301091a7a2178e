/*
 * View object for one image material of a WeChat official account. It carries the same data fields
 * as ImageMaterialPO except isAvailable and versionNo, and it declares no serialVersionUID of its
 * own. Each getter returns exactly what its setter stored.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseVO. Holds one image material of a WeChat official account, with its local creation
 * status and the raw WeChat response.
 */
@ApiModel("微信公众号图片素材表VO")
public class ImageMaterialVO extends BaseVO {

    /**
     * 微信公众号图片素材ID
     */
    @ApiModelProperty("微信公众号图片素材ID")
    private String mediaId;

    /**
     * 微信公众平台图片素材的URL
     */
    @ApiModelProperty("微信公众平台图片素材的URL")
    private String mediaUrl;

    /**
     * 微信公众平台添加图片素材响应报文
     */
    @ApiModelProperty("微信公众平台添加图片素材响应报文")
    private String wechatResponse;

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
     * 微信公众号编码
     */
    @ApiModelProperty("微信公众号编码")
    private String wechatCode;

    /**
     * 素材创建状态(0:初始化1:创建素材成功2:创建素材失败)
     */
    @ApiModelProperty("素材创建状态(0:初始化1:创建素材成功2:创建素材失败)")
    private Integer status;

    public String getMediaId() {
        return mediaId;
    }

    /**
     * mediaId and mediaUrl are independent strings, and setting one leaves the other unchanged. A
     * caller copying both from a response must set each one.
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getWechatResponse() {
        return wechatResponse;
    }

    public void setWechatResponse(String wechatResponse) {
        this.wechatResponse = wechatResponse;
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

    /**
     * filePath is kept as given, with no check that it is a valid path or URL.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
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
     * Any Integer or null is stored, and nothing restricts it to the three documented creation
     * codes. Readers must handle null and unknown values.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
