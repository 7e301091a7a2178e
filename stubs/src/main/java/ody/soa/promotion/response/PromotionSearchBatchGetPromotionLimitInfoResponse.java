/*
 * Stand-in: promotion-system SOA response (activity price and limits of products in promotions).
 */
package ody.soa.promotion.response;

import ody.soa.util.IBaseModel;

import java.math.BigDecimal;
import java.util.Map;

public class PromotionSearchBatchGetPromotionLimitInfoResponse implements IBaseModel<PromotionSearchBatchGetPromotionLimitInfoResponse> {

    private static final long serialVersionUID = 1L;

    /** keyed by promotionId + "_" + mpId */
    private Map<String, PromotionLimitOutputDTO> limitMap;

    public Map<String, PromotionLimitOutputDTO> getLimitMap() {
        return limitMap;
    }

    public void setLimitMap(Map<String, PromotionLimitOutputDTO> limitMap) {
        this.limitMap = limitMap;
    }

    /** One product of one promotion. */
    public static class PromotionLimitOutputDTO implements IBaseModel<PromotionLimitOutputDTO> {

        private static final long serialVersionUID = 1L;

        private Long promotionId;

        private Long mpId;

        private Long merchantId;

        private BigDecimal activityPrice;

        private Integer individualLimit;

        private Integer totalLimit;

        public Long getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(Long promotionId) {
            this.promotionId = promotionId;
        }

        public Long getMpId() {
            return mpId;
        }

        public void setMpId(Long mpId) {
            this.mpId = mpId;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
        }

        public BigDecimal getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(BigDecimal activityPrice) {
            this.activityPrice = activityPrice;
        }

        public Integer getIndividualLimit() {
            return individualLimit;
        }

        public void setIndividualLimit(Integer individualLimit) {
            this.individualLimit = individualLimit;
        }

        public Integer getTotalLimit() {
            return totalLimit;
        }

        public void setTotalLimit(Integer totalLimit) {
            this.totalLimit = totalLimit;
        }
    }
}
