/*
 * Sync states of an article, each tied to its stored Integer code from 0 to 3; compare codes with
 * equals, not ==.
 */
package com.calvatro.cms.enums;

/**
 * 文章同步状态:默认0否;1是;2同步异常;3第三方删除
 */
public enum CmsPageSyncStatusEnum {

    NOT_SYNC(0),
    SYNCED(1),
    SYNC_ERROR(2),
    THIRD_DELETE(3);

    private final Integer code;

    CmsPageSyncStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
