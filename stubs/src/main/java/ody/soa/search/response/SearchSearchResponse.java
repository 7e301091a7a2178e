/*
 * Stand-in: search-system SOA response (one page of found products, the hit count and the front category tree of the hits).
 */
package ody.soa.search.response;

import ody.soa.util.IBaseModel;

import java.math.BigDecimal;
import java.util.List;

public class SearchSearchResponse {

    private List<MerchantProduct> merchantProductResult;

    private long totalHit;

    private List<CategoryTreeResult> navCategoryTreeResult;

    public List<MerchantProduct> getMerchantProductResult() {
        return merchantProductResult;
    }

    public void setMerchantProductResult(List<MerchantProduct> merchantProductResult) {
        this.merchantProductResult = merchantProductResult;
    }

    public long getTotalHit() {
        return totalHit;
    }

    public void setTotalHit(long totalHit) {
        this.totalHit = totalHit;
    }

    public List<CategoryTreeResult> getNavCategoryTreeResult() {
        return navCategoryTreeResult;
    }

    public void setNavCategoryTreeResult(List<CategoryTreeResult> navCategoryTreeResult) {
        this.navCategoryTreeResult = navCategoryTreeResult;
    }

    /** A product as the search system returns it. */
    public static class MerchantProduct implements IBaseModel<MerchantProduct> {

        /** product id (mpId) */
        private Long id;

        private Long mmpId;

        private Long merchantSeriesId;

        private String code;

        private String thirdCode;

        private String productName;

        private Integer type;

        private Long companyId;

        private Long merchantId;

        private String merchantName;

        private Long storeId;

        private String storeName;

        private Long brandId;

        private String brandName;

        private Long categoryId;

        private String categoryName;

        private Long cmsModuleId;

        private String picUrl;

        private String standard;

        private String measurement_unit;

        private String channelNames;

        private BigDecimal price;

        private Long volume4sale;

        private Integer positiveRate;

        private Integer ratingCount;

        private Double rate;

        private Integer liveStatus;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getMmpId() {
            return mmpId;
        }

        public void setMmpId(Long mmpId) {
            this.mmpId = mmpId;
        }

        public Long getMerchantSeriesId() {
            return merchantSeriesId;
        }

        public void setMerchantSeriesId(Long merchantSeriesId) {
            this.merchantSeriesId = merchantSeriesId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getThirdCode() {
            return thirdCode;
        }

        public void setThirdCode(String thirdCode) {
            this.thirdCode = thirdCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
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

        public Long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Long categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Long getCmsModuleId() {
            return cmsModuleId;
        }

        public void setCmsModuleId(Long cmsModuleId) {
            this.cmsModuleId = cmsModuleId;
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

        public String getMeasurement_unit() {
            return measurement_unit;
        }

        public void setMeasurement_unit(String measurement_unit) {
            this.measurement_unit = measurement_unit;
        }

        public String getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(String channelNames) {
            this.channelNames = channelNames;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public Long getVolume4sale() {
            return volume4sale;
        }

        public void setVolume4sale(Long volume4sale) {
            this.volume4sale = volume4sale;
        }

        public Integer getPositiveRate() {
            return positiveRate;
        }

        public void setPositiveRate(Integer positiveRate) {
            this.positiveRate = positiveRate;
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

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }
    }

    /** A front category and its children. */
    public static class CategoryTreeResult {

        private Long id;

        private String name;

        private String pictureUrl;

        private List<CategoryTreeResult> children;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public List<CategoryTreeResult> getChildren() {
            return children;
        }

        public void setChildren(List<CategoryTreeResult> children) {
            this.children = children;
        }
    }
}
