/*
 * Stand-in: builds the OutputDTO of a successful SOA call (the name keeps the maker's spelling
 * "resultSucess", which the project calls).
 */
package com.calvatro.soa;

public final class SoaUtil {

    /** Code of a successful call. */
    public static final String SUCCESS_CODE = "0";

    private SoaUtil() {
    }

    public static <T> OutputDTO<T> resultSucess(T data) {
        OutputDTO<T> output = new OutputDTO<>();
        output.setData(data);
        output.setCode(SUCCESS_CODE);
        output.setMessage("success");
        return output;
    }
}
