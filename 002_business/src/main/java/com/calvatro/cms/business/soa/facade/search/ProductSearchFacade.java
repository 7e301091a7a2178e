package com.calvatro.cms.business.soa.facade.search;

import com.calvatro.cms.enums.MpFlagEnum;

import java.util.List;
import java.util.Map;

import ody.soa.search.request.SearchSearchRequest;
import ody.soa.search.request.SelectionProductSelectionSearch2Request;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.search.response.SearchByMpCodesResponse;
import ody.soa.search.response.SearchRecommendMpListResponse;
import ody.soa.search.response.SearchSearchResponse;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;
import ody.soa.search.response.SelectionProductSelectionSearchResponse;

/**
 * <p> 商品搜索
 **/
public interface ProductSearchFacade {

    /**
     * 根据商品ID, SKU ID查询商品列表
     *
     * Note: 该方法只查询商家商品
     *
     * @param mpIdList 商品ID列表
     */
    Map<Long, SearchByIdResponse> searchById(List<Long> mpIdList);

    /**
     * 根据商品ID, SKU ID查询商品列表
     *
     * @param mpIdList 商品ID列表
     * @param mpFlag 商品类型
     */
    Map<Long, SearchByIdResponse> searchById(List<Long> mpIdList, MpFlagEnum mpFlag);

    /**
     * 高级商品搜索
     */
    SearchSearchResponse search(SearchSearchRequest request);

    /**
     * 根据商品编码查询搜索的商品
     */
    Map<String,SearchByMpCodesResponse> searchByMpCodes(List<String> mpCodes);

    /***
     * 根据商品编码查询标品MP搜索的商品
     */
    SelectionProductSelectionSearchResponse selectionSearch(List<String> mpCodeList, Boolean combine,List<Long> merchantIdList);



    /***
     * 查询标品MP搜索的商品
     */
    SelectionProductSelectionSearch2Response selectionSearch2(SelectionProductSelectionSearch2Request request);

    /***
     * 查询标品MP搜索的商品, 按商品编码组成Map
     */
    Map<String, SelectionProductSelectionSearch2Response.MerchantProduct> selectionSearch2Map(SelectionProductSelectionSearch2Request request);

    /**
     * 查询推荐商品列表
     */
    SearchRecommendMpListResponse recommendMpList(Integer sceneNo, Long areaCode, Integer isPointMp, Long storeId, Integer pageNo, Integer pageSize);

}
