/*
 * Holds one article material record for a WeChat official account: media and thumbnail IDs, title,
 * author, source link, body, digest, cover flag, account code, creation status and the raw
 * response text. Each field has only a plain setter and getter with no validation, so any value,
 * including null, is stored exactly as given.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("图文素材VO")
public class NewsMaterialVO extends BaseVO {

    @ApiModelProperty("微信公众号图文素材ID")
    private String mediaId;
    @ApiModelProperty("图文素材图片素材ID")
    private String thumbMediaId;
    @ApiModelProperty("图文素材的标题")
    private String title;
    @ApiModelProperty("图文素材的作者")
    private String author;
    @ApiModelProperty("图文素材的原文连接")
    private String contentSourceUrl;
    @ApiModelProperty("图文素材的图文信息")
    private String content;
    @ApiModelProperty("图文素材的内容摘要")
    private String digest;
    /**
     * Annotated as 0 to hide the cover and 1 to show it. The setter accepts any Integer, so other
     * values pass through unchecked.
     */
    @ApiModelProperty("是否为封面，0不显示封面1显示封面")
    private Integer showCoverPic;
    @ApiModelProperty("微信公众号编码")
    private String wechatCode;
    /**
     * Annotated states are 0 initialised, 1 material created, 2 creation failed and 3 update
     * failed. Nothing in this class moves between them, so whoever calls setStatus decides the
     * state.
     */
    @ApiModelProperty("素材创建状态(0:初始化1:创建素材成功2:创建素材失败，3,更新失败)")
    private Integer status;
    /**
     * Holds the response as one unparsed String, kept apart from status, so setting one never
     * changes the other.
     */
    @ApiModelProperty("微信公众号图文素材响应报文")
    private String wechatResponse;

    public void setMediaId(String mediaId){
        this.mediaId = mediaId;
    }

    public String getMediaId(){
        return this.mediaId;
    }

    public void setThumbMediaId(String thumbMediaId){
        this.thumbMediaId = thumbMediaId;
    }

    public String getThumbMediaId(){
        return this.thumbMediaId;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return this.title;
    }

    public void setAuthor(String author){
        this.author = author;
    }

    public String getAuthor(){
        return this.author;
    }

    public void setContentSourceUrl(String contentSourceUrl){
        this.contentSourceUrl = contentSourceUrl;
    }

    public String getContentSourceUrl(){
        return this.contentSourceUrl;
    }

    public void setContent(String content){
        this.content = content;
    }

    public String getContent(){
        return this.content;
    }

    public void setDigest(String digest){
        this.digest = digest;
    }

    public String getDigest(){
        return this.digest;
    }

    public void setShowCoverPic(Integer showCoverPic){
        this.showCoverPic = showCoverPic;
    }

    public Integer getShowCoverPic(){
        return this.showCoverPic;
    }

    public void setWechatCode(String wechatCode){
        this.wechatCode = wechatCode;
    }

    public String getWechatCode(){
        return this.wechatCode;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public Integer getStatus(){
        return this.status;
    }

    public void setWechatResponse(String wechatResponse){
        this.wechatResponse = wechatResponse;
    }

    public String getWechatResponse(){
        return this.wechatResponse;
    }
}
