/*
 * Stand-in: product-system backend SOA response (a store product).
 */
package ody.soa.product.backend.response;

import ody.soa.util.IBaseModel;

public class StoreProductResponse implements IBaseModel<StoreProductResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** the merchant product the store product is listed from */
    private Long refId;

    private Long storeId;

    private Long merchantId;

    private String code;

    private String chineseName;

    private Integer canSale;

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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }
}
