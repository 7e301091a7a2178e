/*
 * Pairs one cut-price activity id with a list of product ids. It is built either empty and filled
 * through setters, or in one step through the two-argument constructor.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.List;

public class CutPriceMpQueryDTO implements Serializable {
    private static final long serialVersionUID = 5276233147045161841L;

    /**
     * 分享砍价活动id
     */
    private Long cutPriceId;
    /**
     * mpId集合
     */
    private List<Long> mpIdList;

    public CutPriceMpQueryDTO() {
    }

    /**
     * The arguments come list first and id second, the reverse of the field declaration order. The
     * list is stored by reference, not copied.
     */
    public CutPriceMpQueryDTO(List<Long> mpIdList , Long cutPriceId) {
        this.mpIdList = mpIdList;
        this.cutPriceId = cutPriceId;
    }

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public void setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }
}
