/*
 * Stand-in: promotion-system SOA response (activity prices of products in promotions).
 */
package ody.soa.promotion.response;

import java.math.BigDecimal;
import java.util.Map;

public class PromotionSearchBatchGetPromotionLimitInfoResponse {

    /** keyed by promotionId + "_" + mpId */
    private Map<String, PromotionLimitOutputDTO> limitMap;

    public Map<String, PromotionLimitOutputDTO> getLimitMap() {
        return limitMap;
    }

    public void setLimitMap(Map<String, PromotionLimitOutputDTO> limitMap) {
        this.limitMap = limitMap;
    }

    /** One product of one promotion. */
    public static class PromotionLimitOutputDTO {

        private Long mpId;

        private BigDecimal activityPrice;

        public Long getMpId() {
            return mpId;
        }

        public void setMpId(Long mpId) {
            this.mpId = mpId;
        }

        public BigDecimal getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(BigDecimal activityPrice) {
            this.activityPrice = activityPrice;
        }
    }
}
