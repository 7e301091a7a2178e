/*
 * Stand-in: promotion-system SOA request (the promotion settings of the caller's company).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionConfViewResponse;

public class PromotionConfRequest extends SoaSdkRequest<PromotionService, PromotionConfViewResponse> {

    public PromotionConfRequest() {
        super(PromotionService.class, "getPromotionConf");
    }
}
