/*
 * Maps one CMS module record to a mutable JavaBean holding its page, template code, raw
 * template-variable JSON, publication status, data-type code, ordering, validity window, render
 * mode and audit fields, all stored without validation.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

import java.util.Date;

/**
 * cms栏目 PO: one field per column of table cms_module.
 */
public class CmsModulePO extends BaseVO {

    /**
     * Serialization version id; Java serialization rejects streams written with a different value.
     */
    private static final long serialVersionUID = 231935430967521337L;

    /**
     * 页面id
     */
    private Long pageId;
    /**
     * 栏目名称
     */
    private String name;
    /**
     * 栏目编码
     */
    private String templateCode;
    /**
     * 模板变量json
     * <p>
     * The raw JSON text; CmsModuleVO parses it into a JSONObject on read.
     */
    private String templateVariable;
    /**
     * 状态，0：待发布，1：已发布，2：已下架
     */
    private Integer status;
    /**
     * 数据类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
     */
    private Integer dataType;
    /**
     * 排序
     */
    private Integer sortValue;
    /**
     * 开始时间
     */
    private Date startDate;
    /**
     * 结束时间
     */
    private Date endDate;
    /**
     * 是否已渲染:0自动渲染，1手动渲染,用于和页签模板组合使用
     */
    private Integer renderType;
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

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    /**
     * Returns the JSON text exactly as stored; this class does no parsing or validation, so
     * malformed JSON is kept until something parses it.
     */
    public String getTemplateVariable() {
        return templateVariable;
    }

    public void setTemplateVariable(String templateVariable) {
        this.templateVariable = templateVariable;
    }

    /**
     * status is a raw Integer, and moves between the documented codes are not enforced here.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * dataType is an Integer code with no enum mapping here, so values outside the documented list
     * are stored unchanged.
     */
    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * Returns the mutable Date instance held by this object; nothing checks that startDate is
     * before endDate.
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
     * renderType is held as a plain Integer code, and its documented values are not checked here.
     */
    public Integer getRenderType() {
        return renderType;
    }

    public void setRenderType(Integer renderType) {
        this.renderType = renderType;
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
     * versionNo is only stored and returned here; incrementing it is up to callers.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
