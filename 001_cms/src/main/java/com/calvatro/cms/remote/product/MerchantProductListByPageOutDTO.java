package com.calvatro.cms.remote.product;

import java.io.Serializable;

/**
 * 商家商品信息
 * The picture, name and code of one merchant product; id is the merchant product id (mpId).
 */
public class MerchantProductListByPageOutDTO implements Serializable {

    private static final long serialVersionUID = 9259404505380658L;

    /**
     * 商家商品id
     */
    private Long id;

    /**
     * 商品编码
     */
    private String code;

    /**
     * 商品中文名称
     */
    private String chineseName;

    /**
     * 商品主图
     */
    private String mainPictureUrl;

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
}
