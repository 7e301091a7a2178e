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
     * This overload adds an isPointMp flag to the same mpId-keyed lookup.
     */
    Map<Long,ModuleDataVO > getProductInfoMapByMpId(List<Long> mpIds,Integer isPointMp);
	/**
	 * mpCode is passed as one String, not a list, and paging takes pageSize before pageNo.
	 */
	CmsPageResult<ModuleDataVO> queryProductPage(Long moduleId ,Long saleAreaCode, Long categoryId, Long merchantId, Long storeId, String mpCode, Integer pageSize, Integer pageNo);
    CmsPageResult<ModuleDataVO> selectionSearch2(SelectionSearchInputVO searchParamVO);
    CmsPageResult<ModuleDataVO> queryRecommendProductPage(Long saleAreaCode, Integer isPointMp, Long storeId, Integer pageNo, Integer pageSize);
}
