/*
 * Stand-in for the maker's page configuration entry to write (not served by any registry): the
 * values of one page_info row.
 */
package com.calvatro.project.support.config.page;

public class PageInfoDTO {

    private String key;
    private String value;
    private String note;
    private String parentKey;
    private Integer sort;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
