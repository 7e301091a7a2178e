/*
 * Stand-in: marks a Spring bean as the provider of an SOA service interface. SoaSdk reaches
 * providers in process; when several beans implement one interface, the one registered for it
 * with this annotation answers.
 */
package com.calvatro.soa.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SoaServiceRegister {

    /** The SOA service interface the annotated bean provides. */
    Class<?> interfaceClass();
}
