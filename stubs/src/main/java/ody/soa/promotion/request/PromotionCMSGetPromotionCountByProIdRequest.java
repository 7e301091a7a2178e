/*
 * Stand-in: promotion-system SOA request (number of products of each promotion).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;

import java.util.List;
import java.util.Map;

public class PromotionCMSGetPromotionCountByProIdRequest extends SoaSdkRequest<PromotionService, Map<Long, Long>> {

    /** promotion ids */
    private List<Long> value;

    public PromotionCMSGetPromotionCountByProIdRequest() {
        super(PromotionService.class, "getPromotionCountByProId");
    }

    public List<Long> getValue() {
        return value;
    }

    public void setValue(List<Long> value) {
        this.value = value;
    }
}
