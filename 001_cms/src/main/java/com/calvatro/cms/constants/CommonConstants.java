/*
 * Shared punctuation strings and small numbers.
 */
package com.calvatro.cms.constants;

public class CommonConstants {
    public static final String SLASH = "/";
    public static final String UNDERLINE = "_";
    public static final String DOT = ".";
    public static final String SEMICOLON = ";";
    public static final String TON = "、";
    /**
     * This is the full-width comma, not the ASCII one, so splitting on "," will not match it.
     */
    public static final String COMMA = "，";
    public static final String STAR = "*";
    /**
     * The string "0", separate from the Integer ZERO below.
     */
    public static final String ZERO_STR = "0";
    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
}
