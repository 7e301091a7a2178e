/*
 * Stand-in: promotion-system SOA request (sale price and lowest promotion price of products).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionGetPromotionPriceResponse;

import java.util.List;

public class PromotionGetPromotionPriceRequest extends SoaSdkRequest<PromotionService, List<PromotionGetPromotionPriceResponse>> {

    private List<Long> mpIds;

    public PromotionGetPromotionPriceRequest() {
        super(PromotionService.class, "getPromotionPrice");
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }
}
