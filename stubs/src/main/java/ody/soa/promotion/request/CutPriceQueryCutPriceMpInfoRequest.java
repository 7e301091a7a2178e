/*
 * Stand-in: promotion-system SOA request (prices of products in cut-price activities).
 */
package ody.soa.promotion.request;

import ody.soa.SoaSdkRequest;
import ody.soa.promotion.PromotionService;
import ody.soa.promotion.response.CutPriceQueryCutPriceMpInfoResponse;

import java.util.List;

public class CutPriceQueryCutPriceMpInfoRequest extends SoaSdkRequest<PromotionService, List<CutPriceQueryCutPriceMpInfoResponse>> {

    private List<CutPriceMpQueryDTO> cutPriceMpQueryList;

    public CutPriceQueryCutPriceMpInfoRequest() {
        super(PromotionService.class, "queryCutPriceMpInfo");
    }

    public List<CutPriceMpQueryDTO> getCutPriceMpQueryList() {
        return cutPriceMpQueryList;
    }

    public void setCutPriceMpQueryList(List<CutPriceMpQueryDTO> cutPriceMpQueryList) {
        this.cutPriceMpQueryList = cutPriceMpQueryList;
    }

    /** Products of one cut-price activity. */
    public static class CutPriceMpQueryDTO {

        private List<Long> mpIdList;

        private Long cutPriceId;

        public List<Long> getMpIdList() {
            return mpIdList;
        }

        public void setMpIdList(List<Long> mpIdList) {
            this.mpIdList = mpIdList;
        }

        public Long getCutPriceId() {
            return cutPriceId;
        }

        public void setCutPriceId(Long cutPriceId) {
            this.cutPriceId = cutPriceId;
        }
    }
}
