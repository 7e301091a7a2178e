/*
 * Contract for the products and data tied to a CMS module, on top of the generic IBaseService for
 * module data. It covers saving products under a promotion, resetting sort values and deleting all
 * data of a module. It also lists a module's product ids and promotions, returns paged product
 * results and imports products from an uploaded file.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.CmsModuleDataPO;
import com.calvatro.cms.model.vo.CmsModuleDataImportVO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * 保存模型商品相关
 *
 */
public interface CmsModuleDataService extends IBaseService<Long, CmsModuleDataPO, IEntity, CmsModuleDataVO,
	PageQueryArgs, QueryArgs> {

    /**
     * 批量保存模型商品
     */
    void saveModuleProductsWithTx(Long moduleId, Long promotionId, List<Long> mpIds, Integer pageType);

    /**
     * 重置moduleId关联module_data的sort值
     *
     * @param moduleId
     */
    void resetSortValueWithTx(Long moduleId);

    /**
     * Removes every data row of the given module, not a single row.
     */
    void deleteAllWithTx(Long moduleId);

    /**
     * 返回模块商品列表
     *
     * @param moduleId
     * @return
     */
    List<Long> getModuleMpIds(Long moduleId);

    /**
     * Returns the promotions linked to one module.
     */
    List<PromotionVO> queryModulePromotion(Long moduleId);

    /**
     * One call serves both front-end and back-office requests, selected by isFrontEnd.
     */
    CmsPageResult<ModuleDataVO> queryModuleProduct(ModuleDataQueryVO queryVO, boolean isFrontEnd);

    /**
     * Reads products from an uploaded file into the given module of the given page. The result
     * describes the outcome of the import.
     */
    CmsModuleDataImportVO importProductWithTx(MultipartFile file, Long moduleId, Long pageId);

    /**
     * 模块商品数量
     *
     * @param moduleId
     * @return
     */
    Integer count(Long moduleId);

}
