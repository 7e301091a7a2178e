/*
 * Stand-in for the maker's parameter checks (not served by any registry): each check throws a
 * BusinessException with the failed-check code (CodeEnum.NOT_NULL, "-2") and a message naming the
 * value, which the exception handler turns into an error answer.
 */
package com.calvatro.project.util;

import com.calvatro.exception.BusinessException;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.message.Messages;

import org.springframework.beans.BeanWrapperImpl;

public final class ValidUtils {

    private ValidUtils() {
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw notNullError("value");
        }
    }

    /** Fails when the bean or its property (read by its getter) is null. */
    public static void fieldNotNull(Object bean, String property) {
        notNull(bean);
        if (new BeanWrapperImpl(bean).getPropertyValue(property) == null) {
            throw notNullError(getFieldI18n(bean.getClass(), property));
        }
    }

    /** The display name of a field; there are no translated field names, so the field's own name. */
    public static String getFieldI18n(Class<?> type, String field) {
        return field;
    }

    /** Fails with the given message. */
    public static void throwError(String message) {
        throw new BusinessException(CodeEnum.NOT_NULL.getCode(), message, null);
    }

    /** The error of a missing value: its name followed by the not-null text. */
    public static BusinessException notNullError(String name) {
        return new BusinessException(CodeEnum.NOT_NULL.getCode(),
                name + Messages.getMsg(CodeEnum.NOT_NULL.getMessage()), null);
    }
}
