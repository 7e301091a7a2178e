/*
 * Maps each module data type to an Integer code and sorts the codes into overlapping groups
 * through static predicates. Each predicate compares the code with a fixed set of constants using
 * equals, so a null or unknown code yields false. The exception is isDynamicData, which rejects
 * null. convert2DataType turns a raw code back into its constant, and main prints four checks of
 * that lookup.
 */
package com.calvatro.cms.enums;

import org.springframework.util.Assert;

public enum CmsDataType {
    DATATYPE_STATIC(0),// 静态数据

    DATATYPE_GENERAL(1),// 普通商品

    DATATYPE_PROMOTION(2),// 单品或多品

    DATATYPE_DANPIN(3),// 单品

    DATATYPE_DUOPIN(4),// 多品

    DATATYPE_COUPON(5),// 优惠券

    DATATYPE_PASSWORD_COUPON(6),// 密码优惠券

    DATATYPE_SCANCODE_COUPON(7),// 扫码优惠券

    DATATYPE_CARD(8),// 卡券

    /**
     * The codes skip 9, so convert2DataType(9) returns null.
     */
    DATATYPE_CRITERIA(10),// 搜索列表

    /**
     * Code 11 appears in none of the predicates below, so each of them returns false for it.
     */
    DATATYPE_AD(11),// 广告
    DATATYPE_DISTRIBUTION(12) ,// 分销

    DATATYPE_PLATFORM_COUPON(13), //平台优惠券

    DATATYPE_CUT_PRICE(14),  //砍价
            ;

    private Integer dataType;

    CmsDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getDataType() {
        return dataType;
    }


    /**
     * True for codes 14, 3 and 4.
     */
    public static boolean isPromotionActivity(Integer type) {
        return DATATYPE_CUT_PRICE.getDataType().equals(type) || DATATYPE_DANPIN.getDataType().equals(type) || DATATYPE_DUOPIN.getDataType().equals(type);
    }

    /**
     * True for codes 14, 5, 6, 7 and 13; the card code 8 is handled by isCouponCard instead.
     */
    public static boolean isPromotionCoupon(Integer type) {
        return DATATYPE_CUT_PRICE.getDataType().equals(type) || DATATYPE_COUPON.getDataType().equals(type) || DATATYPE_PASSWORD_COUPON.getDataType().equals(type)
                || DATATYPE_SCANCODE_COUPON.getDataType().equals(type) || DATATYPE_PLATFORM_COUPON.getDataType().equals(type);
    }

    public static boolean isCouponCard(Integer type) {
        return DATATYPE_CARD.getDataType().equals(type);
    }

    /**
     * Spring's Assert throws IllegalArgumentException on null. Otherwise the method is true for
     * every code except 0 and 11, e.g. 12 gives true and 0 gives false.
     */
    public static boolean isDynamicData(Integer type) {
        Assert.notNull(type, "type 不能为空");
        return type.equals(DATATYPE_CUT_PRICE.getDataType()) || type.equals(DATATYPE_GENERAL.getDataType())
                || type.equals(DATATYPE_PROMOTION.getDataType()) || type.equals(DATATYPE_CRITERIA.getDataType())
                || type.equals(DATATYPE_DANPIN.getDataType()) || type.equals(DATATYPE_DUOPIN.getDataType())
                || type.equals(DATATYPE_COUPON.getDataType()) || type.equals(DATATYPE_CARD.getDataType())
                || type.equals(DATATYPE_PASSWORD_COUPON.getDataType()) || type.equals(DATATYPE_SCANCODE_COUPON.getDataType()) || type.equals(DATATYPE_DISTRIBUTION.getDataType())
                || type.equals(DATATYPE_PLATFORM_COUPON.getDataType());
    }

    /**
     * True for 0, 4, 5, 6, 7, 8 and 14. Codes such as 4 and 5 therefore pass isDynamicData as
     * well, while 3 passes only the dynamic check.
     */
    public static boolean isStaticData(Integer type) {
        return DATATYPE_CUT_PRICE.getDataType().equals(type) || DATATYPE_STATIC.getDataType().equals(type) || DATATYPE_DUOPIN.getDataType().equals(type)
                || DATATYPE_COUPON.getDataType().equals(type) || DATATYPE_PASSWORD_COUPON.getDataType().equals(type)
                || DATATYPE_SCANCODE_COUPON.getDataType().equals(type) || DATATYPE_CARD.getDataType().equals(type);
    }

    /**
     * True for codes 14, 1, 2 and 3.
     */
    public static boolean isModuleData(Integer type) {
        return   DATATYPE_CUT_PRICE.getDataType().equals(type) ||DATATYPE_GENERAL.getDataType().equals(type) || DATATYPE_PROMOTION.getDataType().equals(type)
                || DATATYPE_DANPIN.getDataType().equals(type);
    }

    /**
     * Scans values() in order and returns null for a null argument or for a code that has no
     * constant.
     */
    public static CmsDataType convert2DataType(Integer dataType){
        if(dataType == null){
            return null;
        }
        for (CmsDataType type : CmsDataType.values()) {
            // getDataType() is unboxed here because the right side is an int, so the values are
            // compared, not the references.
            if (type.getDataType() == dataType.intValue())
                return type;
        }
        return null;
    }

    /**
     * Each line prints true: 0, 2 and 12 map to their constants, and -1 maps to null.
     */
    public static void main(String[] args) {
        System.out.println(DATATYPE_STATIC == convert2DataType(0));
        System.out.println(DATATYPE_PROMOTION == convert2DataType(2));
        System.out.println(DATATYPE_DISTRIBUTION == convert2DataType(12));
        System.out.println(null == convert2DataType(-1));
    }
}
