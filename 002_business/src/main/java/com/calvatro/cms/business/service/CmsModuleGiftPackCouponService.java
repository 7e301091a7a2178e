/*
 * Contract for paging gift packs and coupons attached to CMS modules, stored as module ref
 * records.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsModelGiftPackPageReqDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackAndCouponVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * Stored form is CmsModuleRefPO and returned form is CmsModuleGiftPackAndCouponVO.
 */
public interface CmsModuleGiftPackCouponService extends IBaseService<Long, CmsModuleRefPO, IEntity,
    CmsModuleGiftPackAndCouponVO, PageQueryArgs, QueryArgs> {

    /**
     * Takes the gift pack page request and returns one page of combined gift pack and coupon rows.
     */
    CmsPageResult<CmsModuleGiftPackAndCouponVO> giftPackCouponPage(CmsModelGiftPackPageReqDTO req);

}
