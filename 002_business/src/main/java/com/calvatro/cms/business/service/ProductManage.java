package com.calvatro.cms.business.service;

import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.model.vo.SelectionSearchInputVO;

import java.util.List;
import java.util.Map;

public interface ProductManage {
    /**
     * The result is keyed by mpId, so each product maps to one ModuleDataVO.
     */
    Map<Long,ModuleDataVO > getProductInfoMapByMpId(List<Long> mpIds);
    /**
     * This overload adds a sourceType filter to the same mpId-keyed lookup.
     */
    Map<Long,ModuleDataVO > getProductInfoMapByMpId(List<Long> mpIds,Integer sourceType);
	/**
	 * catIds is passed as one String, not a list, and paging follows pageNo and pageSize.
	 */
	CmsPageResult<ModuleDataVO> queryProductPage(Long channel ,Long mutilCloudMerchantId, Long mutilCloudStoreId, Long merchantId, Long storeId, String catIds, Integer pageNo, Integer pageSize);
    CmsPageResult<ModuleDataVO> selectionSearch2(SelectionSearchInputVO searchParamVO);
    CmsPageResult<ModuleDataVO> queryRecommendProductPage(Long channel, Integer sortType, Long mutilCloudMerchantId, Integer pageNo, Integer pageSize);
}
