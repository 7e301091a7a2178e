/*
 * Maps one CMS page record to a mutable JavaBean covering naming and language, validity window,
 * category and template links, SEO and sharing text, background styling, platform and type codes,
 * draft and timed-release flags, footer and audit fields, each as a plain getter and setter pair
 * with no validation.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

import java.util.Date;

/**
 * cms页面 PO: one field per column of table cms_page.
 */
public class CmsPagePO extends BaseVO {

    /**
     * Serialization version id; changing it makes pages serialized with the old id unreadable.
     */
    private static final long serialVersionUID = 942287445871878701L;

    /**
     * 页面名称
     */
    private String name;
    /**
     * 语言:中文:zh_CN,ENGLISH:en_US
     */
    private String lang;
    /**
     * 页面前台显示标题
     */
    private String displayTitle;
    /**
     * 页面开始生效时间
     */
    private Date startDate;
    /**
     * 页面生效结束时间
     */
    private Date endDate;
    /**
     * 分类id
     */
    private Long categoryId;
    /**
     * 模板id
     */
    private Long templateId;
    /**
     * 封面图url
     */
    private String coverImage;
    /**
     * 文章头条0：否1：是
     */
    private Integer showHeadline;
    /**
     * SEO关键字
     */
    private String keywords;
    /**
     * SEO描述
     */
    private String description;
    /**
     * 页面分享标题
     */
    private String shareTitle;
    /**
     * 页面分享图片
     */
    private String shareImg;
    /**
     * 页面分享描述
     */
    private String shareDesc;
    /**
     * 自定义样式
     */
    private String customStyle;
    /**
     * 背景图片
     */
    private String bgImg;
    /**
     * 背景类型
     */
    private String backgroundSetObj;
    /**
     * 图片排版0:无,1:平铺,2:横向平铺,3:纵向平铺
     */
    private Integer bgRepeat;
    /**
     * 背景颜色
     */
    private String bgColor;
    /**
     * 平台:1:pc;2:h5
     */
    private Integer platform;
    /**
     * 页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车，18：积分商城首页
     */
    private Integer type;
    /**
     * 是否是草稿，1:是 0:否
     */
    private Integer isDraft;
    /**
     * 是否显示页面头尾：1:是0:否
     */
    private Integer showSections;
    /**
     * 是否定时发布：1:是0:否
     */
    private Integer isTimingRelease;
    /**
     * 定时发布时间
     */
    private Date releaseDate;
    /**
     * 是否是模板页面：1:是0:否
     */
    private Integer isSystemTemplate;
    /**
     * 页面底部配置
     */
    private String footer;
    /**
     * 备注
     */
    private String remark;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * lang is a free String, and the documented zh_CN and en_US values are not enforced here.
     */
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    /**
     * Returns this object's own mutable Date; startDate and endDate are set independently, with no
     * check that one precedes the other.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * categoryId and templateId are plain Long ids, null when unset, not references to loaded
     * objects.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    /**
     * coverImage holds the URL string as given, and nothing checks its form.
     */
    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Integer getShowHeadline() {
        return showHeadline;
    }

    public void setShowHeadline(Integer showHeadline) {
        this.showHeadline = showHeadline;
    }

    /**
     * keywords is one String; any splitting into separate keywords happens outside this class.
     */
    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * shareTitle, shareImg and shareDesc are independent Strings, and none falls back to
     * displayTitle, coverImage or description here.
     */
    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * customStyle holds raw style text and is returned unchanged.
     */
    public String getCustomStyle() {
        return customStyle;
    }

    public void setCustomStyle(String customStyle) {
        this.customStyle = customStyle;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * backgroundSetObj, bgImg, bgRepeat and bgColor are stored independently; nothing here decides
     * which one takes precedence.
     */
    public String getBackgroundSetObj() {
        return backgroundSetObj;
    }

    public void setBackgroundSetObj(String backgroundSetObj) {
        this.backgroundSetObj = backgroundSetObj;
    }

    /**
     * bgRepeat is an Integer code; values outside the documented 0 to 3, and null, are stored as
     * well.
     */
    public Integer getBgRepeat() {
        return bgRepeat;
    }

    public void setBgRepeat(Integer bgRepeat) {
        this.bgRepeat = bgRepeat;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * platform is an Integer code, and values other than the documented 1 and 2 are stored
     * unchanged.
     */
    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    /**
     * type shares its code list with CmsPageChannelPO.pageType but adds 18; this class does not
     * keep the two fields in step.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * isDraft is an Integer, so the JavaBean property is isDraft with a getIsDraft getter, not a
     * boolean draft property.
     */
    public Integer getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public Integer getShowSections() {
        return showSections;
    }

    public void setShowSections(Integer showSections) {
        this.showSections = showSections;
    }

    /**
     * isTimingRelease and releaseDate are set separately; nothing here requires releaseDate when
     * the flag is 1 or clears it when the flag is 0.
     */
    public Integer getIsTimingRelease() {
        return isTimingRelease;
    }

    public void setIsTimingRelease(Integer isTimingRelease) {
        this.isTimingRelease = isTimingRelease;
    }

    /**
     * Returns the stored Date instance itself, so mutating it changes the page's release time.
     */
    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * isSystemTemplate is an Integer flag, null when unset, and independent of templateId.
     */
    public Integer getIsSystemTemplate() {
        return isSystemTemplate;
    }

    public void setIsSystemTemplate(Integer isSystemTemplate) {
        this.isSystemTemplate = isSystemTemplate;
    }

    /**
     * footer is held as raw text, and any structure inside it is not parsed here.
     */
    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * versionNo is carried as given; this class does not increment or compare it.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
