/*
 * Describes one CMS module on a page: its page id, name, template code, template variables,
 * publication status, data type, sort order, active date range, render mode and remark. Every
 * value is stored as given except the template variables, which are kept as raw JSON text.
 * getTemplateVariable parses that text into a fastjson JSONObject on each call, while
 * getTemplateVariableStr returns the text unchanged.
 */
package com.calvatro.cms.model.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@ApiModel("cms栏目VO")
public class CmsModuleVO extends BaseVO implements Serializable {

	private static final long	serialVersionUID	= 4135106833390885853L;
	
	public void setPageId(Long pageId){
		this.pageId = pageId;
	}

	public Long getPageId(){
		return pageId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTemplateCode(String templateCode){
		this.templateCode = templateCode;
	}

	public String getTemplateCode(){
		return templateCode;
	}

	/**
	 * The setter takes a String but the getter of the same name returns a JSONObject, so
	 * templateVariable's getter and setter have different types.
	 */
	public void setTemplateVariable(String templateVariable){
		this.templateVariable = templateVariable;
	}

	/**
	 * Null, empty or whitespace-only text yields a new empty JSONObject, so this never returns
	 * null; for example "  " gives {} and "{\"a\":1}" gives an object with a=1. Each call parses
	 * anew, so editing the returned object leaves the stored string unchanged, and text that is
	 * not a JSON object makes the parse throw.
	 */
	public JSONObject getTemplateVariable(){
	    if (StringUtils.isNotBlank(templateVariable)) {
	        return JSON.parseObject(templateVariable);
        }
		return new JSONObject();
	}

	/**
	 * Returns the raw stored text, which may be null or blank, unlike getTemplateVariable.
	 */
	public String getTemplateVariableStr(){
	    return templateVariable;
    }

	public void setStatus(Integer status){
		this.status = status;
	}

	public Integer getStatus(){
		return status;
	}

	public void setDataType(Integer dataType){
		this.dataType = dataType;
	}

	public Integer getDataType(){
		return dataType;
	}

	public void setSortValue(Integer sortValue){
		this.sortValue = sortValue;
	}

	public Integer getSortValue(){
		return sortValue;
	}

	/**
	 * startDate and endDate are independent; nothing here checks that the start comes before the
	 * end or that either is set.
	 */
	public void setStartDate(Date startDate){
		this.startDate = startDate;
	}

	public Date getStartDate(){
		return startDate;
	}

	public void setEndDate(Date endDate){
		this.endDate = endDate;
	}

	public Date getEndDate(){
		return endDate;
	}

	public void setRenderType(Integer renderType){
		this.renderType = renderType;
	}

	public Integer getRenderType(){
		return renderType;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}
	
	/**
	 * 页面id
	 */
	@ApiModelProperty("页面id")
	private Long pageId;

	/**
	 * 栏目名称
	 */
	@ApiModelProperty("栏目名称")
	private String name;

	/**
	 * 栏目编码
	 */
	@ApiModelProperty("栏目编码")
	private String templateCode;

	/**
	 * 模板变量json
	 */
	@ApiModelProperty("模板变量json")
	private String templateVariable;

	/**
	 * 状态，0：待发布，1：已发布，2：已下架
	 */
	@ApiModelProperty("状态，0：待发布，1：已发布，2：已下架")
	private Integer status;

	/**
	 * 数据类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
	 */
	@ApiModelProperty("数据类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动")
	private Integer dataType;

	/**
	 * 排序
	 */
	@ApiModelProperty("排序")
	private Integer sortValue;

	/**
	 * 开始时间
	 */
	@ApiModelProperty("开始时间")
	private Date startDate;

	/**
	 * 结束时间
	 */
	@ApiModelProperty("结束时间")
	private Date endDate;

	/**
	 * 是否已渲染:0自动渲染，1手动渲染,用于和页签模板组合使用
	 */
	@ApiModelProperty("是否已渲染:0自动渲染，1手动渲染,用于和页签模板组合使用")
	private Integer renderType;

	/**
	 * 备注
	 */
	@ApiModelProperty("备注")
	private String remark;

}
