/*
 * Contract for records that link CMS modules to outside content, on top of the generic
 * IBaseService. It covers paging, adding, updating and removing links. It also offers typed
 * lookups for doctors, hospitals, gauges, articles and answers, plus a count of what a module has
 * chosen.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsModuleRefDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.AnswerVO;
import com.calvatro.cms.model.vo.ArticleVO;
import com.calvatro.cms.model.vo.CmsModuleRefVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.DoctorResultVO;
import com.calvatro.cms.model.vo.GaugeVO;
import com.calvatro.cms.model.vo.HospitalResultVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

public interface CmsModuleRefService extends IBaseService<Long, CmsModuleRefPO, IEntity, CmsModuleRefVO, PageQueryArgs,
	QueryArgs> {
    /**
     * listPage and getListPage take the same DTO and return the same result type.
     */
    CmsPageResult<CmsModuleRefVO> listPage(CmsModuleRefDTO param);

    /**
     * Takes a list of module ids, so links of several modules are removed in one call.
     */
    void deleteRefByModuleIdWithTx(List<Long> moduleIdList);

    void addRefWithTx(CmsModuleRefDTO req);

    void updateRefWithTx(CmsModuleRefDTO req);

    /**
     * Each typed lookup from here down takes the same ref DTO and returns its own result type.
     */
    List<DoctorResultVO> getDoctorList(CmsModuleRefDTO param);

    List<HospitalResultVO> getHospitalList(CmsModuleRefDTO param);

    List<GaugeVO> getGaugeList(CmsModuleRefDTO param);

    List<ArticleVO> getArticleList(CmsModuleRefDTO param);

    List<AnswerVO> getAnswerList(CmsModuleRefDTO param);

    CmsPageResult<CmsModuleRefVO> getListPage(CmsModuleRefDTO param);

    /**
     * 清除关联关系
     * @param moduleId
     */
    void clearModuleRefWithTx(Long moduleId);

	/**
	 * Returns a count for one module, as an Integer.
	 */
	Integer getChooseCount(Long moduleId);
}
