/*
 * Integer codes identifying promotion types, declared as compile-time constants. Because static
 * final int constants are inlined into the classes that use them, changing a value here only
 * reaches callers after they are recompiled. Each value appears exactly once, and the codes
 * cluster by range: small numbers for single-item rules, 1001 to 1026 for threshold and activity
 * types, then the 2000s, 3001, 4001, 5001, the 6000s for coupons, 7000 and 10000.
 */
package com.calvatro.cms.remote.promotion;

public class FrontPromotionTypeDict {
    /**
     * The only negative code, which keeps it apart from every positive type code.
     */
    public static final int PROMOTION_GIFT_TYPE = -1;//赠品类型
    /**
     * Single-item codes are 1, 7 and 8, all below the 1001 threshold range.
     */
    public static final int PROMOTION_CONTENTTYPE_SINGLE_PRICE = 1;// 单品促销
    public static final int PROMOTION_CONTENTTYPE_SINGLE_DISCOUNT = 7; // 单品折扣
    public static final int PROMOTION_CONTENTTYPE_SINGLE_REDUCT_PRICE = 8; // 单品“每满”促销
    public static final int PROMOTION_FULL_DISCOUNT = 1001; // 满减折
    public static final int PROMOTION_FULL_REDUCT_PRICE = 1002; // 满减免
    public static final int PROMOTION_FULLNUM_DISCOUNT = 1003; // 多件N折
    public static final int PROMOTION_FULLNUM_REDUCT_PRICE = 1004; // 买n件减免
    public static final int PROMOTION_GIFT_PRICE = 1005; // 满额送赠品
    public static final int PROMOTION_GIFT_NUM = 1006; // 满件送赠品
    public static final int PROMOTION_GIFT_ONE = 1007; // 满额、满件送赠品一次性
    /**
     * The largest code, well above the coupon and gift card ranges.
     */
    public static final int PROMOTION_TRADE_LIMIT = 10000;//贸易管制
    public static final int PROMOTION_PROXY_RECRUIT_PRICE = 1008;//代理招募满金额
    public static final int PROMOTION_PROXY_RECRUIT_NUM = 1009;//代理招募满数量
    public static final int PROMOTION_PROXY_UPGRADE_PRICE = 1010;//代理升级满金额
    public static final int PROMOTION_PROXY_UPGRADE_NUM = 1011;//代理升级满数量
    public static final int PROMOTION_SECOND_SKILL = 1012;// 秒杀
    public static final int PROMOTION_FLASH_PURCHASE = 1013;// 闪购
    public static final int PROMOTION_FREE_POSTATE_PRICE = 1014; // 满额包邮
    public static final int PROMOTION_FREE_POSTATE_NUM = 1015; // 满件包邮
    public static final int PROMOTION_COMBINA_PRICE = 1016;//组合满金额
    public static final int PROMOTION_COMBINA_NUM = 1017;//组合满数量
    public static final int PROMOTION_BUY_PRICE = 1018;//满消费满金额
    public static final int PROMOTION_BUY_NUM = 1019;//满消费满数量
    public static final int PROMOTION_BENEFIT_PRICE = 1020;//会员权益满金额
    public static final int PROMOTION_BENEFIT_DISCOUNT = 1021;//会员权益折扣
    public static final int PROMOTION_CONTENTTYPE_PRESELL = 1022; // 预售商品
    /**
     * Declared before 1023, so source order is not numeric order, and nothing should assume it is.
     */
    public static final int PROMOTION_CONTENTTYPE_FULL_PAYMENT_PRESELL = 1024; // 全款预售
    public static final int PROMOTION_PANIC_BUY = 1023; // 抢购商品
    public static final int PROMOTION_GROUPON = 2000;//团购
    public static final int PROMOTION_GROUPON_SINGLE = 2001;//单品团购价
    public static final int PROMOTION_GROUPON_MULTI = 2002;//多件团购价
    public static final int PROMOTION_CUT_PRICE = 3001;//砍价
    public static final int PROMOTION_FREE_ORDER = 4001;//0元购
    public static final int PROMOTION_LOTTERY = 5001;//转盘抽奖活动类型
    /**
     * A base code, with the specific coupon kinds following at 6001 to 6003.
     */
    public static final int PROMOTION_COUPON = 6000; // 优惠券
    public static final int PROMOTION_COUPON_ELEC  = 6001; // 电子优惠券
    public static final int PROMOTION_COUPON_ENTITY  = 6002; // 实物优惠券
    public static final int PROMOTION_COUPON_REDEVNLOPE = 6003; //红包
    /**
     * Declared after the coupon codes, although its value falls inside the 1001 to 1026 range.
     */
    public static final int PROMOTION_PACKAGE_BUY = 1025;//单品升价
    public static final int PROMOTION_TRIAL = 1026;//试用
    public static final int PROMOTION_GIFTCARD = 7000; // 礼品卡
}
