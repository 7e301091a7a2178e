/*
 * Stand-in: marks a Spring bean as the provider of an SOA service interface. SoaSdk reaches
 * providers in process, as the beans of their interfaces; callers outside the program reach the
 * marked beans through SoaServiceController (POST /soa/{interface}/{method}).
 */
package com.calvatro.soa.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoaServiceRegister {

    /** The SOA service interface the annotated bean provides. */
    Class<?> interfaceClass();
}
