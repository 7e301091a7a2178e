/*
 * Contract for paging group-buy entries attached to CMS modules, stored as module ref records.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsModulePatchGrouponDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * Stored form is CmsModuleRefPO and returned form is CmsModulePatchGrouponVO.
 */
public interface CmsModulePatchGrouponService extends IBaseService<Long, CmsModuleRefPO, IEntity,CmsModulePatchGrouponVO,
        PageQueryArgs, QueryArgs> {
    /**
     * Returns one page of group-buy rows selected by the given DTO.
     */
    CmsPageResult<CmsModulePatchGrouponVO> listPage(CmsModulePatchGrouponDTO param);
}
