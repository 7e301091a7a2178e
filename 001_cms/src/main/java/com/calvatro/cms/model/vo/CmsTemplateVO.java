/*
 * Describes a CMS template: its name, platform code, channel string, cover image, system-template
 * flag and remark, plus a list of CmsPageVO pages attached to it. It is a plain bean of getters
 * and setters with no derived values.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "cms模板VO")
public class CmsTemplateVO extends BaseVO {

	@ApiModelProperty("模板名称")
	private String name;

	@ApiModelProperty("平台:1:pc;2:h5")
	private Integer platform;

	/**
	 * Channels are kept as one comma-separated String such as 110001,110002, not as a list; this
	 * class neither splits nor checks it.
	 */
	@ApiModelProperty("模板渠道，例：110001,110002")
	private String channel;

	@ApiModelProperty("封面图url")
	private String coverImage;
	
	@ApiModelProperty("是否是系统模板：1:是 0:否")
	private Integer isSystemTemplate;

	@ApiModelProperty("备注")
	private String remark;

	/**
	 * No default is set, so getPageList returns null until setPageList is called.
	 */
	@Transient
	private List<CmsPageVO> pageList;
	
	public void setName(String name){
		 this.name = name;
	}
	
	public String getName(){
		return name;
	}

	public void setPlatform(Integer platform){
		 this.platform = platform;
	}
	
	public Integer getPlatform(){
		return platform;
	}

	public void setChannel(String channel){
		 this.channel = channel;
	}
	
	public String getChannel(){
		return channel;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public Integer getIsSystemTemplate() {
		return isSystemTemplate;
	}

	public void setIsSystemTemplate(Integer isSystemTemplate) {
		this.isSystemTemplate = isSystemTemplate;
	}

	public void setRemark(String remark){
		 this.remark = remark;
	}
	
	public String getRemark(){
		return remark;
	}

	public List<CmsPageVO> getPageList() {
		return pageList;
	}

	public void setPageList(List<CmsPageVO> pageList) {
		this.pageList = pageList;
	}
}
