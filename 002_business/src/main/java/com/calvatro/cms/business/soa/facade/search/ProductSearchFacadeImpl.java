/*
 * Wraps calls to the remote search service made through SoaSdk: each method builds or takes a
 * request, adds values from the calling context where needed (company ID, channel, user, merchant
 * IDs), invokes it and returns the response or a map built from it. searchById splits a large ID
 * list into batches and merges the per-batch maps, and selectionSearch2Map reuses selectionSearch2
 * and re-keys its products by code. search, searchByMpCodes, selectionSearch and selectionSearch2
 * log a failed call and rethrow it as a business exception with code 110039; searchById and
 * recommendMpList have no such handling.
 */
package com.calvatro.cms.business.soa.facade.search;

import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.cms.business.utils.CmsListUtils;
import com.calvatro.cms.enums.MpFlagEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.DomainContainer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.search.request.SearchByIdRequest;
import ody.soa.search.request.SearchByMpCodesRequest;
import ody.soa.search.request.SearchRecommendMpListRequest;
import ody.soa.search.request.SearchSearchRequest;
import ody.soa.search.request.SelectionProductSelectionSearch2Request;
import ody.soa.search.request.SelectionProductSelectionSearchRequest;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.search.response.SearchByMpCodesResponse;
import ody.soa.search.response.SearchRecommendMpListResponse;
import ody.soa.search.response.SearchSearchResponse;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;
import ody.soa.search.response.SelectionProductSelectionSearchResponse;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p> 商品搜索
 **/
@Service
public class ProductSearchFacadeImpl implements ProductSearchFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProductSearchFacadeImpl.class);

    /**
     * Used only by selectionSearch2, to supply the current user's merchant IDs when the request
     * names none.
     */
    @Resource
    private MerchantManage merchantManage;

    /**
     * 根据商品ID, SKU ID查询商品列表
     *
     * Note: 该方法只查询商家商品
     *
     * @param mpIdList 商品ID列表
     */
    @Override
    public Map<Long, SearchByIdResponse> searchById(List<Long> mpIdList) {
        // Defaults the product type to MpFlagEnum.MERCHANT, so callers of this overload never get
        // other product types.
        return searchById(mpIdList, MpFlagEnum.MERCHANT);
    }

    /**
     * 根据商品ID, SKU ID查询商品列表, 每批最多1000个ID
     *
     * @param mpIdList 商品ID列表
     * @param mpFlag 商品类型
     */
    @Override
    public Map<Long, SearchByIdResponse> searchById(List<Long> mpIdList, MpFlagEnum mpFlag) {
        final Map<Long, SearchByIdResponse> result = Maps.newHashMap();
        // splitList is given a size of 1000; if it cuts into chunks of that size, 2500 IDs go out
        // as three requests of 1000, 1000 and 500.
        final List<List<Long>> allList = CmsListUtils.splitList(mpIdList, 1000);
        for (List<Long> subList : allList) {
            // The company ID is read from SystemContext for every batch, so all batches of one
            // call go to the same company.
            SearchByIdRequest query = new SearchByIdRequest(subList,
                    SystemContext.getCompanyId());
            query.setUseCache(Boolean.FALSE);
            query.setMpFlag(mpFlag.getMpFlag());
            @SuppressWarnings("unchecked")
            final Map<Long, SearchByIdResponse> merchantProductMap = SoaSdk.invoke(query);
            // Results are merged with putAll, so if two batches return the same ID, the later
            // batch's entry replaces the earlier one.
            result.putAll(merchantProductMap);
        }
        return result;
    }

    @Override
    public SearchSearchResponse search(SearchSearchRequest request) {
        try {
            return SoaSdk.invoke(request);
        } catch (SoaSdkException e) {
            LOGGER.error("[SOA]调用搜索search接口:exception",e);
            throw OdyExceptionFactory.businessException(e, "110039");
        }
    }

    @Override
    public Map<String,SearchByMpCodesResponse> searchByMpCodes(List<String> mpCodes) {
        try {
            return SoaSdk.invoke(SearchByMpCodesRequest.of(mpCodes,SystemContext.getCompanyId()));
        } catch (SoaSdkException e) {
           LOGGER.error("[SOA]调用搜索searchByMpCodes接口:exception",e);
            throw OdyExceptionFactory.businessException(e, "110039");
        }
    }

    @Override
    public SelectionProductSelectionSearchResponse selectionSearch(List<String> mpCodeList, Boolean combine,List<Long> merchantIdList) {
        SelectionProductSelectionSearchRequest request = new SelectionProductSelectionSearchRequest();
        request.setCodes(mpCodeList);
        request.setCombine(combine);
        request.setMerchantIds(merchantIdList);
        try {
            return SoaSdk.invoke(request);
        } catch (SoaSdkException e) {
            LOGGER.error("[SOA]调用搜索selectionSearch接口:exception",e);
            throw OdyExceptionFactory.businessException(e, "110039");
        }
    }

    @Override
    public SelectionProductSelectionSearch2Response selectionSearch2(SelectionProductSelectionSearch2Request request) {
        // isEmpty treats a null list and an empty list alike, so both trigger the fallback; the
        // fallback writes into the caller's request object, so the caller sees the filled-in
        // merchant IDs afterwards.
        if (CollectionUtils.isEmpty(request.getMerchantIds())) {
            // 商家ID为空时使用当前用户的商家ID
            request.setMerchantIds(merchantManage.queryUserMerchantIds());
        }
        try {
            return SoaSdk.invoke(request);
        } catch (Exception e) {
            LOGGER.error("[SOA]调用搜索selectionSearch接口:exception",e);
            throw OdyExceptionFactory.businessException(e, "110039");
        }
    }

    @Override
    public Map<String, SelectionProductSelectionSearch2Response.MerchantProduct> selectionSearch2Map(SelectionProductSelectionSearch2Request request) {
        SelectionProductSelectionSearch2Response response = selectionSearch2(request);
        // A null response and a response with no products both give Collections.emptyMap(), which
        // is immutable, so callers must not add to the result.
        if (response == null || CollectionUtils.isEmpty(response.getMerchantProducts())) {
            return Collections.emptyMap();
        } else {
            List<SelectionProductSelectionSearch2Response.MerchantProduct> merchantProducts = response.getMerchantProducts();
            return merchantProducts.stream()
                    .collect(Collectors.toMap(SelectionProductSelectionSearch2Response.MerchantProduct::getCode, Function.identity(), (v1, v2) -> v1));
        }
    }

    @Override
    public SearchRecommendMpListResponse recommendMpList(Integer sceneNo, Long areaCode, Integer isPointMp, Long storeId, Integer pageNo, Integer pageSize) {
        SearchRecommendMpListRequest request = new SearchRecommendMpListRequest();
        request.setSceneNo(sceneNo);
        request.setAreaCode(areaCode);
        // Company ID, channel code and user ID come from the calling context, not from the
        // arguments, so the same arguments can give different results for different sessions.
        request.setCompanyId(SystemContext.getCompanyId());
        request.setChannelCode(DomainContainer.getChannelCode());
        request.setIs_point_mp(isPointMp);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setUserId(SessionHelper.getUserId());
        request.setStoreId(storeId);
        return SoaSdk.invoke(request);
    }
}
