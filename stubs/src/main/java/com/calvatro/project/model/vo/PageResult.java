/*
 * Stand-in for the maker's web result envelope (not served by any registry): an answer carrying one
 * page of rows and the total row count, {"code": "0", "message": "success", "data": [...], "total": n}.
 */
package com.calvatro.project.model.vo;

import com.calvatro.db.query.PageVO;

import java.util.List;

public class PageResult<T> extends Result {

    private final List<T> data;
    private final long total;

    protected PageResult(List<T> data, long total) {
        super(SUCCESS_CODE, "success");
        this.data = data;
        this.total = total;
    }

    public static <T> PageResult<T> ok(PageVO<T> page) {
        return new PageResult<>(page.getList(), page.getTotal());
    }

    public List<T> getData() {
        return data;
    }

    public long getTotal() {
        return total;
    }
}
