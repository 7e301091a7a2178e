/*
 * Stored outcome codes of news material creation and update; 1 to 3 have constants, so the code 0
 * maps to none of them.
 */
package com.calvatro.cms.enums;

/**
 * 图文素材创建状态(0:初始化1:创建素材成功2:创建素材失败，3,更新失败)
 */
public enum NewsMaterialStatusEnum {

    SUCCEED(1),
    FAIL(2),
    UPDATE_FAIL(3);

    private final Integer code;

    NewsMaterialStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
