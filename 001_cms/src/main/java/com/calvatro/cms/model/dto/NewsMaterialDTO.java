/*
 * Holds one news-material record as a mutable bean: a Long key exposed through IBaseId<Long>,
 * length-limited strings for the media identifiers, article text and links, and Integer codes for
 * flags and status. Nothing is computed; each setter stores the reference it receives and each
 * getter returns it, so unset fields read as null and fields can be filled in any order.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel("图文素材DTO")
public class NewsMaterialDTO implements IEntity, IBaseId<Long> {
    @ApiModelProperty
    private Long id;

    /**
     * 微信公众号图文素材ID
     *
     * 最大长度：80
     */
    @Size(min = 0, max = 80)
    @ApiModelProperty(value = "微信公众号图文素材ID" , notes = "最大长度：80")
    private String mediaId;

    /**
     * 图文素材图片素材ID
     *
     * 最大长度：80
     */
    @Size(min = 0, max = 80)
    @ApiModelProperty(value = "图文素材图片素材ID" , notes = "最大长度：80")
    private String thumbMediaId;

    /**
     * 图文素材的标题
     *
     * 最大长度：30
     */
    @Size(min = 0, max = 30)
    @ApiModelProperty(value = "图文素材的标题" , notes = "最大长度：30")
    private String title;

    /**
     * 图文素材的作者
     *
     * 最大长度：30
     */
    @Size(min = 0, max = 30)
    @ApiModelProperty(value = "图文素材的作者" , notes = "最大长度：30")
    private String author;

    /**
     * 图文素材的原文连接
     *
     * 最大长度：225
     */
    @Size(min = 0, max = 225)
    @ApiModelProperty(value = "图文素材的原文连接" , notes = "最大长度：225")
    private String contentSourceUrl;

    /**
     * 图文素材的图文信息
     *
     * 最大长度：65535
     */
    @Size(min = 0, max = 65535)
    @ApiModelProperty(value = "图文素材的图文信息" , notes = "最大长度：65535")
    private String content;

    /**
     * 图文素材的内容摘要
     *
     * 最大长度：60
     */
    @Size(min = 0, max = 60)
    @ApiModelProperty(value = "图文素材的内容摘要" , notes = "最大长度：60")
    private String digest;

    /**
     * 是否为封面，0不显示封面1显示封面
     *
     * 最大长度：10
     */
    @ApiModelProperty(value = "是否为封面，0不显示封面1显示封面" , notes = "最大长度：10")
    private Integer showCoverPic;

    /**
     * 微信公众号编码
     *
     * 最大长度：20
     */
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "微信公众号编码" , notes = "最大长度：20")
    private String wechatCode;

    /**
     * 素材创建状态(0:初始化1:创建素材成功2:创建素材失败，3,更新失败)
     *
     * 最大长度：10
     */
    @ApiModelProperty(value = "素材创建状态(0:初始化1:创建素材成功2:创建素材失败，3,更新失败)" , notes = "最大长度：10")
    private Integer status;

    /**
     * 微信公众号图文素材响应报文
     *
     * 最大长度：225
     */
    @Size(min = 0, max = 225)
    @ApiModelProperty(value = "微信公众号图文素材响应报文" , notes = "最大长度：225")
    private String wechatResponse;

    /**
     * This field has no annotation, so nothing limits the value stored here.
     */
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * These overrides satisfy IBaseId<Long>, letting code typed against that interface assign and
     * read the key.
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

    public void setThumbMediaId( String thumbMediaId ){
    this.thumbMediaId = thumbMediaId;
    }

    public String getThumbMediaId(){
        return this.thumbMediaId;
    }

    public void setTitle( String title ){
    this.title = title;
    }

    public String getTitle(){
        return this.title;
    }

    public void setAuthor( String author ){
    this.author = author;
    }

    public String getAuthor(){
        return this.author;
    }

    public void setContentSourceUrl( String contentSourceUrl ){
    this.contentSourceUrl = contentSourceUrl;
    }

    public String getContentSourceUrl(){
        return this.contentSourceUrl;
    }

    /**
     * The setter does no length check itself: a 65,536-character body is stored, and it is
     * rejected only if a validator later checks the field's 65,535 limit.
     */
    public void setContent( String content ){
    this.content = content;
    }

    public String getContent(){
        return this.content;
    }

    public void setDigest( String digest ){
    this.digest = digest;
    }

    public String getDigest(){
        return this.digest;
    }

    /**
     * Any Integer is accepted; the 0/1 meaning is not enforced here, and a value never set is null
     * rather than 0.
     */
    public void setShowCoverPic( Integer showCoverPic ){
    this.showCoverPic = showCoverPic;
    }

    public Integer getShowCoverPic(){
        return this.showCoverPic;
    }

    public void setWechatCode( String wechatCode ){
    this.wechatCode = wechatCode;
    }

    public String getWechatCode(){
        return this.wechatCode;
    }

    /**
     * Status is stored as given; moving between the listed codes is up to the caller, since no
     * method here checks transitions.
     */
    public void setStatus( Integer status ){
    this.status = status;
    }

    public Integer getStatus(){
        return this.status;
    }

    public void setWechatResponse( String wechatResponse ){
    this.wechatResponse = wechatResponse;
    }

    public String getWechatResponse(){
        return this.wechatResponse;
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
