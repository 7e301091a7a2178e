/*
 * Stand-in helper of IBaseModel and DeepCopier: copies bean properties by name. Strings, numbers
 * and booleans are set as they are; any other value (collections, nested beans, dates) is
 * converted to the target property's declared type through JSON, which also makes the copy deep.
 * Null values leave the target property as it was.
 */
package ody.soa.util;

import com.alibaba.fastjson.JSON;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

final class BeanCopier {

    private BeanCopier() {
    }

    static void copy(Object source, Object target) {
        for (PropertyDescriptor targetProperty : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method writeMethod = targetProperty.getWriteMethod();
            PropertyDescriptor sourceProperty = BeanUtils.getPropertyDescriptor(source.getClass(), targetProperty.getName());
            if (writeMethod == null || sourceProperty == null || sourceProperty.getReadMethod() == null) {
                continue;
            }
            Object value = ReflectionUtils.invokeMethod(sourceProperty.getReadMethod(), source);
            if (value != null) {
                ReflectionUtils.invokeMethod(writeMethod, target,
                        convert(value, writeMethod.getParameterTypes()[0], writeMethod.getGenericParameterTypes()[0]));
            }
        }
    }

    private static Object convert(Object value, Class<?> targetClass, Type targetType) {
        boolean immutable = value instanceof CharSequence || value instanceof Number || value instanceof Boolean;
        if (immutable && ClassUtils.isAssignableValue(targetClass, value)) {
            return value;
        }
        // A JSON value copied into a text property (CmsPageVO.footer) becomes its JSON text.
        if (targetClass == String.class) {
            return JSON.toJSONString(value);
        }
        return JSON.parseObject(JSON.toJSONString(value), targetType);
    }
}
