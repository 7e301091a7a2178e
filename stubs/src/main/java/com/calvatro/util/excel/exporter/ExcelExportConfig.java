/*
 * Stand-in for the maker's Excel utilities (not served by any registry): which bean property goes
 * into which column, in the order mapped, under which header.
 */
package com.calvatro.util.excel.exporter;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExcelExportConfig {

    private final Map<String, String> columns = new LinkedHashMap<>();

    /** Adds a column: {@code property} of each bean under the header {@code header}. */
    public ExcelExportConfig mapColName(String property, String header) {
        columns.put(property, header);
        return this;
    }

    /** property -> header, in column order. */
    public Map<String, String> getColumns() {
        return columns;
    }
}
