/*
 * Serializable bean for one group-buy theme and its product. It carries the theme id and reference
 * ids, product and merchant ids, title and dates, group size, price, count sold, status, customer
 * limit code, free shipping flag and front promotion type. Every field is a nullable wrapper,
 * String or list with a plain getter and setter. Nothing here checks or converts values; the label
 * for customerLimit is produced only when copying into the VO.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 拼团活动及商品信息
 * One group-buy theme with its product, from the patch-groupon services of the promotion service.
 * Its names follow CmsModulePatchGrouponVO, which is copied from it by name; customerLimit is the
 * code here (0 不限制, 1 新会员专享, 2 老用户专享) and a label in the VO.
 */
public class PatchGrouponThemeAndProductOutputDTO implements Serializable {

    private static final long serialVersionUID = 703236505209807487L;

    /**
     * 拼团活动id
     */
    private Long id;

    /**
     * 关联id
     */
    private Long refId;

    /**
     * 关联id列表
     */
    private List<Long> refIdList;

    /**
     * 商家商品id
     */
    private Long mpId;

    /**
     * 商家id
     */
    private Long merchantId;

    /**
     * 商品编码
     */
    private Long merchantProductId;

    /**
     * 商品标题
     */
    private String merchantProductName;

    /**
     * 拼团活动名
     */
    private String activityTitle;

    /**
     * 活动开始时间
     */
    private String effStartDate;

    /**
     * 活动结束时间
     */
    private String effEndDate;

    /**
     * 拼团人数
     */
    private Integer groupMembers;

    /**
     * 拼团活动价
     */
    private BigDecimal grouponPrice;

    /**
     * 已销售数量
     */
    private Integer selledItems;

    /**
     * 活动状态
     */
    private Integer status;

    /**
     * 活动对象：0 不限制，1 新会员专享，2 老用户专享
     */
    private Integer customerLimit;

    /**
     * 是否包邮："1" 是，"0" 否
     */
    private String value;

    /**
     * 前台促销类型：2001 单拼，2002 多拼
     */
    private Integer frontPromotionType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null when never set.
     */
    public List<Long> getRefIdList() {
        return refIdList;
    }

    public void setRefIdList(List<Long> refIdList) {
        this.refIdList = refIdList;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Holds a Long even though the field note calls it the product code. Code that needs a text
     * code must convert it.
     */
    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getMerchantProductName() {
        return merchantProductName;
    }

    public void setMerchantProductName(String merchantProductName) {
        this.merchantProductName = merchantProductName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * Start and end times are kept as the strings received, so comparing them as strings orders
     * them correctly only if both use the same fixed-width format.
     */
    public String getEffStartDate() {
        return effStartDate;
    }

    public void setEffStartDate(String effStartDate) {
        this.effStartDate = effStartDate;
    }

    public String getEffEndDate() {
        return effEndDate;
    }

    public void setEffEndDate(String effEndDate) {
        this.effEndDate = effEndDate;
    }

    public Integer getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(Integer groupMembers) {
        this.groupMembers = groupMembers;
    }

    public BigDecimal getGrouponPrice() {
        return grouponPrice;
    }

    public void setGrouponPrice(BigDecimal grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    /**
     * Integer and possibly null. Unboxing it into an int, for example to compare it with
     * groupMembers, throws NullPointerException when it is absent.
     */
    public Integer getSelledItems() {
        return selledItems;
    }

    public void setSelledItems(Integer selledItems) {
        this.selledItems = selledItems;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Holds only the numeric code. A null code is possible and is not one of the three listed
     * values, so a label lookup needs a default.
     */
    public Integer getCustomerLimit() {
        return customerLimit;
    }

    public void setCustomerLimit(Integer customerLimit) {
        this.customerLimit = customerLimit;
    }

    /**
     * The free shipping flag is a String, not a Boolean. Test it with "1".equals(getValue()) so
     * that a null value reads as not free instead of throwing.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Integer code that separates single group purchase (2001) from multi-group purchase (2002). A
     * caller switching on it must unbox, which fails on null.
     */
    public Integer getFrontPromotionType() {
        return frontPromotionType;
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }
}
