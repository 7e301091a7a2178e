/*
 * Stand-in for the promotion system (not rebuilt): answers the promotion SOA requests from
 * stub-data.json (promotions, couponThemes, giftPacks, grouponThemes, cutPriceThemes,
 * internalPurchaseThemes, promotionConf, promotionRsaKey), filtered by the request's ids, titles,
 * status, channels and merchants and paged by its page fields.
 */
package com.calvatro.stubs.soa;

import static com.calvatro.stubs.soa.StubLists.children;
import static com.calvatro.stubs.soa.StubLists.eq;
import static com.calvatro.stubs.soa.StubLists.find;
import static com.calvatro.stubs.soa.StubLists.holds;
import static com.calvatro.stubs.soa.StubLists.in;
import static com.calvatro.stubs.soa.StubLists.inWindow;
import static com.calvatro.stubs.soa.StubLists.items;
import static com.calvatro.stubs.soa.StubLists.like;
import static com.calvatro.stubs.soa.StubLists.overlaps;
import static com.calvatro.stubs.soa.StubLists.page;
import static com.calvatro.stubs.soa.StubLists.product;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;
import com.calvatro.stubs.StubData;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import ody.soa.promotion.PromotionService;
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

import org.springframework.stereotype.Service;

@Service
public class PromotionServiceStub implements PromotionService {

    /** Status of a promotion or coupon theme in effect (a coupon theme in effect may be received). */
    private static final int STATUS_EFFECTIVE = 4;

    /** Status of a group-buy theme in progress. */
    private static final int GROUPON_STATUS_IN_PROGRESS = 1;

    @Override
    public OutputDTO<PromotionSearchBatchGetPromotionLimitInfoResponse> batchGetPromotionLimitInfo(
            InputDTO<PromotionSearchBatchGetPromotionLimitInfoRequest> input) {
        // The project asks with filterTime false: promotions count whatever their time window.
        Map<String, PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> limitMap = new LinkedHashMap<>();
        for (PromotionSearchBatchGetPromotionLimitInfoRequest.PromotionLimitInputDTO limitInput : input.getData().getLimitInputList()) {
            JSONObject promotion = find("promotions", "id", limitInput.getPromotionId());
            JSONObject promotionProduct = promotion == null ? null : find(children(promotion, "products"), "mpId", limitInput.getMpId());
            JSONObject product = product(limitInput.getMpId());
            if (promotionProduct == null || product == null || !eq(limitInput.getMerchantId(), product.get("merchantId"))) {
                continue;
            }
            PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO limit =
                    new PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO();
            limit.setMpId(limitInput.getMpId());
            limit.setActivityPrice(promotionProduct.getBigDecimal("activityPrice"));
            limitMap.put(limitInput.getPromotionId() + "_" + limitInput.getMpId(), limit);
        }
        PromotionSearchBatchGetPromotionLimitInfoResponse response = new PromotionSearchBatchGetPromotionLimitInfoResponse();
        response.setLimitMap(limitMap);
        return SoaUtil.resultSucess(response);
    }

