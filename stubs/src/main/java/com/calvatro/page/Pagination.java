/*
 * Stand-in for the maker's framework: paging fields of a request (current page from 1, page size).
 */
package com.calvatro.page;

import java.io.Serializable;

public class Pagination implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currentPage;

    private Integer itemsPerPage;

    /**
     * Offset of the first row of a page: page 1 starts at 0, page 3 of 10 at 20.
     */
    public static int getStartItem(int currentPage, int itemsPerPage) {
        return (currentPage - 1) * itemsPerPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
