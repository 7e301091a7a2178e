/*
 * Links a CMS page to a channel and, optionally, a shop, with a publication status, page type,
 * availability flag and remark. Fields marked with the db Transient annotation carry display
 * values: channel, shop and merchant names, a status label and a preview URL. getStatusStr looks
 * the label up from the dictionary cache under CMS_PAGE_CHANNEL_STATUS whenever status is
 * non-null, so the stored statusStr shows only while status is null.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("cms模块渠道关系表VO")
public class CmsPageChannelVO extends BaseVO implements Serializable {

	private static final long	serialVersionUID	= 1484382127143936123L;
	
	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return channel;
	}

	public void setPageId(Long pageId){
		this.pageId = pageId;
	}

	public Long getPageId(){
		return pageId;
	}

	public void setShopId(Long shopId){
		this.shopId = shopId;
	}

	public Long getShopId(){
		return shopId;
	}

	public void setStatus(Integer status){
		this.status = status;
	}

	public Integer getStatus(){
		return status;
	}

	public void setPageType(Integer pageType){
		this.pageType = pageType;
	}

	public Integer getPageType(){
		return pageType;
	}

	/**
	 * isAvailable is a 0/1 Integer kept apart from status; nothing here derives one from the
	 * other.
	 */
	public Integer getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Integer isAvailable) {
		this.isAvailable = isAvailable;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * With status 1 this returns DictUtils.getName("CMS_PAGE_CHANNEL_STATUS", 1) and ignores
	 * statusStr. Each call repeats the lookup, and the result is never written back into
	 * statusStr.
	 */
	public String getStatusStr() {
		if(getStatus()!=null){
			return DictUtils.getName("CMS_PAGE_CHANNEL_STATUS", getStatus());
		}
		return statusStr;
	}

	/**
	 * The label set here is returned only while status is null; once a status is set, the
	 * dictionary lookup wins.
	 */
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	/**
	 * previewUrl is a plain holder; nothing in this class builds it from pageId, channel or
	 * shopId.
	 */
	public String getPreviewUrl() {
		return previewUrl;
	}

	public void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	/**
	 * channel渠道
	 */
	@ApiModelProperty("channel渠道")
	private String channel;

	/**
	 * 页面id
	 */
	@ApiModelProperty("页面id")
	private Long pageId;

	/**
	 * 店铺Id,在平台和商家装修时为空
	 */
	@ApiModelProperty("店铺Id,在平台和商家装修时为空")
	private Long shopId;

	/**
	 * 状态，0：待发布，1：已发布，2：已下架
	 */
	@ApiModelProperty("状态，0：待发布，1：已发布，2：已下架")
	private Integer status;

	/**
	 * 页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车
	 */
	@ApiModelProperty("页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车")
	private Integer pageType;

	/**
	 * 是否可用:0否;1是
	 */
	@ApiModelProperty("是否可用:0否;1是")
	private Integer isAvailable;


	/**
	 * 备注
	 */
	@ApiModelProperty("备注")
	private String remark;

	/**
	 * 渠道名称
	 */
	@Transient
	@ApiModelProperty("渠道名称")
	private String channelName;

	/**
	 * 店铺名称
	 */
	@Transient
	@ApiModelProperty("店铺名称")
	private String shopName;

	/**
	 * 商家名称
	 */
	@Transient
	@ApiModelProperty("商家名称")
	private String merchantName;

	/**
	 * 状态
	 */
	@Transient
	@ApiModelProperty("状态")
	private String statusStr;

	/**
	 * 预览url
	 */
	@Transient
	@ApiModelProperty("预览url")
	private String previewUrl;
}
