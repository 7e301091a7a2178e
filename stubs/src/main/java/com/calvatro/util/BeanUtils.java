/*
 * Stand-in for the maker's bean utilities (not served by any registry): property copies by name,
 * handed on to Spring's BeanUtils (a property is copied when the target's setter accepts the
 * source getter's type).
 */
package com.calvatro.util;

import java.util.ArrayList;
import java.util.List;

public final class BeanUtils {

    private BeanUtils() {
    }

    /** Copies the readable properties of {@code source} onto {@code target}, except {@code ignore}. */
    public static void copyProperties(Object source, Object target, String... ignore) {
        org.springframework.beans.BeanUtils.copyProperties(source, target, ignore);
    }

    /** A new {@code targetClass} (no-argument constructor) filled from {@code source}. */
    public static <T> T copyProperties(Object source, Class<T> targetClass, String... ignore) {
        T target = org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        org.springframework.beans.BeanUtils.copyProperties(source, target, ignore);
        return target;
    }

    /** One copy per element, in order. */
    public static <T> List<T> copyList(List<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>(sources.size());
        for (Object source : sources) {
            targets.add(copyProperties(source, targetClass));
        }
        return targets;
    }
}
