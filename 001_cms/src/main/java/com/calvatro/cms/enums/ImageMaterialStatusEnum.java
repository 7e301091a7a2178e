/*
 * Stored outcome codes of image material creation; only 1 and 2 have constants, so the code 0 maps
 * to none of them.
 */
package com.calvatro.cms.enums;

/**
 * 图片素材创建状态(0:初始化1:创建素材成功2:创建素材失败)
 */
public enum ImageMaterialStatusEnum {

    SUCCEED(1),
    FAIL(2);

    private final Integer code;

    ImageMaterialStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
