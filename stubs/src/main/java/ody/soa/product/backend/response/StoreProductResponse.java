/*
 * Stand-in: product-system backend SOA response (a store product).
 */
package ody.soa.product.backend.response;

public class StoreProductResponse {

    private Long id;

    /** the merchant product the store product is listed from */
    private Long refId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }
}
