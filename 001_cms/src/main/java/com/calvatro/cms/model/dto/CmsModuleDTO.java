/*
 * Holds one module of a page: its template code and JSON template variables, publishing status,
 * data type, render mode, display window and ordering. status, dataType and renderType carry the
 * codes defined by ModuleStatusEnum, ModuleDataTypeEnum and RenderTypeEnum. ModuleDataTypeEnum.of
 * and RenderTypeEnum.of turn the last two back into constants and return null for unknown codes.
 * ModuleDataTypeEnum also defines code 15 for channel coupons. Validation annotations require
 * pageId and sortValue and limit text lengths, but only when the object is validated. isChange,
 * channels and channelCode carry the project's @Transient marker, unlike the other fields.
 */
package com.calvatro.cms.model.dto;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.db.annotation.Transient;
import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("cms栏目DTO")
public class CmsModuleDTO implements IEntity, IBaseId<Long> {

    @ApiModelProperty
    private Long id;

    /**
     * Required; links the module to its page.
     */
    @NotNull
    @ApiModelProperty(value = "页面id", notes = "最大长度：19")
    private Long pageId;

    /**
     * Null passes; validation caps the name at 50 characters.
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "栏目名称", notes = "最大长度：100")
    private String name;

    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "栏目编码", notes = "最大长度：50")
    private String templateCode;

    /**
     * Stored as JSON text even though the setter takes a JSONObject; the upper bound 1073741824
     * equals 2^30 characters.
     */
    @Size(min = 0, max = 1073741824)
    @ApiModelProperty(value = "模板变量json", notes = "最大长度：1073741824")
    private String templateVariable;

    // 0：待发布 1：已发布  2：已下架
    @ApiModelProperty(value = "状态，0：待发布，1：已发布，2：已下架", notes = "最大长度：3")
    private Integer status;

    /**
     * 数据类型（0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品 13：平台优惠券，14：砍价活动）
     */
    @ApiModelProperty(value = "数据类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动", notes = "最大长度：3")
    private Integer dataType;

    @NotNull
    @ApiModelProperty(value = "排序", notes = "最大长度：10")
    private Integer sortValue;

    /**
     * startDate and endDate have no constraints; nothing here checks that the start comes before
     * the end.
     */
    @ApiModelProperty(value = "开始时间", notes = "最大长度：26")
    private Date startDate;

    @ApiModelProperty(value = "结束时间", notes = "最大长度：26")
    private Date endDate;

    /**
     * Holds RenderTypeEnum codes, 0 for AUTO and 1 for TAB; RenderTypeEnum.of returns null for any
     * other value.
     */
    @ApiModelProperty(value = "是否已渲染:0自动渲染，1手动渲染,用于和页签模板组合使用", notes = "最大长度：10")
    private Integer renderType;

    @Size(min = 0, max = 1000)
    @ApiModelProperty(value = "备注", notes = "最大长度：1000")
    private String remark;
    
    private Integer isAvailable;

    @ApiModelProperty("版本")
    private Integer versionNo;
    
    @Transient
    private Integer isChange;

    @Transient
    private List<String> channels;

    @Transient
    private String channelCode;

    /**
     * A list of module ids beside the single id; it may be null.
     */
    private List<Long> idList;

    /**
     * Leaves every field null, including status and dataType.
     */
    public CmsModuleDTO() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public Long getPageId() {
        return pageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    /**
     * Stores the JSON text of the given object. A null argument is ignored, so this setter cannot
     * clear the value once it is set. The getter returns the String, not a JSONObject.
     */
    public void setTemplateVariable(JSONObject templateVariable) {
        if(templateVariable != null) {
            this.templateVariable = templateVariable.toString();
        }
    }

    public String getTemplateVariable() {
        return templateVariable;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getSortValue() {
        return sortValue;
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

    public void setRenderType(Integer renderType) {
        this.renderType = renderType;
    }

    public Integer getRenderType() {
        return renderType;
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

	public Integer getIsChange() {
		return isChange;
	}

	public void setIsChange(Integer isChange) {
		this.isChange = isChange;
	}

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }
}
