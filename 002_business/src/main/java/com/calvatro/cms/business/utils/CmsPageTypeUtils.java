/*
 * Lists CMS page types, each with a numeric code, a display name and an optional list of role
 * codes. getPageTypeEnum finds a type by code with a linear scan over values. isAvaliablePageType
 * uses that lookup, while isMerchantPage and isPointPage compare against fixed constants. Codes 14
 * to 17 have no constant, so looking them up returns null.
 */
package com.calvatro.cms.business.utils;

import com.google.common.collect.Lists;
import com.calvatro.cms.constants.CmsConstants;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 页面类型
 */
public enum CmsPageTypeUtils {
    // 首页
    INDEX(1, "首页", 1),
    // 分类页
    ARTICLE_TYPE(2, "分类页"),
    // 营销页
    SPECIAL_TYPE(3, "营销页",1),
    // 搜索页
    SEARCH(4, "搜索页"),
    // 详情页
    DETAIL(5, "详情页"),
    // 其他页面
    OTHER(6, "其他页面类型"),
    // 资讯
    ARTICLE_CATEGORY(7, "资讯分类页"),
    ARTICLE_DETAIL(8, "资讯详情页"),
    // 头条
    HEAD_LINE(9, "头条"),
    //品牌页
    BRAND_PAGE(10, "品牌页"),
    // 商户首页 role=2
    MERCHANT_INDEX(11, "商家店铺首页", 2),
    // 商户营销页 role=2
    MERCHANT_MARKETING(12, "商家店铺营销页", 2),
    //  积分商城分类页
    POINT_MALL_CATEGORY(13, "积分商城分类页",1),
    // 积分商城首页
    POINT_MALL_INDEX(18, "积分商城首页",1),
    // 内购页
    INTERNAL_PURCHASE(19, "内购页",1),
    ;
    private final Integer pageType;

    private final String pageTypeName;

    /**
     * Stays null for constants built with the two-argument constructor, so getRoles can return
     * null.
     */
    private List<Integer> roles;

    CmsPageTypeUtils(Integer pageType, String pageTypeName) {
        this.pageType = pageType;
        this.pageTypeName = pageTypeName;
    }

    /**
     * Chosen whenever at least one role is given: INDEX(1, "首页", 1) gets roles [1]. An empty
     * varargs array would leave roles null.
     */
    CmsPageTypeUtils(Integer pageType, String pageTypeName, Integer ... roles) {
        this.pageType = pageType;
        this.pageTypeName = pageTypeName;
        if (null!=roles&&roles.length>0){
            this.roles= Lists.newArrayList(roles);
        }

    }

    public Integer getPageType() {
        return pageType;
    }

    public String getPageTypeName() {
        return pageTypeName;
    }


    public List<Integer> getRoles() {
        return roles;
    }

    public static boolean isAvaliablePageType(Integer pageType) {
        return getPageTypeEnum(pageType)!=null;
    }

    public static boolean isMerchantPage(Integer pageType){
        return MERCHANT_INDEX.getPageType().equals(pageType) || MERCHANT_MARKETING.getPageType().equals(pageType);
    }

    /**
     * Returns CmsConstants.YES or NO as an Integer, not a boolean. Only code 18 counts; the point
     * mall category page, 13, gets NO.
     */
    public static Integer isPointPage(Integer pageType){
        return POINT_MALL_INDEX.getPageType().equals(pageType)? CmsConstants.YES: CmsConstants.NO;
    }

    public static CmsPageTypeUtils getPageTypeEnum(Integer pageType) {
        if (pageType==null){
            return null;
        }
        for (CmsPageTypeUtils type: values()){
            // Compares int values rather than Integer references; falls through to null for an
            // unknown code.
            if (type.getPageType().intValue()== pageType.intValue()){
                return type;
            }
        }
        return null;
    }

    /**
     * Example: MERCHANT_INDEX.isSupportByRole(2) is true, INDEX.isSupportByRole(2) is false, and
     * constants without roles return false for every role.
     */
    public boolean isSupportByRole(Integer role){
        return CollectionUtils.isNotEmpty(roles)&&roles.contains(role);
    }
}
