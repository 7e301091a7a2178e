/*
 * Stand-in for the maker's Excel utilities (not served by any registry): writes beans into one sheet
 * through Apache POI: a header row first, then one row per bean, appended on each call.
 */
package com.calvatro.util.excel.exporter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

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

    public void writeData(List<?> data) {
        if (data == null) {
            return;
        }
        for (Object bean : data) {
            Row row = sheet.createRow(nextRow++);
            if (bean == null) {
                continue;
            }
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
            int col = 0;
            for (Map.Entry<String, String> column : config.getColumns().entrySet()) {
                setValue(row.createCell(col++), wrapper.getPropertyValue(column.getKey()));
            }
        }
    }

    private static void setValue(Cell cell, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Number) {
            cell.setCellValue(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            cell.setCellValue((Boolean) value);
        } else if (value instanceof Date) {
            cell.setCellValue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value));
        } else {
            cell.setCellValue(value.toString());
        }
    }
}
