/*
 * Stand-in: promotion-system SOA request (product ids of each promotion).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;

import java.util.List;
import java.util.Map;

public class PromotionCMSGetCodeByProIdRequest extends SoaSdkRequest<PromotionService, Map<Long, List<Long>>> {

    private List<Long> promotionIdList;

    /** at most this many product ids per promotion */
    private Integer size;

    public PromotionCMSGetCodeByProIdRequest() {
        super(PromotionService.class, "getCodeByProId");
    }

    public List<Long> getPromotionIdList() {
        return promotionIdList;
    }

    public void setPromotionIdList(List<Long> promotionIdList) {
        this.promotionIdList = promotionIdList;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
