/*
 * Stand-in: the input envelope of an SOA call (the request data plus the caller's company), as the
 * project's SOA providers and the in-process SoaSdk use it.
 */
package com.calvatro.soa;

public class InputDTO<T> {

    private T data;

    private Long companyId;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
