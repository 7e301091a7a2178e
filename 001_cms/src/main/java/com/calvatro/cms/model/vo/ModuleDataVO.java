/*
 * Carries one product entry of a column's data as a flat bean, with IDs, names, category, prices,
 * stock, promotion, rating, brand, store and link fields, each read and written through a plain
 * getter and setter. Callers fill the fields and pass the object on, and the Swagger annotations
 * describe each field in the API docs. The only link between setters is that setMpCode also writes
 * code, so the order of calls to setMpCode and setCode decides which value code ends up with.
 * Seven accessor pairs, for price, market price, stock, promotion price, icon texts, icon URLs and
 * sales volume, are marked deprecated but still read and write their fields.
 */
package com.calvatro.cms.model.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Because the class implements Serializable, Java serialization writes every non-transient field.
 * A non-null promotionInfoExtVO and the runtime List and Set values must also be serializable, or
 * writeObject throws NotSerializableException.
 */
@ApiModel("栏目信息")
public class ModuleDataVO implements Serializable {
	/**
	 * Fixed serialization version: if it changes, streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7589595666108665231L;

	@ApiModelProperty("栏目数据ID")
    private Long moduleDataId;
	@ApiModelProperty("栏目ID")
	private Long moduleId;
	@ApiModelProperty("排序")
	private Integer sortValue;
	@ApiModelProperty("数据类型")
	private Integer dataType;
	@ApiModelProperty("商品ID")
	private Long mpId;
	@ApiModelProperty("商家商品ID")
	private Long mmpId;
	@ApiModelProperty("产品ID")
	private Long productId;
	@ApiModelProperty("商家ID")
	private Long merchantId;
	@ApiModelProperty("系列品ID")
	private Long mpsId;
	/**
	 * Kept alongside code: setMpCode overwrites code, but setCode never writes back into mpCode.
	 */
	@ApiModelProperty("商品code")
	private String mpCode;
	@ApiModelProperty("商品名称")
	private String mpName;
	@ApiModelProperty("商品类型")
	private Integer mpType;
	/**
	 * Protected, like price, so subclasses can read or assign it directly without going through
	 * setCode or setMpCode.
	 */
	@ApiModelProperty("商品编码")
    protected String code;
	@ApiModelProperty("商品类目ID")
	private Long categoryId;
	@ApiModelProperty("商品类目名称")
	private String categoryName;
	@ApiModelProperty("商品类目所属根目录名称")
	private String rootCategoryName;
	@ApiModelProperty("商品类目排序")
	private Integer rootCategorySort;
	@ApiModelProperty("商品类目id")
	private Long rootCategoryId;
	@ApiModelProperty("商品类目图片")
	private String rootCategoryPictureUrl;
	/**
	 * Protected, with deprecated accessors. BigDecimal keeps decimal amounts such as 19.90 exact,
	 * with no binary floating-point rounding.
	 */
	@ApiModelProperty("商品价格")
    protected BigDecimal price;
	@ApiModelProperty("吊牌价")
	private BigDecimal marketPrice;
	@ApiModelProperty("商品图片")
	private String picUrl;
	@ApiModelProperty("库存数量")
	private Long stockNum;
	/**
	 * Annotated as 1 for low stock and 0 otherwise. Being an Integer, it is null until set.
	 */
	@ApiModelProperty("库存状态 1 为紧张 0则否")
	private Integer lackOfStock;
	@ApiModelProperty("促销ID")
	private Long promotionId;
	@ApiModelProperty("促销价格")
	private BigDecimal promotionPrice;
	@ApiModelProperty("促销类型")
	private Integer promType;
	@ApiModelProperty("促销方式")
	private Integer contentType;
	/**
	 * Start and end are plain Long numbers, not date objects, and nothing in this class checks
	 * that the start comes before the end.
	 */
	@ApiModelProperty("促销开始时间")
	private Long promStartDate;
	@ApiModelProperty("促销结束时间")
	private Long promEndDate;
	/**
	 * The setter stores the given list itself, not a copy, so later changes made by the caller
	 * show through getIconTexts. The same holds for iconUrls, promotionType and frontCategorySet.
	 */
	@ApiModelProperty("促销描述")
	private List<String> iconTexts;
	@ApiModelProperty("促销图标")
	private List<String> iconUrls;
	@ApiModelProperty("商家名称")
	private String merchantName;
	@ApiModelProperty("商品规格")
	private String standard;
	@ApiModelProperty("商品卖点")
	private String customDesc;
	/**
	 * Separate from mpName even though the annotation is the same. No setter copies one into the
	 * other, so each is filled on its own, and the same applies to customPic beside picUrl.
	 */
	@ApiModelProperty("商品名称")
	private String customName;
	@ApiModelProperty("商品图片")
	private String customPic;
	@ApiModelProperty("app商品详情链接")
	private String linkUrl;
	@ApiModelProperty("最终促销类型")
	private List<String> promotionType;
	@ApiModelProperty("H5商品详情链接")
	private String h5DetailUrl;
	@ApiModelProperty("pc商品详情链接")
	private String pcDetailUrl;
	@ApiModelProperty("商品状态")
	private Integer status;
	@ApiModelProperty("商品销量")
	private Long volume4sale;
	@ApiModelProperty("商品评论数")
	private Integer ratingCount;
	/**
	 * The average score is a Double, while positiveRate below is an Integer, so the two carry
	 * different precision.
	 */
	@ApiModelProperty("商品评论(评分，均值）")
	private Double rate;
	@ApiModelProperty("好评率")
	private Integer positiveRate;
	@ApiModelProperty("公司id")
	private Long companyId;
	@ApiModelProperty("品牌id")
	private Long brandId;
	@ApiModelProperty("品牌名称")
	private String brandName;
	@ApiModelProperty("计量单位")
	private String calculationUnit;
	/**
	 * The getter returns this nested object by reference, so changes made through its result alter
	 * this entry's promotion info.
	 */
	@ApiModelProperty("促销信息")
	private PromotionInfoExtVO promotionInfoExtVO;

