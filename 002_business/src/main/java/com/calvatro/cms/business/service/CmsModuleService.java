package com.calvatro.cms.business.service;

import com.calvatro.cms.enums.ModuleVarEnum;
import com.calvatro.cms.model.dto.CmsModuleDTO;
import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

public interface CmsModuleService extends IBaseService<Long, CmsModulePO, IEntity, CmsModuleVO, PageQueryArgs,
	QueryArgs> {

    /**
     * 添加模块
     *
     * @param moduleDTO
     * @return
     */
    Long saveModuleWithTx(CmsModuleDTO moduleDTO);

    /**
     * 更新模块
     *
     * @param moduleDTO
     */
    void updateModuleWithTx(CmsModuleDTO moduleDTO);

    /**
     * 批量更新模块
     *
     * @param moduleDTOS
     */
    void batchUpdateModuleWithTx(List<CmsModuleDTO> moduleDTOS);

    <T> T getTemplateVariableVal(Long moduleId, ModuleVarEnum moduleVar);

    /**
     * Returns Object, so callers must cast the result themselves.
     */
    Object updateTemplateVariableWithTx(Long moduleId, ModuleVarEnum moduleVar, Object varVal);

    /**
     * 添加商品
     *
     * @param moduleId
     * @param productIds
     */
    void addProductsWithTx(Long moduleId, List<Long> productIds, Integer type);

    /**
     * 清空模块商品
     *
     * @param moduleId
     */
    void clearProductsWithTx(Long moduleId);

    /**
     * 保存模块促销活动
     *
     * @param moduleId
     * @param promotionIds
     */
    void savePromotionWithTx(Long moduleId, List<Long> promotionIds);

    /**
     * The isFrontEnd flag selects between front-end and back-office module promotions.
     */
    List<PromotionVO> queryModulePromotion(Long moduleId, boolean isFrontEnd);

    /**
     * Paged module data, with the front-end switch passed through.
     */
    CmsPageResult<ModuleDataVO> getModuleData(ModuleDataQueryVO queryVO, boolean isFrontEnd);


    /**
     * 根据商品过滤方案过滤对应的商品，再组装CmsModuleDataVO对象。
     *
     * @param cmsModuleVO 已填充promotionInfo字段的CmsModuleVO对象。
     * @param productIdList 商品ID列表。
     * @param promotionIdList 促销活动ID列表。
     * @return
     */
    List<CmsModuleDataVO> getCmsModuleDataList(CmsModuleVO cmsModuleVO, List<Long> productIdList, List<Long> promotionIdList);


    /**
     * Deletes a single module by id.
     */
    void deleteModuleWithTx(Long moduleId);

    void updateByIdListWithTx(CmsModuleDTO moduleDTO);

    /**
     * Replaces the module's products with the given ones, saved under the first promotion id.
     */
    void saveInternalPurchaseWithTx(Long moduleId, List<Long> promoIds, List<Long> mpIds);
}
