/*
 * Stand-in: one page of a backend SOA list answer (data = the page's items, total = the count
 * over all pages).
 */
package ody.soa.util;

import java.util.List;

public class PageResult<T> {

    private final List<T> data;

    private final long total;

    public PageResult(List<T> data, long total) {
        this.data = data;
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public long getTotal() {
        return total;
    }
}
