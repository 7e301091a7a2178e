/*
 * Store data object for paged queries: it adds store, merchant, location, contact, opening-hours,
 * channel and pricing fields to the state inherited from Pagination. Every accessor plainly reads
 * or writes its field with no validation, conversion or default, so all fields start null. Related
 * fields are never kept in step by this class. Identifiers, coordinates, statuses and times are
 * mostly strings, and callers convert them where they need numbers.
 */
package com.calvatro.cms.model.vo;

import com.calvatro.page.Pagination;

import java.math.BigDecimal;

public class StoreQueryStoreBasicInfoVO extends Pagination {

    /**
     * Codes and names for city, province and region are separate strings; setting a code never
     * updates its matching name, so keep each pair consistent when changing one.
     */
    private String cityCode;
    /**
     * Like logoUrl and the other Url fields, held as a plain string with no URL format check.
     */
    private String businessLicenseUrl;
    /**
     * Latitude and longitude are strings, so no numeric parsing or range check happens here; a
     * malformed value fails only where a caller converts it, for instance Double.parseDouble
     * throws NumberFormatException.
     */
    private String latitude;
    private String regionName;
    /**
     * Integer, unlike the Long storeStatus and the String auditStatus; the three status fields are
     * independent and differ in type, so each must be compared using its own type.
     */
    private Integer businessState;
    private String csTekGroupId;
    private Long storeStatus;
    private String merchantName;
    private String storeOnlineType;

    /**
     * Integer code stored as given; it is separate from priceCoefficient, and nothing here relates
     * the two.
     */
    private Integer pricingMode;
    private String regionCode;
    private String weightNo;
    private String cityName;
    /**
     * Held as a String, whereas SelectionSearchInputVO keeps merchant IDs as Long; moving a value
     * across needs Long.valueOf, which throws NumberFormatException on non-digit text.
     */
    private String merchantId;
    private String weChatQrCodeUrl;
    private String storeName;
    private String longitude;
    /**
     * Independent of storeName: setting either leaves the other untouched, and detailAddressLan2
     * relates to detailAddress the same way.
     */
    private String storeNameLan2;
    private String merchantCode;
    /**
     * A second merchant code field with no tie to merchantCode in this class.
     */
    private String merchantCode2;
    private String storeType;
    private String detailAddressLan2;
    private String provinceCode;
    private String storeTypeName;
    /**
     * storeId, storeCode and thirdStoreCode are three separate string identifiers; none is derived
     * from another here.
     */
    private String storeId;
    private String thirdOrgCode;
    private String logoUrl;
    /**
     * Phone, contact name and contactInformation are separate plain strings with no format check.
     */
    private String contactsMobile;
    private String contactName;
    /**
     * Boxed Integer that is null until set, so unboxing it into an int before a value is present
     * throws NullPointerException.
     */
    private Integer favoriteNum;
    /**
     * String rather than Boolean; with getIsDefault and setIsDefault, bean tools name the property
     * isDefault.
     */
    private String isDefault;
    private String auditStatus;
    private String detailAddress;
    private String provinceName;
    private String storeCode;
    private String delivery;
    /**
     * Opening times are plain strings, with no parsing and no check that the start comes before
     * the end.
     */
    private String businessStartTime;
    private String businessEndTime;
    /**
     * nowTime and nowTimeStr are filled separately; setting one never changes the other, so a
     * caller that reads both must set both.
     */
    private Long nowTime;
    private String nowTimeStr;
    //联系信息
    private String contactInformation;
    //第三方信息
    private String jzydPharmacyId;
    private String thirdStoreCode;
    /**
     * Channel code, name and mode are separate strings, none derived from another.
     */
    private String channelCode;
    private String channelName;
    private String channelMode;
    /**
     * Exact decimal; if it is multiplied by a price, the result keeps the summed scale, e.g. 10.00
     * × 0.85 gives 8.5000, so callers round with setScale where two places are needed.
     */
    private BigDecimal priceCoefficient;
    private String ePrescriptionService;
    private String prescriptionOrgCode;
    private String cooperationStatus;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getBusinessState() {
        return businessState;
    }

