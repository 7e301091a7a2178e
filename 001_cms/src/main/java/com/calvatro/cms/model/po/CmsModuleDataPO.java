/*
 * Maps one module-data record to a mutable JavaBean that links a module to a product (by mpId and
 * mpCode), a promotion and a merchant, with optional custom name and picture, ordering and
 * availability fields.
 */
package com.calvatro.cms.model.po;

import com.calvatro.project.support.base.model.BaseVO;

/**
 * cms栏目数据 PO: one field per column of table cms_module_data.
 */
public class CmsModuleDataPO extends BaseVO {

    /**
     * Serialization version id compared when deserializing; changing it stops instances serialized
     * earlier from being read.
     */
    private static final long serialVersionUID = 33290332977117164L;

    /**
     * 栏目ID
     */
    private Long moduleId;
    /**
     * 商家id
     */
    private Long merchantId;
    /**
     * 商品id
     */
    private Long mpId;
    /**
     * 商品编码
     */
    private String mpCode;
    /**
     * 促销ID
     */
    private Long promotionId;
    /**
     * 自定义名称
     */
    private String customName;
    /**
     * 自定义图片
     */
    private String customPic;
    /**
     * 排序
     */
    private Integer sortValue;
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

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * mpId and mpCode are independent fields; setting one does not fill in or check the other.
     */
    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    /**
     * promotionId stays null when unset, and it is stored alongside mpId with no rule here on
     * which of the two is present.
     */
    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * customName and customPic are held as given; nothing falls back to product values here.
     */
    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPic() {
        return customPic;
    }

    public void setCustomPic(String customPic) {
        this.customPic = customPic;
    }

    /**
     * sortValue is a nullable Integer with no uniqueness rule here, so two rows may share a value.
     */
    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Availability is an Integer code, not a boolean, and it is null until set.
     */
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
