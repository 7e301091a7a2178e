/*
 * Type codes for platform records; the OBJ_TYPE set and the PLAT set both use 1 and 2 but stay
 * separate.
 */
package com.calvatro.cms.constants;

public class CmsPlatformConstants {
    public static final Integer OBJ_TYPE_1 = 1;//1门店平台
    public static final Integer OBJ_TYPE_2 = 2;//2门店商户
    public static final Integer PLAT_1 = 1;//所有门店、所有商户、仅门店
    public static final Integer PLAT_2 = 2;//所有商户
}
