/*
 * Lists promotion kinds, each with an int type code and a display name. Codes run from 1 to 16,
 * then jump to 2000, 3001, 4001, 5001 and 6000, and no lookup from a code back to a constant is
 * provided.
 */
package com.calvatro.cms.enums;

import com.calvatro.util.value.ValueUtils;

public enum PromotionType {
    SINGLE(1, "单一促销"),
    FULL_QUOTA(2, "满额促销"),
    FULL_NUM(3, "满量促销"),
    GIFT(4, "赠送类促销"),
    PROXY_RECRUIT(5, "代理商招募"),
    PROXY_UPGRADE(6, "代理商升级"),
    SECKILL(7, "秒杀"),
    FLASH_PURCHASE(8, "闪购"),
    FREE_DELIVERY(9, "包邮"),
    COMBINATION(10, "组合促销"),
    EXCHANGE_PURCHASE(11, "换购"),
    PAY_DISCOUNT(12, "支付优惠"),
    PRE_SALE(13, "预售"),
    PANIC_BUY(14, "来抢购"),
    PACKAGE_BUY(15, "套餐"),
    PATCH_GROUPON(2000, "拼团"),

    CUT_PRICE(3001, "砍价"),
    FREE_ORDER(4001, "免单"),
    LOTTERY(5001, "抽奖"),
    BENEFIT_COUPON(6000, "优惠券"),

    TRIAL(16, "试用");
    private int type;

    private String name;

    PromotionType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    /**
     * Converts the int code to a Long through ValueUtils for callers that use Long ids.
     */
    public Long getLongType() {
        return ValueUtils.convert(type, Long.class);
    }

    /**
     * Each enum constant is a single shared instance, so this setter changes the code for every
     * user of that constant in the JVM; setName behaves the same way.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
