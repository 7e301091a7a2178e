/*
 * Stand-in for the maker's controller base class (not served by any registry): the parameter checks
 * the controllers call; a failed check throws, and the exception handler answers with an error result.
 */
package com.calvatro.project.support.base.controller;

import com.calvatro.exception.BusinessException;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.message.Messages;
import com.calvatro.project.util.ValidUtils;

import java.util.Collection;

public abstract class BaseController {

    protected void notNull(Object value) {
        ValidUtils.notNull(value);
    }

    protected void fieldNotNull(Object bean, String property) {
        ValidUtils.fieldNotNull(bean, property);
    }

    /** Checks a value that belongs to the given field of the given class. */
    protected void fieldNotNull(Class<?> type, String field, Object value) {
        if (value == null) {
            throw ValidUtils.notNullError(ValidUtils.getFieldI18n(type, field));
        }
    }

    protected void notEmpty(Collection<?> values) {
        if (values == null || values.isEmpty()) {
            throw new BusinessException(CodeEnum.NOT_NULL.getCode(), "value" + Messages.getMsg("not.empty"), null);
        }
    }
}
