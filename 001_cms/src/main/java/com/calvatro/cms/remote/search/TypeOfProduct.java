/*
 * Product kinds as bare constants: normal, virtual, combined and sub-products.
 */
package com.calvatro.cms.remote.search;

public enum  TypeOfProduct {
    NORMAL, VIRTUAL, COMBINE, SUBPRODUCT
}
