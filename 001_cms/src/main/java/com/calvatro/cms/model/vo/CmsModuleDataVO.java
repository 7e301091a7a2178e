/*
 * Describes one product placed in a CMS module. Its plain fields link the module, merchant,
 * product and promotion and hold custom name, picture, sort and remark. Transient-annotated fields
 * below them carry product details for display, such as price, brand, category, stock and ratings.
 * copyFromCmsModuleData seeds the linking ids from a ModuleDataVO, and every other field is set
 * through its own setter. No value is validated, object fields start null and isExist starts
 * false.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.db.annotation.Transient;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("栏目关联商品数据VO")
public class CmsModuleDataVO extends BaseVO {
    @ApiModelProperty("栏目ID")
    private Long moduleId;

    @ApiModelProperty("商家id")
    private Long merchantId;
    @ApiModelProperty("商品id")
    private Long mpId;
    @ApiModelProperty("商品编码")
    private String mpCode;

    @ApiModelProperty("促销ID")
    private Long promotionId;
    @ApiModelProperty("自定义名称")
    private String customName;
    @ApiModelProperty("自定义图片")
    private String customPic;
    @ApiModelProperty("排序")
    private Integer sortValue;
    @ApiModelProperty("备注")
    private String remark;


    /**
     * Shares its Swagger description with mpCode but is a separate field: copyFromCmsModuleData
     * fills mpCode and leaves this one as it was.
     */
    @Transient
    @ApiModelProperty("商品编码")
    private String code;
    /**
     * BigDecimal keeps exact decimal amounts. Compare prices with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    @Transient
    private BigDecimal price;
    @Transient
    private Long categoryId;
    @Transient
    private Long productId;
    @Transient
    private Long brandId;

    @Transient
    private String brandName;
    @Transient
    private String categoryName;
    @Transient
    private String merchantName;
    @Transient
    private String picUrl;
    @Transient
    private String standard;
    @Transient
    private String calculationUnit;
    @Transient
    private Long volume4sale;
    @Transient
    private Integer ratingCount;
    /**
     * rate is a Double while positiveRate is an Integer; neither is computed from the other or
     * from ratingCount here.
     */
    @Transient
    private Double rate;
    @Transient
    private Integer positiveRate;
    /**
     * The field name is capitalised as it stands, and the accessors getStockNum and setStockNum
     * reach it directly.
     */
    @Transient
    private Long StockNum;
    @Transient
    private String mpName;
    @Transient
    private String thirdCode;
    /**
     * Also capitalised as it stands, and reached directly by getChannel and setChannel.
     */
    @Transient
    private String Channel;
    /**
     * A primitive boolean, so it reads false until setIsExist(true) is called.
     */
    @Transient
    private boolean isExist;

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getModuleId() {
        return this.moduleId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return this.mpId;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpCode() {
        return this.mpCode;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPromotionId() {
        return this.promotionId;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomPic(String customPic) {
        this.customPic = customPic;
    }

    public String getCustomPic() {
        return this.customPic;
    }

    /**
     * Stores any Integer, null included; this class does not enforce any ordering rule.
     */
    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getSortValue() {
        return this.sortValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }


    /**
     * Overwrites moduleId with the argument, then copies merchantId, productId and mpId from vo,
     * and vo's getCode() into mpCode, not into code. promotionId, customName, sortValue and all
     * display fields keep their earlier values. A null vo throws NullPointerException at the first
     * getter, and a null moduleId is stored as is. For example, vo with mpId 5 and code "P100"
     * under moduleId 7 gives moduleId 7, mpId 5 and mpCode "P100".
     */
    public void copyFromCmsModuleData(ModuleDataVO vo, Long moduleId) {
        this.setModuleId(moduleId);
        this.setMerchantId(vo.getMerchantId());
        this.setProductId(vo.getProductId());
        this.setMpId(vo.getMpId());
        this.setMpCode(vo.getCode());
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getCalculationUnit() {
        return calculationUnit;
    }

    public void setCalculationUnit(String calculationUnit) {
        this.calculationUnit = calculationUnit;
    }

    public Long getVolume4sale() {
        return volume4sale;
    }

    public void setVolume4sale(Long volume4sale) {
        this.volume4sale = volume4sale;
    }

    public Integer getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Integer ratingCount) {
        this.ratingCount = ratingCount;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Integer getPositiveRate() {
        return positiveRate;
    }

    public void setPositiveRate(Integer positiveRate) {
        this.positiveRate = positiveRate;
    }

    public Long getStockNum() {
        return StockNum;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without needing this.
     */
    public void setStockNum(Long stockNum) {
        StockNum = stockNum;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public String getChannel() {
        return Channel;
    }

    /**
     * As with setStockNum, the lowercase parameter does not shadow the capitalised field.
     */
    public void setChannel(String channel) {
        Channel = channel;
    }

    /**
     * The boolean accessor uses the get prefix and returns false unless it was explicitly set.
     */
    public boolean getIsExist() {
        return isExist;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }
}
