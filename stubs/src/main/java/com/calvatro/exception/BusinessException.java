/*
 * Stand-in for the maker's business exception (not served by any registry): an unchecked exception
 * with an error code and a message; the exception handler answers with both.
 */
package com.calvatro.exception;

public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public BusinessException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
