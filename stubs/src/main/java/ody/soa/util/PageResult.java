/*
 * Stand-in: one page of a backend SOA list answer (data = the page's items, total = the count
 * over all pages).
 */
package ody.soa.util;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> data;

    private long total;

    public PageResult() {
    }

    public PageResult(List<T> data, long total) {
        this.data = data;
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
