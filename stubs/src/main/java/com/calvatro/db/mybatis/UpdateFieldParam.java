/*
 * Stand-in for the maker's persistence framework: an update of named fields on the rows matching
 * the conditions.
 */
package com.calvatro.db.mybatis;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateFieldParam extends AbstractFilterParam<UpdateFieldParam> {

    /** Property -> new value (null writes NULL). */
    private final Map<String, Object> updates = new LinkedHashMap<>();

    public UpdateFieldParam update(String field, Object value) {
        updates.put(field, value);
        return this;
    }

    Map<String, Object> getUpdates() {
        return updates;
    }
}