	@ApiModelProperty("第三方编码")
	private String thirdCode;
	/**
	 * Starts as false rather than null, so isExist on a new object reports false until setExist is
	 * called.
	 */
	@ApiModelProperty("后台分页使用，是否存在")
	private Boolean exist = false;
	@ApiModelProperty("前台类目idset")
    private Set<Long> frontCategorySet;

	@ApiModelProperty("渠道")
	private String channel;
	@ApiModelProperty("门店id")
	private Long storeId;
	@ApiModelProperty("门店名称")
	private String storeName;

	/**
	 * Annotated with 1 meaning a live broadcast is in progress; this class defines no other
	 * values.
	 */
	@ApiModelProperty("直播状态 1-直播中")
	private Integer liveStatus;


	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	public Long getModuleDataId() {
		return moduleDataId;
	}

	public void setModuleDataId(Long moduleDataId) {
		this.moduleDataId = moduleDataId;
	}

	public Long getModuleId() {
		return moduleId;
	}

	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}

	public Integer getSortValue() {
		return sortValue;
	}

	public void setSortValue(Integer sortValue) {
		this.sortValue = sortValue;
	}

	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Long getMmpId() {
		return mmpId;
	}

	public void setMmpId(Long mmpId) {
		this.mmpId = mmpId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getMpCode() {
		return mpCode;
	}

	/**
	 * Writes both mpCode and code. For example, setCode("A") then setMpCode("B") leaves code as
	 * "B". In the reverse order, setMpCode("B") then setCode("A") leaves code as "A" while mpCode
	 * stays "B".
	 */
	public void setMpCode(String mpCode) {
		this.mpCode = mpCode;
		this.code = mpCode;
	}

	public String getMpName() {
		return mpName;
	}

	public void setMpName(String mpName) {
		this.mpName = mpName;
	}

	public Integer getMpType() {
		return mpType;
	}

	public void setMpType(Integer mpType) {
		this.mpType = mpType;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Changes only code and leaves mpCode untouched, so the two can differ after this call.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return this.categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getRootCategoryName() {
		return rootCategoryName;
	}

	public void setRootCategoryName(String rootCategoryName) {
		this.rootCategoryName = rootCategoryName;
	}

	public Integer getRootCategorySort() {
		return rootCategorySort;
	}

	public void setRootCategorySort(Integer rootCategorySort) {
		this.rootCategorySort = rootCategorySort;
	}

	public Long getRootCategoryId() {
		return rootCategoryId;
	}

	public void setRootCategoryId(Long rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	public String getRootCategoryPictureUrl() {
		return rootCategoryPictureUrl;
	}

	public void setRootCategoryPictureUrl(String rootCategoryPictureUrl) {
		this.rootCategoryPictureUrl = rootCategoryPictureUrl;
	}

	/**
	 * Deprecated, but still reads and writes the field directly, so existing callers keep working
	 * and get compiler deprecation warnings. The other deprecated pairs behave the same way.
	 */
	@Deprecated
	public BigDecimal getPrice() {
		return price;
	}
	@Deprecated
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Deprecated
	public BigDecimal getMarketPrice() {
		return marketPrice;
	}
	@Deprecated
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	@Deprecated
	public Long getStockNum() {
		return stockNum;
	}
	@Deprecated
	public void setStockNum(Long stockNum) {
		this.stockNum = stockNum;
	}

	public Integer getLackOfStock() {
		return lackOfStock;
	}

	public void setLackOfStock(Integer lackOfStock) {
		this.lackOfStock = lackOfStock;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Long getMpsId() {
		return mpsId;
	}

	public void setMpsId(Long mpsId) {
		this.mpsId = mpsId;
	}
	@Deprecated
	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}
	@Deprecated
	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public Integer getPromType() {
		return promType;
	}

	public void setPromType(Integer promType) {
		this.promType = promType;
	}

	public Integer getContentType() {
		return contentType;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	@Deprecated
	public List<String> getIconTexts() {
		return iconTexts;
	}
	@Deprecated
	public void setIconTexts(List<String> iconTexts) {
		this.iconTexts = iconTexts;
	}
	@Deprecated
	public List<String> getIconUrls() {
		return iconUrls;
	}
	@Deprecated
	public void setIconUrls(List<String> iconUrls) {
		this.iconUrls = iconUrls;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getCustomDesc() {
		return customDesc;
	}

	public void setCustomDesc(String customDesc) {
		this.customDesc = customDesc;
	}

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

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public List<String> getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(List<String> promotionType) {
		this.promotionType = promotionType;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public PromotionInfoExtVO getPromotionInfoExtVO() {
		return promotionInfoExtVO;
	}

	public void setPromotionInfoExtVO(PromotionInfoExtVO promotionInfoExtVO) {
		this.promotionInfoExtVO = promotionInfoExtVO;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
	@Deprecated
	public Long getVolume4sale() {
		return volume4sale;
	}
	@Deprecated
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

	public String getPcDetailUrl() {
		return pcDetailUrl;
	}

	public void setPcDetailUrl(String pcDetailUrl) {
		this.pcDetailUrl = pcDetailUrl;
	}

	public Long getPromStartDate() {
		return promStartDate;
	}

	public void setPromStartDate(Long promStartDate) {
		this.promStartDate = promStartDate;
	}

	public Long getPromEndDate() {
		return promEndDate;
	}

	public void setPromEndDate(Long promEndDate) {
		this.promEndDate = promEndDate;
	}

	public String getThirdCode() {
		return thirdCode;
	}

	public void setThirdCode(String thirdCode) {
		this.thirdCode = thirdCode;
	}

	/**
	 * Returns the Boolean wrapper under an is-prefixed name. After setExist(null) it returns null,
	 * and unboxing that result throws NullPointerException.
	 */
	public Boolean isExist() {
		return exist;
	}

	public void setExist(Boolean exist) {
		this.exist = exist;
	}

	public String getCalculationUnit() {
		return calculationUnit;
	}

	public void setCalculationUnit(String calculationUnit) {
		this.calculationUnit = calculationUnit;
	}

	@JsonIgnore
    public Set<Long> getFrontCategorySet() {
        return frontCategorySet;
    }

    public void setFrontCategorySet(Set<Long> frontCategorySet) {
        this.frontCategorySet = frontCategorySet;
    }

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public Integer getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(Integer liveStatus) {
		this.liveStatus = liveStatus;
	}
}
