/*
 * Stand-in for the maker's common message codes (not served by any registry). The code of a failed
 * parameter check is "-2"; the message is a key of the stand-in message file.
 */
package com.calvatro.project.message;

public enum CodeEnum implements ICodeMessage {

    /** A required value is missing; its text follows the field name ("id" + text). */
    NOT_NULL("-2", "not.null");

    private final String code;
    private final String message;

    CodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
