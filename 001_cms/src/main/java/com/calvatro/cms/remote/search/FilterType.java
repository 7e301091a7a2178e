/*
 * Product filter kinds as bare constants with no attached values.
 */
package com.calvatro.cms.remote.search;

public enum FilterType {
    IS_NEW,
    HAS_STOCK,
    SELF_SUPPORT,
    IS_JINGPIN
}
