/*
 * Gives the three module publishing states their stored status codes 0, 1 and 2; no lookup from a
 * code back to a constant exists.
 */
package com.calvatro.cms.enums;

/**
 * 栏目数据状态
 */
public enum ModuleStatusEnum {

    STATUS_WAIT_PUBLISH(0),
    STATUS_PUBLISHED(1),
    STATUS_OFF_SHELF(2);

    private final Integer status;
    public Integer getStatus() {
        return status;
    }

    private ModuleStatusEnum(Integer status) {
        this.status = status;
    }
}
