/*
 * Stand-in for the maker's framework: one page of rows and the total row count.
 */
package com.calvatro.db.query;

import com.github.pagehelper.Page;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Rows matching in all pages. */
    private long total;

    private long totalPages;

    private List<T> list = new ArrayList<>();

    public PageVO() {
    }

    /**
     * The page size is taken from the list when it is a PageHelper page, otherwise from its length.
     */
    public PageVO(long total, List<T> list) {
        this(total, list, list instanceof Page ? ((Page<?>) list).getPageSize() : (list == null ? 0 : list.size()));
    }

    public PageVO(long total, List<T> list, int pageSize) {
        this.total = total;
        this.list = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        this.totalPages = pageSize > 0 ? (total + pageSize - 1) / pageSize : (total > 0 ? 1 : 0);
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
