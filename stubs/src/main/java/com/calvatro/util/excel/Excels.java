/*
 * Stand-in for the maker's Excel utilities (not served by any registry): entry points that hand on
 * to Apache POI.
 */
package com.calvatro.util.excel;

import com.calvatro.util.excel.exporter.ExcelExporter;
import com.calvatro.util.excel.parser.ExcelParser;

import java.io.IOException;
import java.io.InputStream;

public final class Excels {

    private Excels() {
    }

    /** Reads the whole workbook from the stream; the stream is left open. */
    public static ExcelParser newExcelParser(InputStream in, ExcelFileType type) throws IOException {
        return new ExcelParser(in, type);
    }

    public static ExcelExporter newExcelExporter(ExcelFileType type) {
        return new ExcelExporter(type);
    }
}
