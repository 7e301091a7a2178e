/*
 * Stand-in for the maker's value utilities (not served by any registry): defaults and simple
 * conversions.
 */
package com.calvatro.util.value;

import org.springframework.core.convert.support.DefaultConversionService;

public final class ValueUtils {

    private ValueUtils() {
    }

    /** {@code value}, or {@code defaultValue} when it is null. */
    public static <T> T ifNull(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /** {@code value}, or {@code defaultValue} when it is null, empty or only white space. */
    public static String ifBlank(String value, String defaultValue) {
        return value == null || value.trim().isEmpty() ? defaultValue : value;
    }

    /**
     * {@code value} as a {@code type} through Spring's conversion service (e.g. an Integer to a
     * Long, a JSON array's list to a List). Null stays null.
     */
    public static <T> T convert(Object value, Class<T> type) {
        return DefaultConversionService.getSharedInstance().convert(value, type);
    }
}
