/*
 * Stand-in for the maker's Excel utilities (not served by any registry): which header column fills
 * which bean property when a sheet is parsed, and which property takes the row number.
 */
package com.calvatro.util.excel.parser;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExcelParseConfig {

    private final Map<String, String> columns = new LinkedHashMap<>();

    private String rowNoProperty;

    /**
     * The column whose header cell reads exactly {@code header} fills {@code property}.
     */
    public ExcelParseConfig mapColName(String header, String property) {
        columns.put(header, property);
        return this;
    }

    /** {@code property} takes the row's number (1-based, as the spreadsheet shows it). */
    public ExcelParseConfig mapRowNo(String property) {
        this.rowNoProperty = property;
        return this;
    }

    public Map<String, String> getColumns() {
        return columns;
    }

    public String getRowNoProperty() {
        return rowNoProperty;
    }
}
