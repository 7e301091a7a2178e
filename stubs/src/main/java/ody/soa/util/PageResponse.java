/*
 * Stand-in: one page of an SOA list answer. The page's items are read as getList(), getListObj()
 * or getData() (the project uses all three); total is the count over all pages.
 */
package ody.soa.util;

import java.io.Serializable;
import java.util.List;

public class PageResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<T> list;

    private long total;

    public PageResponse() {
    }

    public PageResponse(List<T> list, long total) {
        this.list = list;
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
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

    public void setTotal(long total) {
        this.total = total;
    }
}
