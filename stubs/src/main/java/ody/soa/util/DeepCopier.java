/*
 * Stand-in: copies a list of beans into new beans of another class, property by property by name
 * (nested values are copied, not shared).
 */
package ody.soa.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

public final class DeepCopier {

    private DeepCopier() {
    }

    /** One new target per source element, in order; a null source gives an empty list. */
    public static <T> List<T> copy(List<?> source, Class<T> targetClass) {
        List<T> result = new ArrayList<>();
        if (source != null) {
            for (Object element : source) {
                T target = BeanUtils.instantiateClass(targetClass);
                BeanCopier.copy(element, target);
                result.add(target);
            }
        }
        return result;
    }
}
