/*
 * Stand-in for the maker's Excel utilities (not served by any registry): turns the first sheet of a
 * workbook into beans through Apache POI. The first row holds the headers; each later non-blank row
 * becomes one bean, its mapped cells converted to the property types.
 */
package com.calvatro.util.excel.parser;

import com.calvatro.project.support.data.model.ISheetRow;
import com.calvatro.util.excel.ExcelFileType;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public class ExcelParser {

    private final Workbook workbook;

    public ExcelParser(InputStream in, ExcelFileType type) throws IOException {
        this.workbook = type == ExcelFileType.XLS ? new HSSFWorkbook(in) : new XSSFWorkbook(in);
    }

    public <T> List<T> parse2Bean(ExcelParseConfig config, Class<T> beanClass) {
        List<T> beans = new ArrayList<>();
        Sheet sheet = workbook.getSheetAt(0);
        Row header = sheet.getRow(sheet.getFirstRowNum());
        if (header == null) {
            return beans;
        }
        // column index -> property, for the headers the config names
        Map<Integer, String> properties = new HashMap<>();
        for (Cell cell : header) {
            String property = config.getColumns().get(text(cell));
            if (property != null) {
                properties.put(cell.getColumnIndex(), property);
            }
        }
        for (int r = header.getRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
            Row row = sheet.getRow(r);
            if (row == null || isBlank(row)) {
                continue;
            }
            T bean = BeanUtils.instantiateClass(beanClass);
            // the bean wrapper converts each text (and the row number) to the property's type
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(bean);
            for (Map.Entry<Integer, String> column : properties.entrySet()) {
                String value = text(row.getCell(column.getKey()));
                if (!value.isEmpty()) {
                    wrapper.setPropertyValue(column.getValue(), value);
                }
            }
            int rowNo = r + 1;
            if (config.getRowNoProperty() != null) {
                wrapper.setPropertyValue(config.getRowNoProperty(), rowNo);
            }
            if (bean instanceof ISheetRow) {
                ((ISheetRow) bean).setRow(rowNo);
            }
            beans.add(bean);
        }
        return beans;
    }

    private static boolean isBlank(Row row) {
        for (Cell cell : row) {
            if (!text(cell).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cell's text, trimmed. Numbers are written out in full (no exponent, no ".0"), so codes
     * and ids typed as numbers come back as typed; other kinds of cell read as empty.
     */
    private static String text(Cell cell) {
        if (cell == null) {
            return "";
        }
        switch (cell.getCellType()) {
            case NUMERIC:
                return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
            case STRING:
                return cell.getStringCellValue().trim();
            default:
                return "";
        }
    }
}