    @Override
    public OutputDTO<Map<Long, PromotionCMSGetPromotionBaseInfoResponse>> getPromotionBaseInfo(
            InputDTO<PromotionCMSGetPromotionBaseInfoRequest> input) {
        Map<Long, PromotionCMSGetPromotionBaseInfoResponse> result = new LinkedHashMap<>();
        for (Long promotionId : input.getData().getValue()) {
            JSONObject promotion = find("promotions", "id", promotionId);
            if (promotion != null) {
                result.put(promotionId, promotion.toJavaObject(PromotionCMSGetPromotionBaseInfoResponse.class));
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<Map<Long, Long>> getPromotionCountByProId(InputDTO<PromotionCMSGetPromotionCountByProIdRequest> input) {
        Map<Long, Long> result = new LinkedHashMap<>();
        for (Long promotionId : input.getData().getValue()) {
            JSONObject promotion = find("promotions", "id", promotionId);
            if (promotion != null) {
                result.put(promotionId, (long) children(promotion, "products").size());
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<Map<Long, List<Long>>> getCodeByProId(InputDTO<PromotionCMSGetCodeByProIdRequest> input) {
        PromotionCMSGetCodeByProIdRequest request = input.getData();
        Map<Long, List<Long>> result = new LinkedHashMap<>();
        for (Long promotionId : request.getPromotionIdList()) {
            JSONObject promotion = find("promotions", "id", promotionId);
            if (promotion == null) {
                continue;
            }
            List<Long> mpIds = new ArrayList<>();
            for (JSONObject promotionProduct : children(promotion, "products")) {
                if (request.getSize() != null && request.getSize() > 0 && mpIds.size() >= request.getSize()) {
                    break;
                }
                mpIds.add(promotionProduct.getLong("mpId"));
            }
            result.put(promotionId, mpIds);
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<List<CutPriceQueryCutPriceMpInfoResponse>> queryCutPriceMpInfo(InputDTO<CutPriceQueryCutPriceMpInfoRequest> input) {
        List<CutPriceQueryCutPriceMpInfoResponse> result = new ArrayList<>();
        for (CutPriceQueryCutPriceMpInfoRequest.CutPriceMpQueryDTO query : input.getData().getCutPriceMpQueryList()) {
            JSONObject theme = find("cutPriceThemes", "id", query.getCutPriceId());
            if (theme == null) {
                continue;
            }
            for (JSONObject themeProduct : children(theme, "products")) {
                if (in(query.getMpIdList(), themeProduct.get("mpId"))) {
                    result.add(themeProduct.toJavaObject(CutPriceQueryCutPriceMpInfoResponse.class));
                }
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<PageResponse<CouponGetCouponThemeListResponse>> getCouponThemeList(InputDTO<CouponGetCouponThemeListRequest> input) {
        CouponGetCouponThemeListRequest request = input.getData();
        List<CouponGetCouponThemeListResponse> found = new ArrayList<>();
        for (JSONObject theme : items("couponThemes")) {
            boolean merchantAllowed = !Integer.valueOf(1).equals(request.getLimitFlag())
                    || theme.getIntValue("themeType") == 0 || in(request.getMerchantList(), theme.get("createMerchantId"));
            if (eq(request.getId(), theme.get("id")) && in(request.getIds(), theme.get("id"))
                    && like(request.getThemeTitle(), theme.getString("themeTitle"))
                    && in(request.getCouponGiveRules(), theme.get("couponGiveRule"))
                    && eq(request.getThemeType(), theme.get("themeType")) && eq(request.getCouponType(), theme.get("couponType"))
                    && eq(request.getStatus(), theme.get("status"))
                    && overlaps(request.getReceiveChannelCodes(), theme.getJSONArray("receiveChannelCodes")) && merchantAllowed) {
                found.add(theme.toJavaObject(CouponGetCouponThemeListResponse.class));
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getCurrentPage(), request.getItemsPerPage()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<CouponQueryCouponTheme4ReceiveResponse>> queryCouponTheme4Receive(
            InputDTO<CouponQueryCouponTheme4ReceiveRequest> input) {
        CouponQueryCouponTheme4ReceiveRequest request = input.getData();
        List<CouponQueryCouponTheme4ReceiveResponse> found = new ArrayList<>();
        for (String code : request.getCouponThemeIds()) {
            JSONObject theme = find("couponThemes", "id", decryptThemeId(code));
            if (theme == null || theme.getIntValue("status") != STATUS_EFFECTIVE) {
                continue;
            }
            CouponQueryCouponTheme4ReceiveResponse response = theme.toJavaObject(CouponQueryCouponTheme4ReceiveResponse.class);
            response.setCouponThemeId(code);
            response.setOverFlg(theme.getIntValue("drawedCoupons") >= theme.getIntValue("totalLimit") ? 1 : 0);
            boolean received = holds(theme.getJSONArray("receivedUserIds"), request.getUserId());
            response.setReceiveStatus(received ? 1 : 0);
            // A user who received the theme has drawn one coupon of it.
            response.setUserOverFlg(received && theme.getIntValue("individualLimit") <= 1 ? 1 : 0);
            found.add(response);
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getPageNo(), request.getPageSize()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<PromotionViewGetPromotionViewListResponse>> getPromotionViewList(
            InputDTO<PromotionViewGetPromotionViewListRequest> input) {
        PromotionViewGetPromotionViewListRequest request = input.getData();
        List<PromotionViewGetPromotionViewListResponse> found = new ArrayList<>();
        for (JSONObject promotion : items("promotions")) {
            if (in(request.getPromTypeList(), promotion.get("promType")) && eq(request.getStatus(), promotion.get("status"))
                    && eq(request.getActivityId(), promotion.get("id")) && like(request.getTitle(), promotion.getString("title"))
                    && overlaps(request.getChannelCodes(), promotion.getJSONArray("channelCodes"))
                    && in(request.getMerchantList(), promotion.get("createMerchantId"))) {
                PromotionViewGetPromotionViewListResponse response = promotion.toJavaObject(PromotionViewGetPromotionViewListResponse.class);
                response.setActivityId(promotion.getLong("id"));
                found.add(response);
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getCurrentPage(), request.getItemsPerPage()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<GiftPackGetGiftPackListResponse>> getGiftPackList(InputDTO<GiftPackGetGiftPackListRequest> input) {
        GiftPackGetGiftPackListRequest request = input.getData();
        List<GiftPackGetGiftPackListResponse> found = new ArrayList<>();
        for (JSONObject pack : items("giftPacks")) {
            if (eq(request.getId(), pack.get("id")) && in(request.getIds(), pack.get("id"))
                    && like(request.getPackTitle(), pack.getString("packTitle")) && eq(request.getStatus(), pack.get("status"))) {
                found.add(pack.toJavaObject(GiftPackGetGiftPackListResponse.class));
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getPageNum(), request.getPageSize()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<GiftPackGetGiftPackAndCouponListResponse>> getGiftPackAndCouponList(
            InputDTO<GiftPackGetGiftPackAndCouponListRequest> input) {
        GiftPackGetGiftPackAndCouponListRequest request = input.getData();
        List<GiftPackGetGiftPackAndCouponListResponse> found = new ArrayList<>();
        for (JSONObject pack : items("giftPacks")) {
            if (!in(request.getIdsList(), pack.get("id")) || !eq(request.getStatus(), pack.get("status"))) {
                continue;
            }
            boolean received = holds(pack.getJSONArray("receivedUserIds"), request.getUserId());
            for (Object themeId : pack.getJSONArray("couponThemeIds")) {
                JSONObject theme = find("couponThemes", "id", themeId);
                if (theme == null) {
                    continue;
                }
                GiftPackGetGiftPackAndCouponListResponse row = new GiftPackGetGiftPackAndCouponListResponse();
                row.setId(pack.getLong("id"));
                row.setPackTitle(pack.getString("packTitle"));
                row.setThemeId(theme.getLong("id"));
                row.setThemeTitle(theme.getString("themeTitle"));
                row.setCouponValue(theme.getBigDecimal("couponAmount"));
                row.setCouponAmount(theme.getBigDecimal("couponAmount"));
                row.setCouponDiscountType(theme.getInteger("couponDiscountType"));
                row.setUseLimit(theme.getBigDecimal("useLimit"));
                row.setReceiveStatus(received ? 1 : 0);
                found.add(row);
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getPageNum(), request.getPageSize()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<PatchGrouponGetPatchGrouponThemeListResponse>> getPatchGrouponThemeList(
            InputDTO<PatchGrouponGetPatchGrouponThemeListRequest> input) {
        PatchGrouponGetPatchGrouponThemeListRequest request = input.getData();
        List<PatchGrouponGetPatchGrouponThemeListResponse> found = new ArrayList<>();
        for (JSONObject theme : items("grouponThemes")) {
            boolean front = request.getFrondIds() != null && !request.getFrondIds().isEmpty();
            if (front && theme.getIntValue("status") != GROUPON_STATUS_IN_PROGRESS) {
                continue;
            }
            for (JSONObject themeProduct : children(theme, "products")) {
                if (in(request.getSelectedIds(), themeProduct.get("refId")) && in(request.getFrondIds(), themeProduct.get("refId"))) {
                    found.add(grouponRow(theme, themeProduct, new PatchGrouponGetPatchGrouponThemeListResponse()));
                }
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getPageNum(), request.getPageSize()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<PatchGrouponThemeListResponse>> patchGrouponThemeList(InputDTO<PatchGrouponThemeListRequest> input) {
        PatchGrouponThemeListRequest request = input.getData();
        List<PatchGrouponThemeListResponse> found = new ArrayList<>();
        for (JSONObject theme : items("grouponThemes")) {
            List<JSONObject> themeProducts = children(theme, "products");
            if (themeProducts.isEmpty()) {
                continue;
            }
            PatchGrouponThemeListResponse row = grouponRow(theme, themeProducts.get(0), new PatchGrouponThemeListResponse());
            List<Long> refIds = new ArrayList<>();
            for (JSONObject themeProduct : themeProducts) {
                refIds.add(themeProduct.getLong("refId"));
            }
            row.setRefIdList(refIds);
            found.add(row);
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getPageNum(), request.getPageSize()), found.size()));
    }

    @Override
    public OutputDTO<PageResponse<InternalPurchaseThemeResponse>> internalPurchaseThemeList(InputDTO<InternalPurchaseThemeListRequest> input) {
        InternalPurchaseThemeListRequest request = input.getData();
        List<InternalPurchaseThemeResponse> found = new ArrayList<>();
        for (JSONObject theme : items("internalPurchaseThemes")) {
            if (eq(request.getId(), theme.get("id")) && like(request.getThemeName(), theme.getString("themeName"))
                    && eq(request.getStatus(), theme.get("status"))
                    && (request.getStoreId() == null || holds(theme.getJSONArray("storeIds"), request.getStoreId()))) {
                found.add(theme.toJavaObject(InternalPurchaseThemeResponse.class));
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getCurrentPage(), request.getItemsPerPage()), found.size()));
    }

    @Override
    public OutputDTO<PromotionConfViewResponse> getPromotionConf(InputDTO<PromotionConfRequest> input) {
        JSONObject conf = find("promotionConf", "companyId", input.getCompanyId());
        return SoaUtil.resultSucess(conf == null ? null : conf.toJavaObject(PromotionConfViewResponse.class));
    }

    @Override
    public OutputDTO<List<PromotionGetPromotionPriceResponse>> getPromotionPrice(InputDTO<PromotionGetPromotionPriceRequest> input) {
        List<PromotionGetPromotionPriceResponse> result = new ArrayList<>();
        for (Long mpId : input.getData().getMpIds()) {
            JSONObject product = product(mpId);
            if (product == null) {
                continue;
            }
            // The lowest activity price among the promotions in effect that hold the product.
            BigDecimal promotionPrice = null;
            for (JSONObject promotion : items("promotions")) {
                JSONObject promotionProduct = find(children(promotion, "products"), "mpId", mpId);
                if (promotionProduct == null || promotion.getIntValue("status") != STATUS_EFFECTIVE
                        || !inWindow(promotion, "startTime", "endTime")) {
                    continue;
                }
                BigDecimal price = promotionProduct.getBigDecimal("activityPrice");
                if (price != null && (promotionPrice == null || price.compareTo(promotionPrice) < 0)) {
                    promotionPrice = price;
                }
            }
            PromotionGetPromotionPriceResponse response = new PromotionGetPromotionPriceResponse();
            response.setMerchantProductId(mpId);
            response.setMerchantProductPrice(product.getBigDecimal("price"));
            response.setPromotionPrice(promotionPrice);
            result.add(response);
        }
        return SoaUtil.resultSucess(result);
    }

    private static <T extends PatchGrouponGetPatchGrouponThemeListResponse> T grouponRow(JSONObject theme, JSONObject themeProduct, T row) {
        row.setId(theme.getLong("id"));
        row.setActivityTitle(theme.getString("activityTitle"));
        row.setFrontPromotionType(theme.getInteger("frontPromotionType"));
        row.setStatus(theme.getInteger("status"));
        row.setCustomerLimit(theme.getInteger("customerLimit"));
        row.setGroupMembers(theme.getInteger("groupMembers"));
        row.setMerchantId(theme.getLong("merchantId"));
        row.setValue(theme.getString("value"));
        row.setEffStartDate(theme.getString("effStartDate"));
        row.setEffEndDate(theme.getString("effEndDate"));
        row.setRefId(themeProduct.getLong("refId"));
        row.setMpId(themeProduct.getLong("mpId"));
        row.setMerchantProductId(themeProduct.getLong("mpId"));
        row.setGrouponPrice(themeProduct.getBigDecimal("grouponPrice"));
        row.setSelledItems(themeProduct.getInteger("selledItems"));
        JSONObject product = product(themeProduct.getLong("mpId"));
        row.setMerchantProductName(product == null ? null : product.getString("name"));
        return row;
    }

    /**
     * The coupon theme id inside a code the CMS encrypted with the promotion RSA public key
     * (page_info promotion common.RSAPublishKey; Base64 of RSA/ECB/PKCS1Padding); null when the
     * code does not decrypt with the matching private key, stub-data.json's promotionRsaKey.
     */
    private static Long decryptThemeId(String code) {
        try {
            String privateKeyText = StubData.get().getJSONObject("promotionRsaKey").getString("privateKey");
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKeyText)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(code));
            return Long.valueOf(new String(plain, StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            return null;
        }
    }
}
