package com.calvatro.cms.remote.product;

import java.io.Serializable;

/**
 * 子品销量记录
 * The sales record of one sub product, held in MerchantProductSalesRecordDTO by sub product id.
 */
public class MerchantProdSalesRecordPO implements Serializable {

    private static final long serialVersionUID = 366226672687645743L;

    /**
     * 子品id
     */
    private Long mpId;

    /**
     * 销量
     */
    private Long salesVolume;

    /**
     * 销量日期
     */
    private String salesDate;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Long salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }
}
