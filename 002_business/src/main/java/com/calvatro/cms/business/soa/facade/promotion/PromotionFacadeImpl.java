/*
 * Wraps the promotion service's remote SOA calls and turns their responses into the DTOs and page
 * results the CMS uses. Each method builds a request, sends it with SoaSdk.invoke, then either
 * copies the response with DeepCopier or maps it field by field. The four batch methods split
 * their input into chunks of 100 and run one task per chunk on the shared asyncTaskExecutor. Each
 * task first sets the company id that was read on the calling thread, and results go into a map or
 * list that is safe for concurrent writes. The caller waits on every future before the result is
 * returned. Coupon page queries also turn channel codes into channel names through ChannelFacade.
 */
package com.calvatro.cms.business.soa.facade.promotion;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.soa.facade.ouser.ChannelFacade;
import com.calvatro.cms.business.utils.CmsListUtils;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.model.dto.PatchGrouponRequestDTO;
import com.calvatro.cms.model.dto.PromotionViewDTO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.remote.ouser.ChannelOutDTO;
import com.calvatro.cms.remote.promotion.CouponTheme4ReceiveOutputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryInputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryOutputDto;
import com.calvatro.cms.remote.promotion.CutPriceMpDTO;
import com.calvatro.cms.remote.promotion.FrontPromotionTypeDict;
import com.calvatro.cms.remote.promotion.GiftPackAndCouponOutputDTO;
import com.calvatro.cms.remote.promotion.PatchGrouponThemeAndProductOutputDTO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkRequest;
import ody.soa.promotion.request.CouponGetCouponThemeListRequest;
import ody.soa.promotion.request.CouponQueryCouponTheme4ReceiveRequest;
import ody.soa.promotion.request.CutPriceQueryCutPriceMpInfoRequest;
import ody.soa.promotion.request.GiftPackGetGiftPackAndCouponListRequest;
import ody.soa.promotion.request.GiftPackGetGiftPackListRequest;
import ody.soa.promotion.request.PatchGrouponGetPatchGrouponThemeListRequest;
import ody.soa.promotion.request.PatchGrouponThemeListRequest;
import ody.soa.promotion.request.PromotionCMSGetCodeByProIdRequest;
import ody.soa.promotion.request.PromotionCMSGetPromotionBaseInfoRequest;
import ody.soa.promotion.request.PromotionCMSGetPromotionCountByProIdRequest;
import ody.soa.promotion.request.PromotionSearchBatchGetPromotionLimitInfoRequest;
import ody.soa.promotion.request.PromotionViewGetPromotionViewListRequest;
import ody.soa.promotion.response.CouponGetCouponThemeListResponse;
import ody.soa.promotion.response.CouponQueryCouponTheme4ReceiveResponse;
import ody.soa.promotion.response.GiftPackGetGiftPackAndCouponListResponse;
import ody.soa.promotion.response.GiftPackGetGiftPackListResponse;
import ody.soa.promotion.response.PatchGrouponGetPatchGrouponThemeListResponse;
import ody.soa.promotion.response.PatchGrouponThemeListResponse;
import ody.soa.promotion.response.PromotionCMSGetPromotionBaseInfoResponse;
import ody.soa.promotion.response.PromotionSearchBatchGetPromotionLimitInfoResponse;
import ody.soa.promotion.response.PromotionViewGetPromotionViewListResponse;
import ody.soa.util.DeepCopier;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * Spring service bean implementing PromotionFacade; apart from the injected collaborators and
 * static constants it holds no state, so concurrent calls share nothing but the executor.
 */
