/*
 * Constants shared across the project: 1/0 flags, default sizes and limits, coupon and merchant
 * type codes, channel codes, parameter names and a cache key prefix. Most values are boxed
 * Integer, so compare them with equals rather than ==.
 */
package com.calvatro.cms.constants;

/**
 * 常量定义
 **/
public class CmsConstants {

    public static final Integer YES = 1; //TRUE
    public static final Integer NO = 0; //FALSE
    public static final Integer DEFAULT_POSITIVE_RATE = 100;
    public static final Integer DEFAULT_PAGE_SIZE = 10;
    public static final Integer MAX_MODULE_NAME_LENGTH = 100;
    public static final Integer COUPON_TYPE_VIRTUAL = 0; //虚拟优惠劵
    public static final Integer COUPON_STATUS_EFFECTIVE = 4; //优惠券生效状态
    public static final Integer COUPON_THEME_TYPE_PLATFORM = 0;// 平台类型
    public static final Integer COUPON_THEME_TYPE_MERCHANT = 11;// 商家类型
    public static final String CMS_POOL_NAME = "cms";
    /**
     * The merchant flag ids here are 1 and 3, and no constant in this class uses 2.
     */
    public static final Integer MERCHANT_FLAG_ID = 1;// 商家类型1
    public static final Integer SHOP_FLAG_ID = 3;// 商家类型3
    public static final Boolean COMBINE = true;//合并商品
    public static final String DEFAULT_BACK_CHANNEL_CODE = "110001";
    /**
     * Used as a prefix: the text ends in an underscore, so appending an identifier forms the full
     * key, e.g. page_cache_key_42.
     */
    public static final String PAGE_CACHE_KEY = "page_cache_key_";

    public static final Integer WECHAT_REPOSNE_MAX_SIZE = 254;//微信最大长度254
    public static final Integer ARTICLE_SUBLENGHT = 54;//文章编辑 截取的长度

    public static final String HTML_BLANK = "&nbsp;";
    public static final String O2O_CHANNEL_CODE = "110003";
    public static final String SHOW_QA="showQA";//参数，是否显示问答入口
    public static final String SHOW_CONSULT="showConsult";//参数，是否显示商品咨询

}
