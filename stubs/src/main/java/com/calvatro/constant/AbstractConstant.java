/*
 * Stand-in for the maker's constants base (not served by any registry): the common parent of the
 * project's constant holders. It declares nothing.
 */
package com.calvatro.constant;

public abstract class AbstractConstant {
}