@Service
public class PromotionFacadeImpl implements PromotionFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger(PromotionFacadeImpl.class);

    //H5平台id
    private static final Integer PROMOTION_PLATFORM_ID_H5 = 3;
    //门店促销类型
    private static final List<Integer> STORE_PROMOTION_TYPE_LIST = ImmutableList.of(2, 3, 4);
    //分页第一页
    private static final Integer QUERY_COUPON_FIRST_PAGE = 1;
    //查询优惠券分页大小
    private static final Integer QUERY_COUPON_PAGE_SIZE = 100;
    //查询优惠券来源
    private static final Integer QUERY_COUPON_SOURCE = 19;

    /**
     * Pool shared by batchGetPromotionLimitInfo, queryCouponList, queryReceiveCouponList and
     * queryPackCouponList; each of them submits one task per chunk of 100 inputs, so one large
     * call can occupy several pool threads at once.
     */
    @Resource
    private ThreadPoolTaskExecutor asyncTaskExecutor;

    /**
     * Source of the MODULE_MAX_PRODUCT setting, which getMpIdListByPromoIdList reads on every
     * call.
     */
    @Resource
    private PageInfoManager pageInfoManager;

    /**
     * 渠道服务
     */
    @Resource
    private ChannelFacade channelFacade;

    /**
     * Looks up groupon limit info for every module item and merges the per-chunk maps into one map
     * keyed by the service's string keys. An empty or null list returns a new empty HashMap. A
     * chunk whose call fails is logged and skipped, so the result can be partial and never throws
     * for a remote failure.
     */
    @Override
    public Map<String, PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> batchGetPromotionLimitInfo(List<CmsModuleDataVO> cmsModuleDataList) {
        if (CollectionUtils.isNotEmpty(cmsModuleDataList)) {
            // Concurrent map because several tasks call putAll at the same time; when two chunks
            // return the same key, whichever task finishes last wins.
            Map<String,PromotionSearchBatchGetPromotionLimitInfoResponse.PromotionLimitOutputDTO> promotionLimitMap = Maps.newConcurrentMap();
            // Read here on the caller's thread, because pool threads would not otherwise carry the
            // caller's company id into the remote call.
            Long companyId = SystemContext.getCompanyId();

            // Example: 250 items give partitions of 100, 100 and 50, so three tasks are submitted.
            // Guava partitions are views of cmsModuleDataList, so the caller must not modify that
            // list until this method returns.
            List<List<CmsModuleDataVO>> allModuleDataList = Lists.partition(cmsModuleDataList, 100);
            List<Future<Integer>> futures = Lists.newArrayList();
            for (List<CmsModuleDataVO> subModuleDataList : allModuleDataList) {
                futures.add(asyncTaskExecutor.submit(() -> {
                    // Must run before SoaSdk.invoke inside the task so the request is made for the
                    // caller's company, not whatever the pool thread last held.
                    SystemContext.setCompanyId(companyId);
                    PromotionSearchBatchGetPromotionLimitInfoRequest dto = new PromotionSearchBatchGetPromotionLimitInfoRequest();
                    // Every item in the batch is queried as a groupon promotion, whatever kind of
                    // module it came from.
                    dto.setFrontPromotionType(FrontPromotionTypeDict.PROMOTION_GROUPON);
                    List<PromotionSearchBatchGetPromotionLimitInfoRequest.PromotionLimitInputDTO> promotionLimitInputDtoList = Lists.newArrayList();
                    for (CmsModuleDataVO cmsModuleDataVO : subModuleDataList) {
                        PromotionSearchBatchGetPromotionLimitInfoRequest.PromotionLimitInputDTO promotionLimitInputDTO = new PromotionSearchBatchGetPromotionLimitInfoRequest.PromotionLimitInputDTO();
                        promotionLimitInputDTO.setPromotionId(cmsModuleDataVO.getPromotionId());
                        promotionLimitInputDTO.setMpId(cmsModuleDataVO.getMpId());
                        // The merchant id is only set when the item has one, so items without a
                        // merchant keep the request's default.
                        if (null != cmsModuleDataVO.getMerchantId()) {
                            promotionLimitInputDTO.setMerchantId(cmsModuleDataVO.getMerchantId());
                        }
                        promotionLimitInputDtoList.add(promotionLimitInputDTO);
                    }
                    dto.setFilterTime(false);
                    dto.setLimitInputList(promotionLimitInputDtoList);
                    PromotionSearchBatchGetPromotionLimitInfoResponse invoke = SoaSdk.invoke(dto);
                    // Chunks that come back with no limits add nothing, so missing keys in the
                    // result mean either no limit or a failed chunk.
                    if (MapUtils.isNotEmpty(invoke.getLimitMap())) {
                        promotionLimitMap.putAll(invoke.getLimitMap());
                    }
                    return 0;
                }));
            }
            // Waiting on every future ensures all successful chunks have been merged before the
            // map is returned. Exceptions from a task arrive here wrapped by get() and are only
            // logged.
            for (Future<Integer> future : futures) {
                try {
                    future.get();
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    LOGGER.error("CmsPromotionRemoteServiceImpl.batchGetPromotionLimitInfo ", e);
                }
            }
            return promotionLimitMap;
        }
        return Maps.newHashMap();
    }

    @Override
    public Map<Long, PromotionCMSGetPromotionBaseInfoResponse> getPromotionBaseInfo(List<Long> promoIds) {
        // Returns null rather than an empty map when there are no ids, so callers must null-check,
        // unlike batchGetPromotionLimitInfo.
        if (CollectionUtils.isEmpty(promoIds)) {
            return null;
        }
        PromotionCMSGetPromotionBaseInfoRequest request = new PromotionCMSGetPromotionBaseInfoRequest();
        request.setValue(promoIds);
        return SoaSdk.invoke(request);
    }

    @Override
    public Map<Long, Long> getProductCount(List<Long> promoIds) {
        // Same null-on-empty rule as getPromotionBaseInfo; the remote call is skipped entirely for
        // empty input.
        if (CollectionUtils.isEmpty(promoIds)) {
            return null;
        }
        PromotionCMSGetPromotionCountByProIdRequest request = new PromotionCMSGetPromotionCountByProIdRequest();
        request.setValue(promoIds);
        return SoaSdk.invoke(request);
    }

    @Override
    public Map<Long, List<Long>> getMpIdListByPromoIdList(List<Long> promoIdList) {
        // Read from page configuration on every call and sent as the request size. The promotion
        // id list is passed through without an emptiness check.
        Integer maxProduct = pageInfoManager.getByKey(PageInfoConstants.MODULE_MAX_PRODUCT, Integer.class);

        PromotionCMSGetCodeByProIdRequest input = new PromotionCMSGetCodeByProIdRequest();
        input.setPromotionIdList(promoIdList);
        input.setSize(maxProduct);
        return SoaSdk.invoke(input);
    }

    @Override
    public List<CutPriceMpDTO> queryCutPriceMpInfo(List<Long> moduleMpIdList, Long cutPriceId) {
        // Sends a single query element that carries the whole mp id list plus the cut price id,
        // then deep-copies the response into CutPriceMpDTO instances.
        CutPriceQueryCutPriceMpInfoRequest dto = new CutPriceQueryCutPriceMpInfoRequest();
        CutPriceQueryCutPriceMpInfoRequest.CutPriceMpQueryDTO element = new CutPriceQueryCutPriceMpInfoRequest.CutPriceMpQueryDTO();
        element.setMpIdList(moduleMpIdList);
        element.setCutPriceId(cutPriceId);
        dto.setCutPriceMpQueryList(ImmutableList.of(element));
        return DeepCopier.copy(SoaSdk.invoke(dto), CutPriceMpDTO.class);
    }

    /**
     * soa调用,查询优惠券分页数据
     *
     * @param idList
     * @param couponGiveRules
     * @param status
     * @param currentPage
     * @param itemsPerPage
     * @return
     */
    @Override
    public PageResult<CouponThemeQueryOutputDto> queryCouponPage(List<Long> idList, List<Integer> couponGiveRules, Integer status, Integer currentPage, Integer itemsPerPage) {
        // Packs the separate arguments into a CouponThemeQueryInputDto and delegates to the DTO
        // overload, so channel names are filled in here too; queryCouponList calls this with page
        // 1 and size 100.
        CouponThemeQueryInputDto query = new CouponThemeQueryInputDto();
        query.setIds(idList);
        query.setCouponGiveRules(couponGiveRules);
        query.setStatus(status);
        query.setCurrentPage(currentPage);
        query.setItemsPerPage(itemsPerPage);
        return queryCouponPage(query);
    }

    /**
     * Copies the query into the SOA request with copyFrom, invokes it, deep-copies the page list,
     * then adds receive channel names to each coupon. The total comes from the service response,
     * not from the size of the copied list.
     */
    @Override
    public PageResult<CouponThemeQueryOutputDto> queryCouponPage(CouponThemeQueryInputDto query) {
        PageResult<CouponThemeQueryOutputDto> pageResult = new PageResult();
        PageResponse<CouponGetCouponThemeListResponse> invoke = SoaSdk.invoke(new CouponGetCouponThemeListRequest().copyFrom(query));
        pageResult.setListObj(DeepCopier.copy(invoke.getList(), CouponThemeQueryOutputDto.class));
        List<CouponThemeQueryOutputDto> responseList = pageResult.getListObj();
        // Fetched once per call, even when the page turns out empty, so each coupon lookup below
        // is a map lookup and not a remote call.
        Map<String, ChannelOutDTO> channelMap = channelFacade.getChannelMap();
        if(responseList!=null && responseList.size()>0){
            for (CouponThemeQueryOutputDto response : responseList) {
                // Coupons without channel codes keep receiveChannelNames unset rather than getting
                // an empty list.
                if(CollectionUtils.isNotEmpty(response.getReceiveChannelCodes())){
                    List<String> channelNames = Lists.newArrayList();
                    for (String channelCode : response.getReceiveChannelCodes()) {
                        // Unknown codes are silently dropped. Example: codes ["A","B"] where only
                        // "A" is in the map give a one-element name list, so names and codes do
                        // not line up by position.
                        ChannelOutDTO channel = channelMap.get(channelCode);
                        if(channel!=null){
                            channelNames.add(channel.getChannelName());
                        }
                    }
                    response.setReceiveChannelNames(channelNames);
                }
            }
        }
        pageResult.setListObj(responseList);
        // The cast to int assumes the remote total fits in int range.
        pageResult.setTotal((int)invoke.getTotal());
        return pageResult;
    }

    /**
     * soa调用,查询优惠券
     *
     * @param idList
     * @param couponGiveRules
     * @param status
     * @return
     */
    @Override
    public List<CouponThemeQueryOutputDto> queryCouponList(List<Long> idList, List<Integer> couponGiveRules, Integer status) {
        // Synchronized because tasks add concurrently; the order of coupons follows task
        // completion, not the order of idList.
        List<CouponThemeQueryOutputDto> couponList = Collections.synchronizedList(Lists.newArrayList());
        try {
            // Example: 230 ids split into 100, 100 and 30. Each chunk is requested as page 1 with
            // size 100, so the whole chunk fits in a single page as long as each id matches at
            // most one coupon theme.
            List<List<Long>> allIdList = CmsListUtils.splitList(idList, QUERY_COUPON_PAGE_SIZE);
            List<Future<Integer>> futures = Lists.newArrayList();
            Long companyId = SystemContext.getCompanyId();
            for (int i = 0; i < allIdList.size(); i++) {
                List<Long> subIdList = allIdList.get(i);
                futures.add(asyncTaskExecutor.submit(() -> {
                    SystemContext.setCompanyId(companyId);
                    // Calls this class's own queryCouponPage, so every chunk also gets channel
                    // name resolution and one getChannelMap call.
                    PageResult<CouponThemeQueryOutputDto> pageResult = queryCouponPage(subIdList, couponGiveRules, status, QUERY_COUPON_FIRST_PAGE,
                            QUERY_COUPON_PAGE_SIZE);

                    if (pageResult != null && CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                        couponList.addAll(pageResult.getListObj());
                    }
                    return 0;
                }));
            }
            // Unlike batchGetPromotionLimitInfo, the first failed future aborts the whole call.
            // The catch below logs it and rethrows business error 110013. Tasks that have not
            // finished are not cancelled and keep running.
            for (Future<Integer> future : futures) {
                future.get();
            }
            return couponList;
        } catch (Exception e) {
            LOGGER.error("调用促销服务获取优惠券信息异常", e);
            throw OdyExceptionFactory.businessException(e, "110013");
        }
    }

    /**
     * Passes the caller's request straight through; queryReceiveCouponList builds one of these per
     * chunk.
     */
    @Override
    public PageResponse<CouponQueryCouponTheme4ReceiveResponse> queryReceiveCouponPage(CouponQueryCouponTheme4ReceiveRequest query) {
        return SoaSdk.invoke(query);
    }

    @Override
    public List<CouponTheme4ReceiveOutputDto> queryReceiveCouponList(List<String> idList, Long userId) {
        // Same chunk-and-wait pattern as queryCouponList, but for coupons a given user can
        // receive, keyed by string theme ids. Any failed chunk fails the whole call with error
        // 110013.
        List<CouponTheme4ReceiveOutputDto> couponList = Collections.synchronizedList(Lists.newArrayList());
        try {
            List<List<String>> allIdList = CmsListUtils.splitList(idList, QUERY_COUPON_PAGE_SIZE);
            List<Future<Integer>> futures = Lists.newArrayList();
            Long companyId = SystemContext.getCompanyId();

            for (List<String> subIdList : allIdList) {
                futures.add(asyncTaskExecutor.submit(() -> {
                    CouponQueryCouponTheme4ReceiveRequest query = new CouponQueryCouponTheme4ReceiveRequest();
                    query.setCouponThemeIds(subIdList);
                    query.setUserId(userId);
                    query.setPageNo(QUERY_COUPON_FIRST_PAGE);
                    query.setPageSize(QUERY_COUPON_PAGE_SIZE);
                    // Every chunk request uses the fixed source value QUERY_COUPON_SOURCE together
                    // with page 1 and size 100, so a chunk of up to 100 ids fits in one page.
                    query.setSource(QUERY_COUPON_SOURCE);
                    // Set after the request object is built but before the remote call, which is
                    // the only point where the company id has to be present.
                    SystemContext.setCompanyId(companyId);
                    PageResponse<CouponQueryCouponTheme4ReceiveResponse> pageResult = queryReceiveCouponPage(query);
                    if (pageResult != null && CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                        // Non-empty pages are deep-copied into CouponTheme4ReceiveOutputDto before
                        // being added, so callers never get the SOA response types.
                        couponList.addAll(DeepCopier.copy(pageResult.getList(), CouponTheme4ReceiveOutputDto.class));
                    }
                    return 0;
                }));
            }
            for (Future<Integer> future : futures) {
                future.get();
            }
            return couponList;
        } catch (Exception e) {
            LOGGER.error("调用促销服务获取优惠券信息异常", e);
            throw OdyExceptionFactory.businessException(e, "110013");
        }
    }

    /**
     * Maps each promotion view response field by field into PromotionViewDTO and turns activityId
     * into a String. Each returned activity id is logged at info level.
     */
    @Override
    public PageResult<PromotionViewDTO> queryPromotionList(PromotionViewGetPromotionViewListRequest query) {
        PageResponse<PromotionViewGetPromotionViewListResponse> invoke = SoaSdk.invoke(query);
        PageResult<PromotionViewDTO> pageResult = new PageResult();
        List<PromotionViewDTO> list = new ArrayList<>();
        for (PromotionViewGetPromotionViewListResponse response : invoke.getList()) {
            LOGGER.info("===========从营销中心返回的活动id为======" + response.getActivityId());
            PromotionViewDTO promotionViewDTO = new PromotionViewDTO();
            promotionViewDTO.setActivityId(String.valueOf(response.getActivityId()));
            promotionViewDTO.setTitle(response.getTitle());
            promotionViewDTO.setPromType(response.getPromType());
            promotionViewDTO.setFrontPromotionType(response.getFrontPromotionType());
            promotionViewDTO.setStartTime(response.getStartTime());
            promotionViewDTO.setEndTime(response.getEndTime());
            promotionViewDTO.setStatus(response.getStatus());
            promotionViewDTO.setRemark(response.getRemark());
            promotionViewDTO.setCreateMerchantId(response.getCreateMerchantId());
            promotionViewDTO.setCreateMerchantName(response.getCreateMerchantName());
            promotionViewDTO.setActivityType(response.getActivityType());
            promotionViewDTO.setMerchantType(response.getMerchantType());
            promotionViewDTO.setCanCreateActivity(response.getCanCreateActivity());
            promotionViewDTO.setChannelCodes(response.getChannelCodes());
            list.add(promotionViewDTO);
        }
        pageResult.setListObj(list);
        // As with the coupon page, the total comes from the response and is narrowed to int.
        pageResult.setTotal((int) invoke.getTotal());
        return pageResult;
    }

    /**
     * Unlike the other page methods, the response data is passed through without copying or
     * mapping, so callers receive the SOA response type itself.
     */
    @Override
    public PageResult<GiftPackGetGiftPackListResponse> queryGiftPackPage(GiftPackGetGiftPackListRequest query) {
        PageResponse<GiftPackGetGiftPackListResponse> invoke = SoaSdk.invoke(query);
        PageResult<GiftPackGetGiftPackListResponse> pageResult = new PageResult();
        pageResult.setTotal((int) invoke.getTotal());

        pageResult.setListObj(invoke.getData());
        return pageResult;
    }

    /**
     * Fetches groupon themes in one remote call. selected=true sends the ids as selected ids,
     * otherwise as front ids. Only page 1 of size 100 is requested, so if more than 100 themes
     * match, the rest are not returned. Any failure becomes business error 110013.
     */
    @Override
    public List<PatchGrouponThemeAndProductOutputDTO> queryPatchGrouponThemeList(List<Long> idList, boolean selected) {
        List<PatchGrouponThemeAndProductOutputDTO> patchGrouponThemeAndProductOutputDTOList = Lists.newArrayList();
        try {
            PatchGrouponGetPatchGrouponThemeListRequest query = new PatchGrouponGetPatchGrouponThemeListRequest();
            if (selected) {
                query.setSelectedIds(idList);
            } else {
                query.setFrondIds(idList);
            }
            query.setPageNum(QUERY_COUPON_FIRST_PAGE);
            query.setPageSize(QUERY_COUPON_PAGE_SIZE);
            PageResponse<PatchGrouponGetPatchGrouponThemeListResponse> pageResult = SoaSdk.invoke(query);

            if (pageResult != null && CollectionUtils.isNotEmpty(pageResult.getListObj())) {
                List<PatchGrouponGetPatchGrouponThemeListResponse> list = pageResult.getList();
                // Maps field by field rather than with DeepCopier, so a new response field reaches
                // callers only once it is added here.
                for (PatchGrouponGetPatchGrouponThemeListResponse resp : list) {
                    PatchGrouponThemeAndProductOutputDTO dto = new PatchGrouponThemeAndProductOutputDTO();
                    dto.setActivityTitle(resp.getActivityTitle());
                    dto.setCustomerLimit(resp.getCustomerLimit());
                    dto.setEffEndDate(resp.getEffEndDate());
                    dto.setEffStartDate(resp.getEffStartDate());
                    dto.setFrontPromotionType(resp.getFrontPromotionType());
                    dto.setGroupMembers(resp.getGroupMembers());
                    dto.setGrouponPrice(resp.getGrouponPrice());
                    dto.setId(resp.getId());
                    dto.setMerchantId(resp.getMerchantId());
                    dto.setMerchantProductId(resp.getMerchantProductId());
                    dto.setMerchantProductName(resp.getMerchantProductName());
                    dto.setMpId(resp.getMpId());
                    dto.setRefId(resp.getRefId());
                    dto.setSelledItems(resp.getSelledItems());
                    dto.setStatus(resp.getStatus());
                    dto.setValue(resp.getValue());
                    patchGrouponThemeAndProductOutputDTOList.add(dto);
                }
            }

            return patchGrouponThemeAndProductOutputDTOList;
        } catch (Exception e) {
            LOGGER.error("调用促销服务获取拼团信息异常", e);
            throw OdyExceptionFactory.businessException(e, "110013");
        }
    }

    @Override
    public PageResult<PatchGrouponThemeAndProductOutputDTO> queryPatchGrouponPage(PatchGrouponRequestDTO query) {
        PageResult<PatchGrouponThemeAndProductOutputDTO> pageResult = new PageResult();
        PageResponse<PatchGrouponGetPatchGrouponThemeListResponse> invoke = SoaSdk.invoke(new PatchGrouponGetPatchGrouponThemeListRequest().copyFrom(query));
        pageResult.setListObj(DeepCopier.copy(invoke.getList(), PatchGrouponThemeAndProductOutputDTO.class));
        pageResult.setTotal((int)invoke.getTotal());
        return pageResult;
    }

    /**
     * soa调用,查询大礼包及优惠券
     *
     * @param idList
     */
    @Override
    public List<GiftPackAndCouponOutputDTO> queryPackCouponList(List<Long> idList, Long userId, Integer preview) {
        // Same chunk-and-wait pattern as the coupon lists, fetching gift packs with their coupons
        // for one user. preview is unboxed for the comparison, so a null preview throws inside the
        // task, and future.get then turns that into business error 110013.
        List<GiftPackAndCouponOutputDTO> giftPackAndCouponOutputDTOList = Collections.synchronizedList(Lists.newArrayList());

        try {
            List<List<Long>> allIdList = CmsListUtils.splitList(idList, QUERY_COUPON_PAGE_SIZE);
            List<Future<Integer>> futures = Lists.newArrayList();
            Long companyId = SystemContext.getCompanyId();

            for (List<Long> subIdList : allIdList) {
                futures.add(asyncTaskExecutor.submit(() -> {
                    SystemContext.setCompanyId(companyId);
                    GiftPackGetGiftPackAndCouponListRequest request = new GiftPackGetGiftPackAndCouponListRequest();
                    // 预览时查询状态4,否则查询状态7
                    if (preview == 1) {
                        request.setStatus(4);
                    } else {
                        request.setStatus(7);
                    }
                    request.setIdsList(subIdList);
                    request.setUserId(userId);
                    request.setPageNum(QUERY_COUPON_FIRST_PAGE);
                    request.setPageSize(QUERY_COUPON_PAGE_SIZE);

                    PageResponse<GiftPackGetGiftPackAndCouponListResponse> pageResponse = SoaSdk.invoke(request);
                    if (pageResponse != null && CollectionUtils.isNotEmpty(pageResponse.getListObj())) {
                        // Only non-empty pages are copied, and the copy to
                        // GiftPackAndCouponOutputDTO keeps callers independent of the SOA response
                        // type.
                        giftPackAndCouponOutputDTOList.addAll(DeepCopier.copy(pageResponse.getList(), GiftPackAndCouponOutputDTO.class));
                    }

                    return 0;
                }));
            }

            for (Future<Integer> future : futures) {
                // Waiting on every future ensures the list is complete before it is returned, or
                // that the first failure ends the call.
                future.get();
            }

            return giftPackAndCouponOutputDTOList;
        } catch (Exception e) {
            LOGGER.error("调用促销服务获取大礼包信息异常", e);
            throw OdyExceptionFactory.businessException(e, "110013");
        }
    }

    @Override
    public PageResult<PatchGrouponThemeAndProductOutputDTO> patchGrouponThemeList(PatchGrouponRequestDTO query) {
        PageResult<PatchGrouponThemeAndProductOutputDTO> pageResult = new PageResult();
        PageResponse<PatchGrouponThemeListResponse> invoke = SoaSdk.invoke(new PatchGrouponThemeListRequest().copyFrom(query));
        pageResult.setListObj(DeepCopier.copy(invoke.getList(), PatchGrouponThemeAndProductOutputDTO.class));
        pageResult.setTotal((int)invoke.getTotal());
        return pageResult;
    }
}
