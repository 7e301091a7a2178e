/*
 * Stand-in for the maker's web result envelope (not served by any registry): an answer carrying a
 * list, {"code": "0", "message": "success", "data": [...]}.
 */
package com.calvatro.project.model.vo;

import java.util.List;

public class ListResult<T> extends Result {

    private final List<T> data;

    protected ListResult(List<T> data) {
        super(SUCCESS_CODE, "success");
        this.data = data;
    }

    /** The list may be null. */
    public static <T> ListResult<T> ok(List<T> data) {
        return new ListResult<>(data);
    }

    public List<T> getData() {
        return data;
    }
}
