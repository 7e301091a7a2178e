/*
 * Stand-in: marks a Spring bean as the provider of an SOA service interface. SoaSdk reaches
 * providers in process, as the beans of their interfaces, so the mark itself has no effect.
 */
package com.calvatro.soa.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface SoaServiceRegister {

    /** The SOA service interface the annotated bean provides. */
    Class<?> interfaceClass();
}
