/*
 * Stand-in: search-system SOA response (recommended products).
 */
package ody.soa.search.response;

public class SearchRecommendMpListResponse {

    /** {totalCount, dataList: [product maps]} */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
