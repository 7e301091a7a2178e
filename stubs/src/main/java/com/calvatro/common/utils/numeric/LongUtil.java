/*
 * Stand-in for the maker's number utilities (not served by any registry).
 */
package com.calvatro.common.utils.numeric;

public final class LongUtil {

    private LongUtil() {
    }

    /** True when the value is null or 0 (no id). */
    public static boolean isBlank(Long value) {
        return value == null || value == 0L;
    }
}
