/*
 * Stand-in helper of IBaseModel and DeepCopier: copies bean properties by name. A value whose type
 * the target property accepts as it is (strings, numbers, booleans, enums) is set directly; any
 * other value (collections, nested beans, dates, values of another type) is converted to the
 * target property's declared type through JSON, which also makes the copy deep. Null values and
 * values that cannot be converted leave the target property as it was.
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
        if (source == null || target == null) {
            return;
        }
        for (PropertyDescriptor targetProperty : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method writeMethod = targetProperty.getWriteMethod();
            if (writeMethod == null) {
                continue;
            }
            PropertyDescriptor sourceProperty = BeanUtils.getPropertyDescriptor(source.getClass(), targetProperty.getName());
            if (sourceProperty == null || sourceProperty.getReadMethod() == null) {
                continue;
            }
            Method readMethod = sourceProperty.getReadMethod();
            ReflectionUtils.makeAccessible(readMethod);
            Object value = ReflectionUtils.invokeMethod(readMethod, source);
            Object converted = convert(value, writeMethod.getParameterTypes()[0], writeMethod.getGenericParameterTypes()[0]);
            if (converted != null) {
                ReflectionUtils.makeAccessible(writeMethod);
                ReflectionUtils.invokeMethod(writeMethod, target, converted);
            }
        }
    }

    private static Object convert(Object value, Class<?> targetClass, Type targetType) {
        if (value == null) {
            return null;
        }
        boolean immutable = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum;
        if (immutable && ClassUtils.isAssignableValue(targetClass, value)) {
            return value;
        }
        if (targetClass == String.class) {
            return immutable ? String.valueOf(value) : JSON.toJSONString(value);
        }
        try {
            return JSON.parseObject(JSON.toJSONString(value), targetType);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
