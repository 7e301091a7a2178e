/*
 * Stand-in for the maker's web result envelope (not served by any registry): an answer carrying one
 * object, {"code": "...", "message": "...", "data": ...}.
 */
package com.calvatro.project.model.vo;

public class ObjectResult<T> extends Result {

    private final T data;

    /** A success without data. */
    public ObjectResult() {
        this(SUCCESS_CODE, "success", null);
    }

    protected ObjectResult(String code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public static <T> ObjectResult<T> ok(T data) {
        return new ObjectResult<>(SUCCESS_CODE, "success", data);
    }

    public static <T> ObjectResult<T> error(String message) {
        return new ObjectResult<>(ERROR_CODE, message, null);
    }

    /** An error whose message is the cause's message (its class name when it has none). */
    public static <T> ObjectResult<T> error(Throwable cause) {
        String message = cause.getMessage() != null ? cause.getMessage() : cause.getClass().getName();
        return error(message);
    }

    /** An error with its own code, as the exception handler builds it. */
    public static <T> ObjectResult<T> error(String code, String message) {
        return new ObjectResult<>(code, message, null);
    }

    public T getData() {
        return data;
    }
}
