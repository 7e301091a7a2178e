/*
 * Keeps the Spring ApplicationContext in a static field so that code outside the container can
 * look up beans through static methods. The first context handed to the component is kept and
 * later ones are ignored. Every lookup catches any exception, logs it, and returns null. This
 * includes a call made before the context is set, where the null field throws inside the try.
 */
package com.calvatro.cms.business.listener;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SpringInit implements ApplicationContextAware {

    private static ApplicationContext springContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The lock is on this instance and only the first context is stored, so a second context
        // never replaces it.
        synchronized (this) {
            if (SpringInit.springContext == null) {
                SpringInit.springContext = applicationContext;
            }
        }
    }

    /**
     * The cast to T is unchecked and erased. A bean of the wrong type is not caught here; it fails
     * with a ClassCastException where the caller assigns the result.
     */
    public static <T> T getBean(String beanName) {
        try {
            return (T) springContext.getBean(beanName);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return null;
    }

    /**
     * No bean of the type, or more than one, ends in the catch and returns null.
     */
    public static <T> T getBean(Class<T> classType) {
        try {
            return springContext.getBean(classType);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return null;
    }

    /**
     * On failure this returns null, not an empty map, so callers must check for null before
     * iterating.
     */
    public static <T> Map<String,T> getBeansOfType(Class<T> classType) {
        try {
            return springContext.getBeansOfType(classType);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
        }
        return null;
    }

}
