/*
 * Numeric flags for category code; the first two are boxed Integer and the last two are plain int.
 */
package com.calvatro.cms.constants;

public class CmsCategoryConstants {
    public static final Integer LEVEL_VALUE_1 = 1;
    public static final Integer IS_AVAILABLE_1 = 1;//显示是否可用1:是
    public static final int IS_NOT_TRUE = 0;
    public static final int DEL_1 = 1;
}
