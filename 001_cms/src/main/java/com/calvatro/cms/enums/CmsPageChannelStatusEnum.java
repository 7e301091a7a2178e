package com.calvatro.cms.enums;

/**
 * 页面渠道状态
 */
public enum CmsPageChannelStatusEnum {

    /**
     * Stored status codes: 0 waiting to release, 1 released, 2 off shelf. Module status is
     * written with the same codes, so they must stay equal to those of ModuleStatusEnum.
     */
    WAIT_RELEASE(0),
    RELEASED(1),
    OFF_SHELVED(2);

    private final Integer code;

    CmsPageChannelStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
