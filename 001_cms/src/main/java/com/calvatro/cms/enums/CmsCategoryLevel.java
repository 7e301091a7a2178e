/*
 * Category levels mapped to the Integer codes 0, 1 and 2; because TOP_LEVEL is 0,
 * CmsCategoryConstants.LEVEL_VALUE_1 matches ONE_LEVEL.
 */
package com.calvatro.cms.enums;

/**
 * cms栏目层级，Top：顶级
 */
public enum CmsCategoryLevel {
    TOP_LEVEL(0),// 顶级栏目

    ONE_LEVEL(1),// 一级栏目

    SECOND_LEVEL(2),// 二级栏目
            ;

    private Integer level;

    CmsCategoryLevel(Integer level) {
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }
}
