/*
 * Stand-in: the output envelope of an SOA call, which carries the result data.
 */
package com.calvatro.soa;

public class OutputDTO<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
