/*
 * Stand-in for the maker's data-import support (not served by any registry): a bean read from a
 * spreadsheet row learns its row number (1-based, as the spreadsheet shows it) through this.
 */
package com.calvatro.project.support.data.model;

public interface ISheetRow {

    void setRow(int row);
}
