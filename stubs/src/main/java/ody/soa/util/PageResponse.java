/*
 * Stand-in: one page of an SOA list answer. The page's items are read as getList(), getListObj()
 * or getData() (the project uses all three); total is the count over all pages.
 */
package ody.soa.util;

import java.util.List;

public class PageResponse<T> {

    private final List<T> list;

    private final long total;

    public PageResponse(List<T> list, long total) {
        this.list = list;
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public List<T> getListObj() {
        return list;
    }

    public List<T> getData() {
        return list;
    }

    public long getTotal() {
        return total;
    }
}
