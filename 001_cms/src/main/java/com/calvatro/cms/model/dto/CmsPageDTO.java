/*
 * Carries one CMS page between API callers and the service code as a mutable bean: content, SEO
 * and share text, background styling, publishing flags and dates, plus query inputs such as shop,
 * channel, category code and paging. Each field is private and is reached only through a getter
 * and setter that store or return the value unchanged, with no logic between them. Bean Validation
 * annotations set the input rules, which take effect only when a validator checks the object, and
 * type is the only field marked @NotNull. The id is exposed through the IBaseId<Long> overrides.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>
 * cms页面DTO
 * </p>
 */
@ApiModel("cms页面DTO")
public class CmsPageDTO implements IEntity, IBaseId<Long> {

    @ApiModelProperty
    private Long id;
    /**
     * 页面名称
     */
    @Size(min = 0, max = 50)
	@ApiModelProperty(value = "页面名称", notes = "最大长度：100")
    private String name;
    /**
     * 语言
     */
    @Size(min = 0, max = 10)
	@ApiModelProperty(value = "语言:中文:zh_CN,ENGLISH:en_US", notes = "最大长度：10")
    private String lang;
    /**
     * 页面前台显示标题
     */
    @Size(min = 1, max = 255)
	@ApiModelProperty(value = "页面前台显示标题", notes = "最大长度：255")
    private String displayTitle;
    /**
     * 页面开始生效时间
     */
	@ApiModelProperty(value = "页面开始生效时间", notes = "最大长度：26")
    private Date startDate;
    /**
     * 页面生效结束时间
     */
	@ApiModelProperty(value = "页面生效结束时间", notes = "最大长度：26")
    private Date endDate;
    /**
     * 分类id
     */
	@ApiModelProperty(value = "分类id", notes = "最大长度：19")
    private Long categoryId;
    /**
     * 模板id
     */
	@ApiModelProperty(value = "模板id", notes = "最大长度：19")
    private Long templateId;
    /**
     * 封面图url
     */
    @Size(min = 0, max = 500)
	@ApiModelProperty(value = "封面图url", notes = "最大长度：500")
    private String coverImage;
    /**
     * 文章头条0：否1：是
     */
	@ApiModelProperty(value = "文章头条0：否1：是", notes = "最大长度：3")
    private Integer showHeadline;
    /**
     * SEO关键字
     */
    @Size(min = 0, max = 255)
	@ApiModelProperty(value = "SEO关键字", notes = "最大长度：255")
    private String keywords;
    /**
     * SEO描述
     */
    @Size(min = 0, max = 500)
	@ApiModelProperty(value = "SEO描述", notes = "最大长度：500")
    private String description;
    /**
     * 页面分享标题
     */
    @Size(min = 0, max = 255)
	@ApiModelProperty(value = "页面分享标题", notes = "最大长度：255")
    private String shareTitle;
    /**
     * 页面分享图片
     */
    @Size(min = 0, max = 255)
	@ApiModelProperty(value = "页面分享图片", notes = "最大长度：255")
    private String shareImg;
    /**
     * 页面分享描述
     */
    @Size(min = 0, max = 500)
	@ApiModelProperty(value = "页面分享描述", notes = "最大长度：500")
    private String shareDesc;
    /**
     * 自定义样式
     */
    @Size(min = 0, max = 65535)
	@ApiModelProperty(value = "自定义样式", notes = "最大长度：65535")

    private String customStyle;

    /**
     * 背景图片
     */
    @Size(min = 0, max = 300)
    @ApiModelProperty(value = "背景图片", notes = "最大长度：300")
    private String bgImg;
    
    /**
     * 背景集合
     */
    @ApiModelProperty("背景类型")
    private Object backgroundSet;
    
    /**
     * backgroundSetObj is stored separately from backgroundSet, and setting one never changes the
     * other, so a caller that needs both must fill both.
     */
    @ApiModelProperty("背景类型")
    private String backgroundSetObj;
    /**
     * 图片排版0:无,1:平铺,2:横向平铺,3:纵向平铺
     */
    @ApiModelProperty(value = "图片排版0:无,1:平铺,2:横向平铺,3:纵向平铺", notes = "最大长度：3")
    private Integer bgRepeat;
    /**
     * 背景颜色
     */
    @Size(min = 0, max = 10)
    @ApiModelProperty(value = "背景颜色", notes = "最大长度：10")
    private String bgColor;

