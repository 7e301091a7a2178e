/*
 * Stand-in: promotion-system SOA request (base information of promotions, keyed by promotion id).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionCMSGetPromotionBaseInfoResponse;

import java.util.List;
import java.util.Map;

public class PromotionCMSGetPromotionBaseInfoRequest extends SoaSdkRequest<PromotionService, Map<Long, PromotionCMSGetPromotionBaseInfoResponse>> {

    /** promotion ids */
    private List<Long> value;

    public PromotionCMSGetPromotionBaseInfoRequest() {
        super(PromotionService.class, "getPromotionBaseInfo");
    }

    public List<Long> getValue() {
        return value;
    }

    public void setValue(List<Long> value) {
        this.value = value;
    }
}
