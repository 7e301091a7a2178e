/*
 * Static lookup tables for promotion labels. MAP keys join a prefix constant with a code: PROMTYPE
 * plus "1" is "promotion.promType:1", which maps to a label. Combined keys join two such keys with
 * "+", or with no separator after CONDITIONTYPE. PROMOTION_DATA_TYPE maps codes prefixed with
 * PROMOTIONCOUPON or PROMOTIONPATCHGROUPON to integers. Both are public static HashMaps, filled
 * once in the static initializer.
 */
package com.calvatro.cms.business.utils;

import java.util.HashMap;
import java.util.Map;

public class CmsPromotionUtils {


    public static final String PROMPLATFORM = "promotion.promPlatform:";
    public static final String JOINTYPE = "promotion.joinType:";
    public static final String PROMTYPE = "promotion.promType:";
    public static final String USERSCOPE = "promotion.userScope:";
    public static final String CONTENTTYPE = "promotion.contentType:";
    /**
     * Unlike the other prefixes this one has no colon. Keys like
     * "promotion.conditionType1promotion.contentType:2" are the prefix, then the condition code,
     * then the content-type key.
     */
    public static final String CONDITIONTYPE = "promotion.conditionType";

    public static final Map<String, String> MAP = new HashMap<>();

    public static final String PROMOTIONCOUPON = "coupon:";

    public static final String PROMOTIONPATCHGROUPON = "patchGroupon:";


    public static final Map<String,Integer> PROMOTION_DATA_TYPE;

    static {
        /** 客户端所属平台 */
        MAP.put("promotion.promPlatform:1", "APP");
        MAP.put("promotion.promPlatform:2", "PC");
        MAP.put("promotion.promPlatform:3", "微信");

        /** 参与类型 */
        MAP.put("promotion.joinType:1", "整单促销");
        MAP.put("promotion.joinType:2", "范围促销");

        /** 用户限制 */
        MAP.put("promotion.userScope:1", "不限制");
        MAP.put("promotion.userScope:2", "限制老用户");
        MAP.put("promotion.userScope:3", "限制新用户");

        /** 促销分类 */
        MAP.put("promotion.promType:1", "单一商品促销");
        MAP.put("promotion.promType:2", "商品满额促销");
        MAP.put("promotion.promType:3", "商品组合促销");

        MAP.put("promotion.contentType:1", "特价");
        MAP.put("promotion.contentType:2", "折扣");
        MAP.put("promotion.contentType:3", "折价");
        MAP.put("promotion.contentType:4", "搭赠");


        // Combined keys use "+" between a promType key and a contentType key. contentType:5
        // appears only in combined keys, and contentType 4 and 5 share one label.
        MAP.put("promotion.promType:2+promotion.contentType:2", "满折");
        MAP.put("promotion.promType:2+promotion.contentType:3", "满减");
        MAP.put("promotion.promType:2+promotion.contentType:4", "买赠");
        MAP.put("promotion.promType:2+promotion.contentType:5", "买赠");


        /** 营销类型 */
        MAP.put("promotion.promType:1+promotion.contentType:1", "直降");
        MAP.put("promotion.conditionType1promotion.contentType:2", "满折");
        MAP.put("promotion.conditionType1promotion.contentType:3", "满减");
        MAP.put("promotion.conditionType2promotion.contentType:4", "买赠");
        MAP.put("promotion.conditionType2promotion.contentType:5", "买赠");

        // Built after MAP in the same initializer. Several coupon codes (5, 7 and 13) map to the
        // same value 4.
        PROMOTION_DATA_TYPE = new HashMap<>();
        PROMOTION_DATA_TYPE.put("patchGroupon:3", 0);
        PROMOTION_DATA_TYPE.put("patchGroupon:4", 1);
        PROMOTION_DATA_TYPE.put("coupon:5", 4);
        PROMOTION_DATA_TYPE.put("coupon:6", 14);
        PROMOTION_DATA_TYPE.put("coupon:7", 4);
        PROMOTION_DATA_TYPE.put("coupon:13", 4);
        PROMOTION_DATA_TYPE.put("coupon:15", 19);
    }
}
