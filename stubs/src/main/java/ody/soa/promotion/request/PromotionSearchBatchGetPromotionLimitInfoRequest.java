/*
 * Stand-in: promotion-system SOA request (activity prices of products in promotions).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.PromotionSearchBatchGetPromotionLimitInfoResponse;

import java.util.List;

public class PromotionSearchBatchGetPromotionLimitInfoRequest extends SoaSdkRequest<PromotionService, PromotionSearchBatchGetPromotionLimitInfoResponse> {

    private Integer frontPromotionType;

    /** false: promotions out of their time window count too */
    private Boolean filterTime;

    private List<PromotionLimitInputDTO> limitInputList;

    public PromotionSearchBatchGetPromotionLimitInfoRequest() {
        super(PromotionService.class, "batchGetPromotionLimitInfo");
    }

    public void setFrontPromotionType(Integer frontPromotionType) {
        this.frontPromotionType = frontPromotionType;
    }

    public void setFilterTime(Boolean filterTime) {
        this.filterTime = filterTime;
    }

    public List<PromotionLimitInputDTO> getLimitInputList() {
        return limitInputList;
    }

    public void setLimitInputList(List<PromotionLimitInputDTO> limitInputList) {
        this.limitInputList = limitInputList;
    }

    /** One product of one promotion. */
    public static class PromotionLimitInputDTO {

        private Long promotionId;

        private Long mpId;

        private Long merchantId;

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
    }
}
