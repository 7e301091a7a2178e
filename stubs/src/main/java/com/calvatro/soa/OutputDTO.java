/*
 * Stand-in: the output envelope of an SOA call: the result data, and a code and message that tell
 * a failure from a success (SoaUtil.SUCCESS_CODE).
 */
package com.calvatro.soa;

import java.io.Serializable;

public class OutputDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T data;

    private String code;

    private String message;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
