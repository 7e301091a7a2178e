/*
 * Contract for CMS categories, built on the generic IBaseService for categories. It gives separate
 * back-office and front-end queries, with the back office also getting paged and tree forms. It
 * also covers saving, a max-sort lookup per level and parent, a same-level name check, an
 * availability toggle and deletion.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsCategoryDTO;
import com.calvatro.cms.model.po.CmsCategoryPO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

/**
 * Type arguments fix the key as Long, the stored form as CmsCategoryPO and the returned form as
 * CmsCategoryVO.
 */
public interface CmsCategoryService extends IBaseService<Long, CmsCategoryPO, IEntity, CmsCategoryVO, PageQueryArgs, QueryArgs> {
    PageVO<CmsCategoryVO> listPageForBack(PageQueryArgs queryVO);

    List<CmsCategoryVO> listForBack(QueryArgs queryVO);

    List<CmsCategoryVO> listForFront(QueryArgs queryVO);

    /**
     * Returns categories arranged as a tree for back-office use.
     */
    List<CmsCategoryVO> listTreeForBack(QueryArgs queryVO);

    /**
     * One call handles both insert and update. It declares a checked Exception that callers must
     * catch or declare.
     */
    void saveOrUpdateCmsCategoryWithTx(CmsCategoryDTO cmsCategory) throws Exception;

    /**
     * 查询分类最大sort值
     * @param levelValue
     * @param superCategory
     * @param categoryType
     * @return
     */
    Integer getCmsCategorySortValue(Integer levelValue, Long superCategory, Integer categoryType);

    /**
     * 校验相同层级是否有相同的分类名
     *
     * @param cmsCategory
     * @param cmsPlatforms
     * @return
     */
    boolean checkCmsArticle(CmsCategoryDTO cmsCategory, String cmsPlatforms);

    /**
     * 修改是否有效状态
     *
     * @param cmsCategory
     * @throws Exception
     */
    void updateIsAvailableWithTx(CmsCategoryDTO cmsCategory) throws Exception;

    /**
     * Unlike the save and availability methods, deletion declares no checked exception.
     */
    void deleteCmsCategoryWithTx(CmsCategoryDTO cmsCategory);

}
