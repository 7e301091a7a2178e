/*
 * Stand-in: search-system SOA response (recommended products).
 */
package ody.soa.search.response;

import ody.soa.util.IBaseModel;

public class SearchRecommendMpListResponse implements IBaseModel<SearchRecommendMpListResponse> {

    private static final long serialVersionUID = 1L;

    /** {totalCount, dataList: [product maps]} */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
