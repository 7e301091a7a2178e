/*
 * Page codes stored as lowercase strings, grouped by platform (h5, pc, native, app, tv) and by
 * page kind such as detail, search, category or cms. Each constant holds one code, read through
 * getPageCode.
 */
package com.calvatro.cms.enums;

public enum ConfigPageCodeEnum {
    H5_CMS("h5_cms"),
    PC_CMS("pc_cms"),
    NATIVE_CMS("native_cms"),

    H5_DETAIL("h5_detail"),
    H5_POINTS_DETAIL("h5_points_detail"),
    H5_CART_LIST("h5_cart_list"),
    H5_SHIP_NOTE("h5_ship_note"),

    PC_DETAIL("pc_detail"),
    NATIVE_DETAIL("native_detail"),
    NATIVE_POINTS_DETAIL("native_points_detail"),
    PC_PRODUCT_DETAIL("pc_product_detail"),

    H5_ARTICLE_DETAIL("h5_article_detail"),
    PC_ARTICLE_DETAIL("pc_article_detail"),

    H5_CATEGORY_DETAIL("h5_category_detail"),
    PC_CATEGORY_DETAIL("pc_category_detail"),

    H5_CATEGORY_HOME("h5_category_home"),
    PC_CATEGORY_HOME("pc_category_home"),

    H5_CLASSIFY_DETAIL("h5_classify_detail"),
    PC_CLASSIFY_DETAIL("pc_classify_detail"),

    CMS_CATEGORY("cms_category"),

    //配送费相关page
    SHIPING_FEE("shiping_fee"),

    //静态域名相关
    STATIC_DOMAIN("static_domain"),

    //应用中心page
    PAGE_NAV("page_nav"),
    //渲染page
    PAGE_DATA_RENDER("page_data_render"),

    /**
     * CMS, SEARCH and GUIDE carry codes with no platform prefix, unlike the prefixed codes around
     * them.
     */
    CMS("cms"),
    SEARCH("search"),
    PC_SEARCH("pc_search"),
    APP_SEARCH("app_search"),
    H5_SEARCH("h5_search"),

    APP_POINTS_SEARCH("app_points_search"),//app积分商城
    H5_POINTS_SEARCH("h5_points_search"),//H5积分商城

    APP_BRAND("app_brand"),

    PC_HOME("pc_home"),

    GUIDE("guide"),
    APP_CMS("app_cms"),

    TV_SEARCH("tv_search"),
    TV_DETAIL("tv_detail"),
    APP_SHOP("app_shop")
    ;

    private String pageCode;

    ConfigPageCodeEnum(String pageCode){
        this.pageCode = pageCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    /**
     * Reassigns the code on the shared constant, so every later getPageCode call on that constant,
     * anywhere in the program, returns the new value.
     */
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

}
