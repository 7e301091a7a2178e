package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * 栏目外部引用数据 PO: one field per column of table cms_module_ref.
 */
public class CmsModuleRefPO extends BaseVO {

    private static final long serialVersionUID = 345532353671038777L;

    /**
     * 栏目id
     */
    private Long moduleId;
    /**
     * 引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
     */
    private Integer refType;
    /**
     * 活动id
     * <p>
     * Kept as a number: the writer parses each id with Long.parseLong. A gauge row keeps
     * the same text in refCode as well.
     */
    private Long refId;
    /**
     * 活动code
     */
    private String refCode;
    /**
     * 排序
     */
    private Integer sortValue;
    /**
     * 是否可用:0否;1是
     */
    private Integer isAvailable;
    /**
     * 版本
     */
    private Integer versionNo;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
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
}
