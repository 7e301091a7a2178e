/*
 * Maps each module data type to the integer code stored with a module, and turns a stored code
 * back into its constant through of(); code 9 has no constant.
 */
package com.calvatro.cms.enums;

/**
 * @Description: 模块数据类型
 */
public enum ModuleDataTypeEnum {

    DATATYPE_STATIC(0),
    DATATYPE_GENERAL(1),
    DATATYPE_PROMOTION(2),
    DATATYPE_DANPIN(3),
    DATATYPE_DUOPIN(4),
    DATATYPE_COUPON(5),
    DATATYPE_PASSWORD_COUPON(6),
    DATATYPE_SCANCODE_COUPON(7),
    DATATYPE_CARD(8),
    DATATYPE_CRITERIA(10),
    DATATYPE_AD(11),
    DATATYPE_DISTRIBUTION(12),
    DATATYPE_PLATFORM_COUPON(13),
    DATATYPE_CHANNEL_COUPON(15),
    DATATYPE_CUT_PRICE(14);

    private Integer dataType;

    ModuleDataTypeEnum(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getDataType() {
        return dataType;
    }

    /**
     * Compares the argument with each constant's boxed code using equals, so a null argument or an
     * unknown code such as 9 returns null instead of throwing, and callers must handle null.
     */
    public static ModuleDataTypeEnum of(Integer dataType){
        if (dataType != null){
            for (ModuleDataTypeEnum value : ModuleDataTypeEnum.values()) {
                if (dataType.equals(value.dataType)){
                    return value;
                }
            }
        }
        return null;
    }
}
