/*
 * Declares the promotion lookups the CMS needs: base info and product lists keyed by promotion id,
 * product counts, and paged queries for promotions, coupons, group buys, internal purchases,
 * stores and products.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.InternalPurchaseDTO;
import com.calvatro.cms.model.dto.PatchGrouponRequestDTO;
import com.calvatro.cms.model.dto.PromotionRequestDTO;
import com.calvatro.cms.model.dto.StoreQueryBasicInfoDTO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsModuleRef2VO;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.PromotionResponseVO;
import com.calvatro.cms.model.vo.StoreQueryStoreBasicInfoVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.page.PageResult;

import java.util.List;
import java.util.Map;

import ody.soa.promotion.request.InternalPurchaseThemeListRequest;
import ody.soa.promotion.response.InternalPurchaseThemeResponse;
import ody.soa.search.response.SearchByIdResponse;

public interface PromotionManage {
    /**
     * The result map is keyed by promotion id.
     */
    Map<Long, PromotionVO> getPromotionBaseInfo(List<Long> promotionIds);

    /**
     * Single-product and list forms of the same count lookup.
     */
    Long getByProductCount(Long mpId);
    Long getByProductCount(List<Long> mpIds);

    /**
     * Maps each promotion id to its list of mpIds.
     */
    Map<Long, List<Long>> getMpIdListByPromoIdList(List<Long> promotionIds);

    PageResult<PromotionResponseVO>  queryPromotionList(PromotionRequestDTO promotionDTO);

    PageResult<CmsModuleRef2VO> couponPage(PromotionRequestDTO promotionDTO);

    PageResult<CmsModulePatchGrouponVO> PatchGrouponPage(PatchGrouponRequestDTO patchGrouponDTO);

    /**
     * Takes and returns the promotion SOA request and response types directly rather than CMS
     * DTOs.
     */
    PageResult<InternalPurchaseThemeResponse> internalPurchasePage(InternalPurchaseThemeListRequest promotionDTO);

    PageResult<StoreQueryStoreBasicInfoVO> storeBasicInfoPage(StoreQueryBasicInfoDTO storeQueryBasicInfoDTO);

    PageResult<SearchByIdResponse> productInfo(ModuleDataQueryVO productRequestDTO);

    /**
     * Pages plain strings rather than full records.
     */
    PageResult<String> internalPurchaseMpPage(InternalPurchaseDTO purchaseDTO);
}
