package com.calvatro.cms.business.soa.facade.promotion;

import com.calvatro.cms.model.dto.PatchGrouponRequestDTO;
import com.calvatro.cms.model.dto.PromotionViewDTO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.remote.promotion.CouponTheme4ReceiveOutputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryInputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryOutputDto;
import com.calvatro.cms.remote.promotion.CutPriceMpDTO;
import com.calvatro.cms.remote.promotion.GiftPackAndCouponOutputDTO;
import com.calvatro.cms.remote.promotion.PatchGrouponThemeAndProductOutputDTO;
import com.calvatro.page.PageResult;

import java.util.List;
import java.util.Map;

import ody.soa.promotion.request.CouponQueryCouponTheme4ReceiveRequest;
import ody.soa.promotion.request.GiftPackGetGiftPackListRequest;
import ody.soa.promotion.request.PromotionViewGetPromotionViewListRequest;
import ody.soa.promotion.response.CouponQueryCouponTheme4ReceiveResponse;
import ody.soa.promotion.response.GiftPackGetGiftPackListResponse;
import ody.soa.promotion.response.PromotionCMSGetPromotionBaseInfoResponse;
import ody.soa.promotion.response.PromotionSearchBatchGetPromotionLimitInfoResponse;
import ody.soa.util.PageResponse;

/**
 * Promotion lookups used when building CMS module data. The batch methods take lists of promotion
 * or theme ids and, where they return maps, key them by promotion id, so a caller can resolve a
 * whole module in one call. Paging is not uniform: most paged methods return the CMS PageResult,
 * but queryReceiveCouponPage returns the SOA PageResponse, so callers must read each result type
 * as declared.
 */
public interface PromotionFacade {

    /**
     * 批量活动信息限购信息
     *
     * @param moduleDataList 活动信息
     * @return key=promotionKey 适用于活动
     *         key=mpPriceId 适用于商品 CmsModuleDataVO.promotionKey=mpPriceId@mpId@merchantId
     */
    Map<String, PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> batchGetPromotionLimitInfo(List<CmsModuleDataVO> moduleDataList);

    /**
     * 批量查询活动基本信息
     *
     * @param promotionIdList 活动ID
     */
    Map<Long, PromotionCMSGetPromotionBaseInfoResponse> getPromotionBaseInfo(List<Long> promotionIdList);

    /**
     * 批量查询活动对应商品数目
     *
     * @param promotionIdList 活动ID
     * @return key=promotionId
     */
    Map<Long, Long> getProductCount(List<Long> promotionIdList);

    /**
     * 批量查询活动对应商品列表
     *
     * @param promotionIdList 活动ID
     * @return key=promotionId
     */
    Map<Long, List<Long>> getMpIdListByPromoIdList(List<Long> promotionIdList);


    /**
     * 商品专场\商品专场页 -- 商品专场数据
     * 根据专场页id查询专场和专场对应的信息
     */
    List<CutPriceMpDTO> queryCutPriceMpInfo(List<Long> moduleMpIdList, Long cutPriceId);

    /**
     * 优惠券-商品专场-分页列表
     */
    PageResult<CouponThemeQueryOutputDto> queryCouponPage(List<Long> idList,List<Integer> couponGiveRules, Integer status, Integer currentPage, Integer itemsPerPage);

    /**
     * Overload of queryCouponPage that takes the whole query input object instead of separate
     * ids, coupon give rules, status, current page and items per page. Both overloads return the
     * same page type, so callers can switch between them without changing how they read the
     * results.
     */
    PageResult<CouponThemeQueryOutputDto> queryCouponPage(CouponThemeQueryInputDto couponThemeQueryInputDto);

    /**
     * 优惠券-商品专场列表
     */
    List<CouponThemeQueryOutputDto> queryCouponList(List<Long> idList, List<Integer> couponGiveRules, Integer status);

    /**
     * 优惠券-专场页-分页列表
     */
    PageResponse<CouponQueryCouponTheme4ReceiveResponse> queryReceiveCouponPage(CouponQueryCouponTheme4ReceiveRequest request);


    /**
     * 优惠券-专场列表
     */
    List<CouponTheme4ReceiveOutputDto> queryReceiveCouponList(List<String> idList, Long userId);

    /**
     * 满赠/赠品活动分页列表查询
     */
    PageResult<PromotionViewDTO> queryPromotionList(PromotionViewGetPromotionViewListRequest request);

    /**
     * 礼包商品分页列表
     */
    PageResult<GiftPackGetGiftPackListResponse> queryGiftPackPage(GiftPackGetGiftPackListRequest request);


    /**
     * 单品团专场列表查询
     */
    List<PatchGrouponThemeAndProductOutputDTO> queryPatchGrouponThemeList(List<Long> idList, boolean selected);
    /**
     * 单品团信息分页查询接口(拼团专场多条查询)
     * */
    PageResult<PatchGrouponThemeAndProductOutputDTO> queryPatchGrouponPage(PatchGrouponRequestDTO patchGrouponRequestDTO);

    /**
     *赠品信息查询
     */
    List<GiftPackAndCouponOutputDTO> queryPackCouponList(List<Long> idList, Long userId, Integer preview);
    
    /**
     * 批量查询单品团专场信息接口
     */
    PageResult<PatchGrouponThemeAndProductOutputDTO> patchGrouponThemeList(PatchGrouponRequestDTO patchGrouponRequestDTO);
}
