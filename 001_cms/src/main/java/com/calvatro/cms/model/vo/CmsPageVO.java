/*
 * Describes one CMS page as it is passed to and from the API: its text, dates, SEO and share data,
 * background and layout settings, platform and type codes, plus related channels, modules and push
 * platforms. Most members are plain getters and setters over fields. A few getters derive their
 * result instead of returning the field: the background setting and the footer are parsed from
 * stored JSON strings, and the type, platform and language labels are looked up through DictUtils
 * whenever the matching code is set, falling back to the stored label only when that code is null.
 */
package com.calvatro.cms.model.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@ApiModel(value = "cms页面VO")
public class CmsPageVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = -6372556600922176951L;

    @ApiModelProperty("页面名称")
    private String name;

    @ApiModelProperty("语言:中文:zh_CN,ENGLISH:en_US")
    private String lang;

    @ApiModelProperty("页面前台显示标题")
    private String displayTitle;

    /**
     * startDate and endDate are stored as given; this class does not check that the start comes
     * before the end.
     */
    @ApiModelProperty("页面开始生效时间")
    private Date startDate;

    @ApiModelProperty("页面生效结束时间")
    private Date endDate;

    @ApiModelProperty("分类id")
    private Long categoryId;

    @ApiModelProperty("模板id")
    private Long templateId;

    @ApiModelProperty("封面图url")
    private String coverImage;

    @ApiModelProperty("文章头条0：否1：是")
    private Integer showHeadline;

    @ApiModelProperty("SEO关键字")
    private String keywords;

    @ApiModelProperty("SEO描述")
    private String description;

    @ApiModelProperty("页面分享标题")
    private String shareTitle;

    @ApiModelProperty("页面分享图片")
    private String shareImg;

    @ApiModelProperty("页面分享描述")
    private String shareDesc;

    @ApiModelProperty("自定义样式")
    private String customStyle;

    @ApiModelProperty("背景图片")
    private String bgImg;

    /**
     * Raw JSON text for the background setting; fastjson's serialize = false keeps it out of
     * fastjson output, so JSON callers see only the parsed form from getBackgroundSet.
     */
    @JSONField(serialize = false)
    @ApiModelProperty("背景类型")
    private String backgroundSetObj;

    /**
     * Receives values from setBackgroundSet, but getBackgroundSet does not read this field; its
     * result is always rebuilt from backgroundSetObj.
     */
    @Transient
    @ApiModelProperty("背景类型")
    private Object backgroundSet;

    @ApiModelProperty("图片排版0:无,1:平铺,2:横向平铺,3:纵向平铺")
    private Integer bgRepeat;

    @ApiModelProperty("背景颜色")
    private String bgColor;

    @ApiModelProperty("平台:1:pc;2:h5")
    private Integer platform;

    /**
     * Integer code that getTypeStr passes to the CMS_PAGE_TYPE dictionary; the code list in the
     * annotation is not enforced here, so any Integer is accepted.
     */
    @ApiModelProperty("页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车，18：积分商城首页")
    private Integer type;

    /**
     * isDraft and the other 1/0 flags below are boxed Integers, so null is possible and is
     * distinct from 0.
     */
    @ApiModelProperty("是否是草稿，1:是 0:否")
    private Integer isDraft;

    @ApiModelProperty("是否显示页面头尾：1:是0:否")
    private Integer showSections;

    /**
     * Only a flag; this class neither compares releaseDate with the current time nor requires it
     * when the flag is 1.
     */
    @ApiModelProperty("是否定时发布：1:是0:否")
    private Integer isTimingRelease;

    @ApiModelProperty("定时发布时间")
    private Date releaseDate;

    @ApiModelProperty("是否是模板页面：1:是0:否")
    private Integer isSystemTemplate;

    /**
     * Stored as JSON array text but exposed by getFooter as a parsed JSONArray, so the setter
     * takes a String while the getter returns a JSONArray.
     */
    @ApiModelProperty("页面底部配置")
    private String footer;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * The channel and module lists are returned and stored exactly as handed over, with no
     * default, so they stay null until set.
     */
    @Transient
    @ApiModelProperty("页面渠道集合")
    private List<CmsPageChannelVO> channelList;

    @Transient
    @ApiModelProperty("页面栏目集合")
    private List<CmsModuleVO> moduleList;

    @Transient
    @ApiModelProperty("文章连接")
    private String articleLink;

    /**
     * Fallback label, returned by getTypeStr only when type is null; platformStr and langStr below
     * follow the same pattern.
     */
    @Transient
    @ApiModelProperty("页面类型")
    private String typeStr;

    @Transient
    @ApiModelProperty("平台")
    private String platformStr;

    @Transient
    @ApiModelProperty("语言")
    private String langStr;

    /**
     * Integer codes of the platforms to push the page to; by the annotation 1 means WeChat, the
     * same code CmsPageSyncVO uses for platformType.
     */
    @Transient
    @ApiModelProperty("推送平台集合 1：微信")
    private List<Integer> platformTypeList;

    /**
     * Parses backgroundSetObj through JsonUtils.JsonStringToObject on every call, so the result
     * always follows the latest setBackgroundSetObj value; what comes back for null or malformed
     * text is decided by JsonUtils.
     */
    public Object getBackgroundSet() {
        return JsonUtils.JsonStringToObject(backgroundSetObj, Object.class);
    }

    public void setBackgroundSet(Object backgroundSet) {
        this.backgroundSet = backgroundSet;
    }

    public String getBackgroundSetObj() {
        return backgroundSetObj;
    }

    public void setBackgroundSetObj(String backgroundSetObj) {
        this.backgroundSetObj = backgroundSetObj;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setShowHeadline(Integer showHeadline) {
        this.showHeadline = showHeadline;
    }

    public Integer getShowHeadline() {
        return showHeadline;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setCustomStyle(String customStyle) {
        this.customStyle = customStyle;
    }

    public String getCustomStyle() {
        return customStyle;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgRepeat(Integer bgRepeat) {
        this.bgRepeat = bgRepeat;
    }

    public Integer getBgRepeat() {
        return bgRepeat;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public Integer getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(Integer isDraft) {
        this.isDraft = isDraft;
    }

    public void setShowSections(Integer showSections) {
        this.showSections = showSections;
    }

    public Integer getShowSections() {
        return showSections;
    }

    public void setIsTimingRelease(Integer isTimingRelease) {
        this.isTimingRelease = isTimingRelease;
    }

    public Integer getIsTimingRelease() {
        return isTimingRelease;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setIsSystemTemplate(Integer isSystemTemplate) {
        this.isSystemTemplate = isSystemTemplate;
    }

    public Integer getIsSystemTemplate() {
        return isSystemTemplate;
    }

    /**
     * Turns the stored footer text into a fastjson JSONArray on every call. Null, empty or
     * whitespace-only text gives an empty array rather than null; for example a footer of [1,2]
     * yields a two-element array, while a footer of spaces yields an empty one. Malformed text
     * makes fastjson throw.
     */
    public JSONArray getFooter() {
        if (StringUtils.isNotBlank(this.footer)) {
            return JSONArray.parseArray(this.footer);
        } else {
            // Both branches build a fresh array, so edits to the returned array never reach the
            // stored footer string.
            return new JSONArray();
        }
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public List<CmsPageChannelVO> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<CmsPageChannelVO> channelList) {
        this.channelList = channelList;
    }

    public List<CmsModuleVO> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<CmsModuleVO> moduleList) {
        this.moduleList = moduleList;
    }

    public String getArticleLink() {
        return articleLink;
    }

    public void setArticleLink(String articleLink) {
        this.articleLink = articleLink;
    }

    /**
     * When type is set, the label comes from DictUtils under the CMS_PAGE_TYPE key and any value
     * given to setTypeStr is ignored; type 3, for instance, is looked up as CMS_PAGE_TYPE with 3.
     * Only a null type returns the stored typeStr.
     */
    public String getTypeStr() {
        if (this.getType() != null) {
            return DictUtils.getName("CMS_PAGE_TYPE", this.getType());
        } else {
            return typeStr;
        }
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Same rule with the CMS_PAGE_PLATFORM key: a non-null platform code such as 2 is resolved by
     * DictUtils, and platformStr is returned only when platform is null.
     */
    public String getPlatformStr() {
        if (this.getPlatform() != null) {
            return DictUtils.getName("CMS_PAGE_PLATFORM", this.getPlatform());
        } else {
            return platformStr;
        }
    }

    public void setPlatformStr(String platformStr) {
        this.platformStr = platformStr;
    }

    /**
     * Same rule with CMS_PAGE_LANG, except the lookup key is the lang String, such as en_US,
     * rather than an Integer code.
     */
    public String getLangStr() {
        if (this.getLang() != null) {
            return DictUtils.getName("CMS_PAGE_LANG", this.getLang());
        } else {
            return langStr;
        }

    }

    public void setLangStr(String langStr) {
        this.langStr = langStr;
    }

    public List<Integer> getPlatformTypeList() {
        return platformTypeList;
    }

    public void setPlatformTypeList(List<Integer> platformTypeList) {
        this.platformTypeList = platformTypeList;
    }

}
