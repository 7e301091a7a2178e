/*
 * Contract for gift packs attached to CMS modules, stored as module ref records. It offers two
 * paged queries.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsModelGiftPackPageReqDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.page.PageResult;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * Shares the CmsModuleRefPO stored form with the other module ref services.
 */
public interface CmsModuleGiftPackService extends IBaseService<Long, CmsModuleRefPO, IEntity, CmsModuleGiftPackVO,
    PageQueryArgs, QueryArgs> {

    /**
     * Both paged methods take the same request but return different result types. This one gives a
     * CmsPageResult and giftPackPage gives a PageResult.
     */
    CmsPageResult<CmsModuleGiftPackVO> listPage(CmsModelGiftPackPageReqDTO req);

    PageResult<CmsModuleGiftPackVO> giftPackPage(CmsModelGiftPackPageReqDTO req);

}
