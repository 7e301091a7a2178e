/*
 * Stand-in for the maker's persistence framework: marks an entity field that is not a table column.
 */
package com.calvatro.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field carrying this annotation is left out of the generated SQL (select lists, inserts,
 * updates and condition checks).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Transient {
}
