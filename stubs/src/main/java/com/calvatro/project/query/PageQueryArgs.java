/*
 * Stand-in for the maker's framework: request body of the generic paged list endpoints,
 * {"page": 1, "limit": 10, "filters": {...}}.
 */
package com.calvatro.project.query;

public class PageQueryArgs extends QueryArgs {

    public static final int DEFAULT_PAGE = 1;

    public static final int DEFAULT_LIMIT = 10;

    /** Page number, from 1. */
    private Integer page = DEFAULT_PAGE;

    /** Rows per page. */
    private Integer limit = DEFAULT_LIMIT;

    public PageQueryArgs() {
    }

    public PageQueryArgs(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page == null ? DEFAULT_PAGE : page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit == null ? DEFAULT_LIMIT : limit;
    }
}
