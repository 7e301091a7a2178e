/*
 * Assigns five performance levels the int codes 2 through 6, ascending from CORE to OTHER, read
 * through getLevel.
 */
package com.calvatro.cms.enums;

public enum PerformanceLevelEnum {
    CORE(2),
    MAIN(3),
    RECOMMEND(4),
    OPTIONAL(5),
    OTHER(6);

    private int level;

    private PerformanceLevelEnum(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
