/*
 * Stand-in for the maker's Excel utilities (not served by any registry): the workbook formats
 * Apache POI reads and writes here.
 */
package com.calvatro.util.excel;

public enum ExcelFileType {

    /** Excel 97-2003 (.xls). */
    XLS("xls"),
    /** Office Open XML (.xlsx). */
    XLSX("xlsx");

    private final String extension;

    ExcelFileType(String extension) {
        this.extension = extension;
    }

    /**
     * The type for a file name's extension (case ignored), or null when it is neither .xls nor
     * .xlsx.
     */
    public static ExcelFileType getFileType(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        for (ExcelFileType type : values()) {
            if (type.extension.equalsIgnoreCase(extension)) {
                return type;
            }
        }
        return null;
    }
}