    public void setBusinessState(Integer businessState) {
        this.businessState = businessState;
    }

    public String getCsTekGroupId() {
        return csTekGroupId;
    }

    public void setCsTekGroupId(String csTekGroupId) {
        this.csTekGroupId = csTekGroupId;
    }

    public Long getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(Long storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStoreOnlineType() {
        return storeOnlineType;
    }

    public void setStoreOnlineType(String storeOnlineType) {
        this.storeOnlineType = storeOnlineType;
    }

    public Integer getPricingMode() {
        return pricingMode;
    }

    public void setPricingMode(Integer pricingMode) {
        this.pricingMode = pricingMode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public void setWeightNo(String weightNo) {
        this.weightNo = weightNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getWeChatQrCodeUrl() {
        return weChatQrCodeUrl;
    }

    public void setWeChatQrCodeUrl(String weChatQrCodeUrl) {
        this.weChatQrCodeUrl = weChatQrCodeUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStoreNameLan2() {
        return storeNameLan2;
    }

    public void setStoreNameLan2(String storeNameLan2) {
        this.storeNameLan2 = storeNameLan2;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode2() {
        return merchantCode2;
    }

    public void setMerchantCode2(String merchantCode2) {
        this.merchantCode2 = merchantCode2;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getDetailAddressLan2() {
        return detailAddressLan2;
    }

    public void setDetailAddressLan2(String detailAddressLan2) {
        this.detailAddressLan2 = detailAddressLan2;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getStoreTypeName() {
        return storeTypeName;
    }

    public void setStoreTypeName(String storeTypeName) {
        this.storeTypeName = storeTypeName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getThirdOrgCode() {
        return thirdOrgCode;
    }

    public void setThirdOrgCode(String thirdOrgCode) {
        this.thirdOrgCode = thirdOrgCode;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public Integer getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(Integer favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    /**
     * Returns the raw Long as set, or null; nowTimeStr is not consulted.
     */
    public Long getNowTime() {
        return nowTime;
    }

    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public String getNowTimeStr() {
        return nowTimeStr;
    }

    public void setNowTimeStr(String nowTimeStr) {
        this.nowTimeStr = nowTimeStr;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getJzydPharmacyId() {
        return jzydPharmacyId;
    }

    public void setJzydPharmacyId(String jzydPharmacyId) {
        this.jzydPharmacyId = jzydPharmacyId;
    }

    public String getThirdStoreCode() {
        return thirdStoreCode;
    }

    public void setThirdStoreCode(String thirdStoreCode) {
        this.thirdStoreCode = thirdStoreCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(String channelMode) {
        this.channelMode = channelMode;
    }

    /**
     * Returns the stored BigDecimal object itself; BigDecimal is immutable, so callers cannot
     * alter the held value through it.
     */
    public BigDecimal getPriceCoefficient() {
        return priceCoefficient;
    }

    public void setPriceCoefficient(BigDecimal priceCoefficient) {
        this.priceCoefficient = priceCoefficient;
    }

    /**
     * The lowercase letter after the get/set prefix makes bean tools derive the property name
     * ePrescriptionService; renaming the accessors to getEPrescriptionService would change the
     * name they derive.
     */
    public String getePrescriptionService() {
        return ePrescriptionService;
    }

    public void setePrescriptionService(String ePrescriptionService) {
        this.ePrescriptionService = ePrescriptionService;
    }

    public String getPrescriptionOrgCode() {
        return prescriptionOrgCode;
    }

    public void setPrescriptionOrgCode(String prescriptionOrgCode) {
        this.prescriptionOrgCode = prescriptionOrgCode;
    }

    /**
     * Returns the status string as set, or null when it was never set.
     */
    public String getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(String cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }
}
