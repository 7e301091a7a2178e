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
    private final long total;

    private final long totalPages;

    private final List<T> list;

    /** A PageHelper page: the page size is taken from it. */
    public PageVO(long total, List<T> list) {
        this(total, list, ((Page<?>) list).getPageSize());
    }

    public PageVO(long total, List<T> list, int pageSize) {
        this.total = total;
        this.list = new ArrayList<>(list);
        this.totalPages = pageSize > 0 ? (total + pageSize - 1) / pageSize : (total > 0 ? 1 : 0);
    }

    public long getTotal() {
        return total;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public List<T> getList() {
        return list;
    }
}
