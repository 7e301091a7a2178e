/*
 * Stand-in: promotion-system SOA request (the promotion settings of the caller's company).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionConfViewResponse;
import ody.soa.util.IBaseModel;

public class PromotionConfRequest extends SoaSdkRequest<PromotionService, PromotionConfViewResponse> implements IBaseModel<PromotionConfRequest> {

    private static final long serialVersionUID = 1L;

    public PromotionConfRequest() {
        super(PromotionService.class, "getPromotionConf");
    }
}
