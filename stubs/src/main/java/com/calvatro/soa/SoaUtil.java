/*
 * Stand-in: builds the OutputDTO of a successful SOA call (the name keeps the maker's spelling
 * "resultSucess", which the project calls).
 */
package com.calvatro.soa;

public final class SoaUtil {

    private SoaUtil() {
    }

    public static <T> OutputDTO<T> resultSucess(T data) {
        OutputDTO<T> output = new OutputDTO<>();
        output.setData(data);
        return output;
    }
}
