/*
 * Stand-in for the maker's Excel utilities (not served by any registry): writes beans into one sheet
 * through Apache POI: a header row first, then one row per bean, appended on each call.
 */
package com.calvatro.util.excel.exporter;

import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public class ExcelSheetWriter {

    private final Sheet sheet;

    private final ExcelExportConfig config;

    private int nextRow;

    ExcelSheetWriter(Sheet sheet, ExcelExportConfig config) {
        this.sheet = sheet;
        this.config = config;
        Row header = sheet.createRow(nextRow++);
        int col = 0;
        for (String title : config.getColumns().values()) {
            header.createCell(col++).setCellValue(title);
        }
    }

    /** One row per bean; each cell holds the text of its property (empty for null). */
    public void writeData(List<?> data) {
        for (Object bean : data) {
            Row row = sheet.createRow(nextRow++);
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
            int col = 0;
            for (String property : config.getColumns().keySet()) {
                Object value = wrapper.getPropertyValue(property);
                Cell cell = row.createCell(col++);
                if (value != null) {
                    cell.setCellValue(value.toString());
                }
            }
        }
    }
}
