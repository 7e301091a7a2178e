/*
 * Stand-in: the promotion system's SOA service, as the promotion requests of the project name it.
 * The promotion system is not rebuilt; a stand-in bean of stubs answers it.
 */
package ody.soa.promotion;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;
import java.util.Map;

import ody.soa.promotion.request.CouponGetCouponThemeListRequest;
import ody.soa.promotion.request.CouponQueryCouponTheme4ReceiveRequest;
import ody.soa.promotion.request.CutPriceQueryCutPriceMpInfoRequest;
import ody.soa.promotion.request.GiftPackGetGiftPackAndCouponListRequest;
import ody.soa.promotion.request.GiftPackGetGiftPackListRequest;
import ody.soa.promotion.request.InternalPurchaseThemeListRequest;
import ody.soa.promotion.request.PatchGrouponGetPatchGrouponThemeListRequest;
import ody.soa.promotion.request.PatchGrouponThemeListRequest;
import ody.soa.promotion.request.PromotionCMSGetCodeByProIdRequest;
import ody.soa.promotion.request.PromotionCMSGetPromotionBaseInfoRequest;
import ody.soa.promotion.request.PromotionCMSGetPromotionCountByProIdRequest;
import ody.soa.promotion.request.PromotionConfRequest;
import ody.soa.promotion.request.PromotionGetPromotionPriceRequest;
import ody.soa.promotion.request.PromotionSearchBatchGetPromotionLimitInfoRequest;
import ody.soa.promotion.request.PromotionViewGetPromotionViewListRequest;
import ody.soa.promotion.response.CouponGetCouponThemeListResponse;
import ody.soa.promotion.response.CouponQueryCouponTheme4ReceiveResponse;
import ody.soa.promotion.response.CutPriceQueryCutPriceMpInfoResponse;
import ody.soa.promotion.response.GiftPackGetGiftPackAndCouponListResponse;
import ody.soa.promotion.response.GiftPackGetGiftPackListResponse;
import ody.soa.promotion.response.InternalPurchaseThemeResponse;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponThemeListResponse;
import ody.soa.promotion.response.PatchGrouponThemeListResponse;
import ody.soa.promotion.response.PromotionCMSGetPromotionBaseInfoResponse;
import ody.soa.promotion.response.PromotionConfViewResponse;
import ody.soa.promotion.response.PromotionGetPromotionPriceResponse;
import ody.soa.promotion.response.PromotionSearchBatchGetPromotionLimitInfoResponse;
import ody.soa.promotion.response.PromotionViewGetPromotionViewListResponse;
import ody.soa.util.PageResponse;

public interface PromotionService {

    OutputDTO<PromotionSearchBatchGetPromotionLimitInfoResponse> batchGetPromotionLimitInfo(InputDTO<PromotionSearchBatchGetPromotionLimitInfoRequest> input);

    OutputDTO<Map<Long, PromotionCMSGetPromotionBaseInfoResponse>> getPromotionBaseInfo(InputDTO<PromotionCMSGetPromotionBaseInfoRequest> input);

    OutputDTO<Map<Long, Long>> getPromotionCountByProId(InputDTO<PromotionCMSGetPromotionCountByProIdRequest> input);

    OutputDTO<Map<Long, List<Long>>> getCodeByProId(InputDTO<PromotionCMSGetCodeByProIdRequest> input);

    OutputDTO<List<CutPriceQueryCutPriceMpInfoResponse>> queryCutPriceMpInfo(InputDTO<CutPriceQueryCutPriceMpInfoRequest> input);

    OutputDTO<PageResponse<CouponGetCouponThemeListResponse>> getCouponThemeList(InputDTO<CouponGetCouponThemeListRequest> input);

    OutputDTO<PageResponse<CouponQueryCouponTheme4ReceiveResponse>> queryCouponTheme4Receive(InputDTO<CouponQueryCouponTheme4ReceiveRequest> input);

    OutputDTO<PageResponse<PromotionViewGetPromotionViewListResponse>> getPromotionViewList(InputDTO<PromotionViewGetPromotionViewListRequest> input);

    OutputDTO<PageResponse<GiftPackGetGiftPackListResponse>> getGiftPackList(InputDTO<GiftPackGetGiftPackListRequest> input);

    OutputDTO<PageResponse<GiftPackGetGiftPackAndCouponListResponse>> getGiftPackAndCouponList(InputDTO<GiftPackGetGiftPackAndCouponListRequest> input);

    OutputDTO<PageResponse<PatchGrouponGetPatchGrouponThemeListResponse>> getPatchGrouponThemeList(InputDTO<PatchGrouponGetPatchGrouponThemeListRequest> input);

    OutputDTO<PageResponse<PatchGrouponThemeListResponse>> patchGrouponThemeList(InputDTO<PatchGrouponThemeListRequest> input);

    OutputDTO<PageResponse<InternalPurchaseThemeResponse>> internalPurchaseThemeList(InputDTO<InternalPurchaseThemeListRequest> input);

    OutputDTO<PromotionConfViewResponse> getPromotionConf(InputDTO<PromotionConfRequest> input);

    OutputDTO<List<PromotionGetPromotionPriceResponse>> getPromotionPrice(InputDTO<PromotionGetPromotionPriceRequest> input);
}