    /**
     * 平台:1:pc;2:h5
     */
    @ApiModelProperty(value = "平台:1:pc;2:h5", notes = "最大长度：3")
    private Integer platform;
    /**
     * 页面类型1：首页，2：分类页，3：营销页，4：搜索页，5：详情页
     */
    @NotNull
    @ApiModelProperty(value = "页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，" +
            "7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，" +
            "14：登录页，15：注册页，16：个人中心，17：购物车，18：积分商城首页", notes = "最大长度：3")
    private Integer type;
    /**
     * 是否是草稿1:是0:否
     */
    @ApiModelProperty(value = "是否是草稿，1:是 0:否", notes = "最大长度：3")
    private Integer isDraft;
    /**
     * 是否显示页面头尾：1：是0：否
     */
    @ApiModelProperty(value = "是否显示页面头尾：1:是0:否", notes = "最大长度：3")
    private Integer showSections;
    /**
     * 是否定时发布：1：是0：否
     */
    @ApiModelProperty(value = "是否定时发布：1:是0:否", notes = "最大长度：3")
    private Integer isTimingRelease;
    /**
     * 定时发布时间
     */
    @ApiModelProperty(value = "定时发布时间", notes = "最大长度：26")
    private Date releaseDate;
    /**
     * 是否是模板页面：1：是0：否
     */
    @ApiModelProperty(value = "是否是模板页面：1:是0:否", notes = "最大长度：3")
    private Integer isSystemTemplate;

    /**
     * 页面底部配置
     */
    @Size(min = 0, max = 1073741824)
    @ApiModelProperty(value = "页面底部配置", notes = "最大长度：1073741824")
    private String footer;

    /**
     * 备注
     */
    @Size(min = 0, max = 1000)
	@ApiModelProperty(value = "备注", notes = "最大长度：1000")
    private String remark;

    /**
     * 是否可用:默认0否;1是
     */
    @ApiModelProperty("是否可用:默认0否;1是")
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * The three lists below carry several values at once, while shopId, pageChannelId and channel
     * hold a single value. No code in this class keeps the single values consistent with the
     * lists.
     */
    @ApiModelProperty("页面渠道编码集合")
    private List<String> channelCodeList;

    @ApiModelProperty("店铺id集合")
    private List<Long> shopIdList;

    @ApiModelProperty("推送平台集合 1：微信")
    private List<Integer> platformTypeList;

    @ApiModelProperty("前台查询页面店铺id")
    private Long shopId;

    @ApiModelProperty("页面渠道id")
    private Long pageChannelId;

    @ApiModelProperty("前台查询页面渠道")
    private String channel;

    /**
     * preview starts as CommonConstants.ZERO instead of null, so a request that omits it still
     * carries that value. It is the only field given an initial value.
     */
    @ApiModelProperty("是否预览 1: 是 0:否  默认：否")
    private Integer preview = CommonConstants.ZERO;

    @ApiModelProperty("分类编码")
    private String categoryCode;

    /**
     * page and limit have no constraints. Null, zero or negative values are stored as given, and
     * any paging rule must be applied by the code that reads them.
     */
    @ApiModelProperty("当前页")
    private Integer page;

    @ApiModelProperty("页大小")
    private Integer limit;

    /**
     * backgroundSet is typed Object, so the getter returns whatever was set, and callers must
     * check or cast its runtime type before use.
     */
    public Object getBackgroundSet() {
        return backgroundSet;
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

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Long getId() {
        return id;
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

    /**
     * startDate and endDate are set independently. Nothing here checks that the start comes before
     * the end, so an end earlier than the start is accepted.
     */
    public void setStartDate(Date startDate) {
        // The Date reference is stored as passed. Because Date is mutable, later changes the
        // caller makes to that object are seen through getStartDate.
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

    /**
     * showHeadline is an unconstrained Integer, so any value, including one outside the codes in
     * its description, is kept as is.
     */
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

    public void setBgImg(String bgImg) {this.bgImg = bgImg;}

    public String getBgImg() {return bgImg;}

    /**
     * bgRepeat accepts any Integer. A value such as 7, outside the listed layout codes, passes
     * validation and is stored unchanged.
     */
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

    /**
     * isTimingRelease and releaseDate are set separately. Neither setter checks the other, so a
     * page can carry a release date with the flag off, or the flag on with no date.
     */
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

    public String getFooter() {
        return footer;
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

    /**
     * The list is returned by reference, not copied, so a caller that adds or removes codes
     * changes this DTO's list directly.
     */
    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    /**
     * The caller's list is stored as given, and null is kept as null rather than replaced by an
     * empty list.
     */
    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    /**
     * Like the other list setters, this keeps the caller's list object, so later edits to it by
     * the caller show up here.
     */
    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<Integer> getPlatformTypeList() {
        return platformTypeList;
    }

    public void setPlatformTypeList(List<Integer> platformTypeList) {
        this.platformTypeList = platformTypeList;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getPageChannelId() {
        return pageChannelId;
    }

    public void setPageChannelId(Long pageChannelId) {
        this.pageChannelId = pageChannelId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getPreview() {
        return preview;
    }

    /**
     * Passing null replaces the initial CommonConstants.ZERO value, after which getPreview returns
     * null.
     */
    public void setPreview(Integer preview) {
        this.preview = preview;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
