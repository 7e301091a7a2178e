/*
 * Stand-in for the maker's framework: short form of an update of named fields.
 */
package com.calvatro.project.support.base.db;

import com.calvatro.db.mybatis.UpdateFieldParam;

public class UF extends UpdateFieldParam {

    public UF() {
    }

    /** SET field = value. */
    public UF(String field, Object value) {
        update(field, value);
    }
}
