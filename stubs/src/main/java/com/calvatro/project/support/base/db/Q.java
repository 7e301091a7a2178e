/*
 * Stand-in for the maker's framework: short form of a query on the mapper's own entity.
 */
package com.calvatro.project.support.base.db;

import com.calvatro.db.mybatis.QueryParam;

public class Q extends QueryParam {

    /** Selects every column. */
    public Q() {
    }

    /** Selects these properties only. */
    public Q(String... selectFields) {
        select(selectFields);
    }
}
