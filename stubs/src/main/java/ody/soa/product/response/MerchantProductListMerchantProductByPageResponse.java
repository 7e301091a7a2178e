/*
 * Stand-in: product-system SOA response (a merchant product).
 */
package ody.soa.product.response;

public class MerchantProductListMerchantProductByPageResponse {

    private Long id;

    private String code;

    private String chineseName;

    private String mainPictureUrl;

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

    public Integer getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(Integer medicalType) {
        this.medicalType = medicalType;
    }
}
