/*
 * Stand-in: the model contract of SOA requests and responses: bean copies by property name to and
 * from the project's own DTOs and VOs, and wrapping a response in an OutputDTO.
 */
package ody.soa.util;

import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import org.springframework.beans.BeanUtils;

/**
 * @param <T> the implementing class itself, so that copyFrom and toOutputDTO chain
 */
public interface IBaseModel<T> {

    /** Copies the same-named properties of the source into this model and returns this model. */
    @SuppressWarnings("unchecked")
    default T copyFrom(Object source) {
        BeanCopier.copy(source, this);
        return (T) this;
    }

    /** A new instance of the target class holding this model's same-named properties. */
    default <R> R copyTo(Class<R> targetClass) {
        return copyTo(BeanUtils.instantiateClass(targetClass));
    }

    /** Copies this model's same-named properties into the target and returns the target. */
    default <R> R copyTo(R target) {
        BeanCopier.copy(this, target);
        return target;
    }

    /** This model as the data of a successful OutputDTO. */
    @SuppressWarnings("unchecked")
    default OutputDTO<T> toOutputDTO() {
        return SoaUtil.resultSucess((T) this);
    }
}
