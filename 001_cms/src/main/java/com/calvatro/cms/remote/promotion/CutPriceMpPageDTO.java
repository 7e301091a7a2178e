/*
 * Page request for the products of one cut-price activity; the paging fields are inherited from
 * Pagination.
 */
package com.calvatro.cms.remote.promotion;

import com.calvatro.page.Pagination;

import java.io.Serializable;

public class CutPriceMpPageDTO extends Pagination implements Serializable {
    private static final long serialVersionUID = -8008755071031661692L;

    /**
     * 分享砍价活动id
     */
    private Long cutPriceId;

    public Long getCutPriceId() {
        return cutPriceId;
    }

    public void setCutPriceId(Long cutPriceId) {
        this.cutPriceId = cutPriceId;
    }
}
