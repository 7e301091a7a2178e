/*
 * Holds one module data row, a product or promotion placed in a module with its custom name,
 * picture, order and flags, plus the mpIds and promoIds lists for adding several at once.
 * Implementing IEntity and IBaseId<Long> lets it be passed wherever those types are taken, with
 * getId and setId over the Long key. Every field starts null; the @Size limits are checked only
 * when the object is validated, and null passes them.
 */
package com.calvatro.cms.model.dto;

import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.Size;

/**
 * 栏目数据DTO
 * The columns of a module data row, plus the product and promotion ids an action adds to a module.
 */
@ApiModel("栏目数据DTO")
public class CmsModuleDataDTO implements IEntity, IBaseId<Long> {

    /**
     * 主键
     */
    private Long id;

    /**
     * 栏目ID
     */
    @ApiModelProperty("栏目ID")
    private Long moduleId;

    /**
     * 商家id
     */
    @ApiModelProperty("商家id")
    private Long merchantId;

    /**
     * 商品id
     */
    @ApiModelProperty("商品id")
    private Long mpId;

    /**
     * 商品编码
     */
    @ApiModelProperty("商品编码")
    @Size(min = 0, max = 100)
    private String mpCode;

    /**
     * 促销ID
     */
    @ApiModelProperty("促销ID")
    private Long promotionId;

    /**
     * 自定义名称
     */
    @ApiModelProperty("自定义名称")
    @Size(min = 0, max = 255)
    private String customName;

    /**
     * 自定义图片
     */
    @ApiModelProperty("自定义图片")
    @Size(min = 0, max = 500)
    private String customPic;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer sortValue;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @Size(min = 0, max = 1000)
    private String remark;

    /**
     * 是否可用:0否;1是
     */
    @ApiModelProperty("是否可用:0否;1是")
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * 要添加的商品id列表
     */
    @ApiModelProperty("要添加的商品id列表")
    private List<Long> mpIds;

    /**
     * 要添加的促销id列表
     */
    @ApiModelProperty("要添加的促销id列表")
    private List<Long> promoIds;

    /**
     * 页面类型
     */
    @ApiModelProperty("页面类型")
    private Integer pageType;

    /**
     * Overrides IBaseId<Long>, so the key type must stay Long; the id is null until set.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    /**
     * Up to 100 characters when validated; an empty string passes because the minimum is 0.
     */
    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * customName allows up to 255 characters and customPic up to 500, checked only on validation.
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
     * Boxed, so an unset order is null rather than 0; sorting code must handle null.
     */
    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    /**
     * remark is limited to 1000 characters on validation.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 0 means unavailable and 1 available; null when not set, so compare with equals rather than
     * unboxing.
     */
    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Integer version of the row, carried as given; nothing here increments it.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * mpIds and promoIds are returned as the stored list objects, not copies; each may be null
     * when the request sent none.
     */
    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<Long> getPromoIds() {
        return promoIds;
    }

    public void setPromoIds(List<Long> promoIds) {
        this.promoIds = promoIds;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }
}
