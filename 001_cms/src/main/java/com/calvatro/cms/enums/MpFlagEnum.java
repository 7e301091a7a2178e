/*
 * Pairs merchant and shop with their flag codes 1 and 3, read through the getter.
 */
package com.calvatro.cms.enums;

public enum MpFlagEnum {
    MERCHANT(1),
    SHOP(3);

    private Integer mpFlag;

    MpFlagEnum(Integer mpFlag){
        this.mpFlag = mpFlag;
    }

    public Integer getMpFlag() {
        return mpFlag;
    }
}
