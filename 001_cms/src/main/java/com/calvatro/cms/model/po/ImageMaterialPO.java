/*
 * Plain data holder for one image_material row: an image sent to a WeChat official account. It
 * records the local file name and path, the media id and URL WeChat returned, the raw response,
 * the account code, a creation status, an availability flag and a version. Values pass through the
 * getters and setters unchanged.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * 微信公众号图片素材表 PO: one field per column of table image_material.
 */
public class ImageMaterialPO extends BaseVO {

    /**
     * Java serialization uses this fixed value to match stored instances to the class. Changing it
     * breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 93025724480002151L;

    /**
     * 微信公众号图片素材ID
     */
    private String mediaId;
    /**
     * 微信公众平台图片素材的URL
     */
    private String mediaUrl;
    /**
     * 微信公众平台添加图片素材响应报文
     */
    private String wechatResponse;
    /**
     * 图片名称
     */
    private String fileName;
    /**
     * 图片的路径链接
     */
    private String filePath;
    /**
     * 微信公众号编码
     */
    private String wechatCode;
    /**
     * 素材创建状态(0:初始化1:创建素材成功2:创建素材失败)
     */
    private Integer status;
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

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getWechatResponse() {
        return wechatResponse;
    }

    /**
     * Takes the response body as one string and does not parse it or limit its length. mediaId and
     * mediaUrl are not filled from it and must be set separately.
     */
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
     * Any Integer, including null, is stored. Nothing here keeps it within the 0 to 2 codes the
     * field documents.
     */
    public void setStatus(Integer status) {
        this.status = status;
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
