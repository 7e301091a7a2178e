/*
 * Stand-in for the maker's Excel utilities (not served by any registry): builds a workbook through
 * Apache POI, one sheet per getSheetWriter call, and writes it out.
 */
package com.calvatro.util.excel.exporter;

import com.calvatro.util.excel.ExcelFileType;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelExporter {

    private final Workbook workbook;

    public ExcelExporter(ExcelFileType type) {
        this.workbook = type == ExcelFileType.XLS ? new HSSFWorkbook() : new XSSFWorkbook();
    }

    /** A writer on a new sheet, with the config's headers already in its first row. */
    public ExcelSheetWriter getSheetWriter(ExcelExportConfig config) {
        return new ExcelSheetWriter(workbook.createSheet(), config);
    }

    /** Writes the workbook; the stream is left open for the caller to close. */
    public void export(OutputStream out) throws IOException {
        workbook.write(out);
        out.flush();
    }
}
