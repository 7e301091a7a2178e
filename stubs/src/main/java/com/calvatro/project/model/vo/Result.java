/*
 * Stand-in for the maker's web result envelope (not served by any registry): the JSON answer of every
 * controller, {"code": "...", "message": "..."}; code "0" is success, anything else an error code.
 */
package com.calvatro.project.model.vo;

public class Result {

    /** Code of a successful answer. */
    public static final String SUCCESS_CODE = "0";
    /** Code of an error that has only a message. */
    public static final String ERROR_CODE = "-1";

    /** The plain success answer of update/delete endpoints. */
    public static final Result OK = new Result(SUCCESS_CODE, "success");

    private final String code;
    private final String message;

    protected Result(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
