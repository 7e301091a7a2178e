/*
 * Stand-in: product-system SOA response (a merchant product).
 */
package ody.soa.product.response;

import ody.soa.util.IBaseModel;

public class MerchantProductListMerchantProductByPageResponse implements IBaseModel<MerchantProductListMerchantProductByPageResponse> {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String code;

    private String chineseName;

    private String mainPictureUrl;

    private Long merchantId;

    /** 0: not a medicine */
    private Integer medicalType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }
}
