/*
 * Stand-in for the maker's page configuration entry (not served by any registry): one page_info row
 * (key, value, parent key, sort) and the entries whose parent key is its key.
 */
package com.calvatro.project.support.config.page;

import java.util.ArrayList;
import java.util.List;

public class PageInfo {

    private String key;
    private String value;
    private String parentKey;
    private Integer sort;
    private List<PageInfo> children = new ArrayList<>();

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

    public List<PageInfo> getChildren() {
        return children;
    }

    public void setChildren(List<PageInfo> children) {
        this.children = children;
    }
}
