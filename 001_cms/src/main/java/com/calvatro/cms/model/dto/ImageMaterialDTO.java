/*
 * Holds one image-material record as a mutable bean: a Long key exposed through IBaseId<Long>,
 * length-limited strings for the identifiers, paths and stored response text, and Integer codes
 * for status and flags. No method has logic; each setter stores the reference it is given and each
 * getter returns it, so fields stay null until set and can be set in any order.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel("微信公众号图片素材表DTO")
public class ImageMaterialDTO implements IEntity, IBaseId<Long> {
    @ApiModelProperty
    private Long id;

    /**
     * 微信公众号图片素材ID
     *
     * 最大长度：80
     */
    @Size(min = 0, max = 80)
    @ApiModelProperty(value = "微信公众号图片素材ID" , notes = "最大长度：80")
    private String mediaId;

    /**
     * 微信公众平台图片素材的URL
     *
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "微信公众平台图片素材的URL" , notes = "最大长度：255")
    private String mediaUrl;

    /**
     * 微信公众平台添加图片素材响应报文
     *
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "微信公众平台添加图片素材响应报文" , notes = "最大长度：255")
    private String wechatResponse;

    /**
     * 图片名称
     *
     * 最大长度：100
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "图片名称" , notes = "最大长度：100")
    private String fileName;

    /**
     * 图片的路径链接
     *
     * 最大长度：300
     */
    @Size(min = 0, max = 300)
    @ApiModelProperty(value = "图片的路径链接" , notes = "最大长度：300")
    private String filePath;

    /**
     * 微信公众号编码
     *
     * 最大长度：20
     */
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "微信公众号编码" , notes = "最大长度：20")
    private String wechatCode;

    /**
     * 素材创建状态(0:初始化1:创建素材成功2:创建素材失败)
     *
     * 最大长度：10
     */
    @ApiModelProperty(value = "素材创建状态(0:初始化1:创建素材成功2:创建素材失败)" , notes = "最大长度：10")
    private Integer status;

    /**
     * No annotation constrains this flag, so any Integer, including null, can be stored.
     */
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * The IBaseId<Long> overrides let code typed against that interface assign and read the key.
     */
    @Override
    public void setId(Long id) {
    this.id = id;
    }

    @Override
    public Long getId() {
        return id;
    }
    public void setMediaId( String mediaId ){
    this.mediaId = mediaId;
    }

    public String getMediaId(){
        return this.mediaId;
    }

    public void setMediaUrl( String mediaUrl ){
    this.mediaUrl = mediaUrl;
    }

    public String getMediaUrl(){
        return this.mediaUrl;
    }

    public void setWechatResponse( String wechatResponse ){
    this.wechatResponse = wechatResponse;
    }

    public String getWechatResponse(){
        return this.wechatResponse;
    }

    public void setFileName( String fileName ){
    this.fileName = fileName;
    }

    public String getFileName(){
        return this.fileName;
    }

    public void setFilePath( String filePath ){
    this.filePath = filePath;
    }

    public String getFilePath(){
        return this.filePath;
    }

    public void setWechatCode( String wechatCode ){
    this.wechatCode = wechatCode;
    }

    public String getWechatCode(){
        return this.wechatCode;
    }

    public void setStatus( Integer status ){
    this.status = status;
    }

    public Integer getStatus(){
        return this.status;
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

    /**
     * Stored as given; nothing in this class increments or compares the version.
     */
    public void setVersionNo(Integer versionNo) {
    this.versionNo = versionNo;
    }

}
