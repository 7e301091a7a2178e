/*
 * Stand-in for the maker's value utilities (not served by any registry): defaults and simple
 * conversions.
 */
package com.calvatro.util.value;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.util.TypeUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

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
     * {@code value} as a {@code type}: numbers between number types, text to numbers and booleans
     * and back, a collection, an array, a JSON array text or a single value to a List, anything
     * else through fastjson's bean conversion. Null stays null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null || type == null) {
            return (T) value;
        }
        Class<?> target = wrapper(type);
        if (target.isInstance(value)) {
            return (T) value;
        }
        if (target == String.class) {
            return (T) (value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString());
        }
        if (Number.class.isAssignableFrom(target)) {
            BigDecimal number = value instanceof Number ? new BigDecimal(value.toString()) : new BigDecimal(value.toString().trim());
            return (T) toNumber(number, target);
        }
        if (target == Boolean.class) {
            return (T) (value instanceof Number ? Boolean.valueOf(((Number) value).intValue() != 0) : Boolean.valueOf(value.toString().trim()));
        }
        if (target == List.class || target == Collection.class) {
            if (value instanceof Collection) {
                return (T) new ArrayList<Object>((Collection<?>) value);
            }
            if (value instanceof Object[]) {
                return (T) new ArrayList<Object>(Arrays.asList((Object[]) value));
            }
            if (value instanceof String && ((String) value).trim().startsWith("[")) {
                return (T) JSON.parseArray((String) value);
            }
            return (T) new ArrayList<Object>(Collections.singletonList(value));
        }
        return TypeUtils.castToJavaBean(value, type);
    }

    private static Object toNumber(BigDecimal number, Class<?> target) {
        if (target == Long.class) {
            return number.longValue();
        }
        if (target == Integer.class) {
            return number.intValue();
        }
        if (target == Short.class) {
            return number.shortValue();
        }
        if (target == Byte.class) {
            return number.byteValue();
        }
        if (target == Double.class) {
            return number.doubleValue();
        }
        if (target == Float.class) {
            return number.floatValue();
        }
        if (target == BigInteger.class) {
            return number.toBigInteger();
        }
        return number;
    }

    private static Class<?> wrapper(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return Character.class;
    }
}
