/*
 * Shelf states paired with integer codes through getCode. No lookup from a code back to a constant
 * exists here.
 */
package com.calvatro.cms.remote.search;

public enum  CanSale {
    VERIFIED(2),
    ON_SHELF(1),
    OFF_SHELF(0);

    private final Integer code;

    CanSale(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
