/*
 * Stand-in for the maker's framework: request body of the generic list endpoints, {"filters": {...}}.
 */
package com.calvatro.project.query;

import org.springframework.core.convert.support.DefaultConversionService;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryArgs {

    /** Property name -> value (a list means "one of"). Never null. */
    private Map<String, Object> filters = new LinkedHashMap<>();

    public Map<String, Object> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, Object> filters) {
        this.filters = filters == null ? new LinkedHashMap<String, Object>() : new LinkedHashMap<>(filters);
    }

    /**
     * The filter value converted to the given type, or null when the key is absent.
     */
    public <T> T get(String key, Class<T> type) {
        Object value = filters.get(key);
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return DefaultConversionService.getSharedInstance().convert(value, type);
    }
}
