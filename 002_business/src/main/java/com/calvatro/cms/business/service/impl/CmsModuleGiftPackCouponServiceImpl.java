/*
 * Returns the gift packs and coupons attached to a CMS module, for one user. It loads the module's
 * ref rows from Redis for front-end requests that are not previews, and otherwise from the
 * database ordered by sortValue descending. It then enriches each row with pack and coupon details
 * from the promotion service. Refs that come back without details are dropped, and the rest are
 * returned sorted by sortValue descending. The cache key combines the module's page id and the
 * module id, and its expiry comes from a page-info setting.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.mapper.CmsModuleRefMapper;
import com.calvatro.cms.business.service.CmsModuleGiftPackCouponService;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.model.dto.CmsModelGiftPackPageReqDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackAndCouponVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.remote.promotion.GiftPackAndCouponOutputDTO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.util.BeanUtils;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class CmsModuleGiftPackCouponServiceImpl extends OdyEntityService<CmsModuleRefPO, CmsModuleGiftPackAndCouponVO, PageQueryArgs, QueryArgs, CmsModuleRefMapper> implements CmsModuleGiftPackCouponService {

    @Resource
    private CmsModuleRefMapper mapper;

    @Resource
    private CmsModuleMapper cmsModuleMapper;

    @Resource
    private RedisCacheProxy redisCacheProxy;

    @Resource
    private PageInfoManager pageInfoManager;

    @Resource
    private PromotionFacade promotionFacade;


    @Override
    public CmsPageResult<CmsModuleGiftPackAndCouponVO> giftPackCouponPage(CmsModelGiftPackPageReqDTO dto) {
        // 处理组件refPage数据
        return handleCmsModulePackCouponData(dto);
    }


    /**
     * The mapper returned here backs the inherited list() used to load the ref rows.
     */
    @Override
    protected CmsModuleRefMapper getMapper() {
        return mapper;
    }


    private CmsPageResult<CmsModuleGiftPackAndCouponVO> handleCmsModulePackCouponData(CmsModelGiftPackPageReqDTO dto) {
        List<CmsModuleGiftPackAndCouponVO> refList = null;
        String cacheKey = "";

        //非预览，从缓存拿数据
        if (CommonConstants.ZERO.equals(dto.getPreview()) && dto.getFront()) {
            cacheKey = getListPageCacheKey(dto);
            refList = (List<CmsModuleGiftPackAndCouponVO>) redisCacheProxy.get(cacheKey);
        }
        //缓存中没取到数据，从数据库取
        if (CollectionUtils.isEmpty(refList)) {
            refList = list(new Q().eq("moduleId", dto.getModuleId()).desc("sortValue"));
            //非预览，数据放到缓存
            if (CommonConstants.ZERO.equals(dto.getPreview()) && dto.getFront()) {
                redisCacheProxy.put(cacheKey, refList, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
            }
        }

        //取礼包数据
        CmsPageResult<CmsModuleGiftPackAndCouponVO> refPage = new CmsPageResult<>();
        if (CollectionUtils.isNotEmpty(refList)) {
            List<Long> idList = refList.stream().map(CmsModuleGiftPackAndCouponVO::getRefId).collect(Collectors.toList());
            // One batch call covers all ref ids, passing the session user id and the preview flag,
            // so receive status can differ per user.
            List<GiftPackAndCouponOutputDTO> outputDTOList = promotionFacade.queryPackCouponList(idList, SessionHelper.getUserId(), dto.getPreview());
            if (CollectionUtils.isEmpty(outputDTOList)) {
                // When the promotion service returns nothing, the result page has no list set at
                // all.
                return refPage;
            }

            // Details are grouped by id, because one ref id can map to several pack or coupon
            // entries.
            Map<Long, List<GiftPackAndCouponOutputDTO>> outputMap = outputDTOList.stream().collect(Collectors.groupingBy(GiftPackAndCouponOutputDTO::getId, Collectors.toList()));

            Iterator<CmsModuleGiftPackAndCouponVO> iterator = refList.iterator();
            while (iterator.hasNext()){
                CmsModuleGiftPackAndCouponVO ref = iterator.next();

                List<GiftPackAndCouponOutputDTO> refOutputList = outputMap.get(ref.getRefId());
                if (CollectionUtils.isEmpty(refOutputList)) {
                    // Removing the ref here takes it out of the returned list.
                    iterator.remove();
                    continue;
                }

                List<CmsModuleGiftPackAndCouponVO.PackCoupon> packCouponList = refOutputList.stream().map(e -> {
                    CmsModuleGiftPackAndCouponVO.PackCoupon packCoupon = new CmsModuleGiftPackAndCouponVO.PackCoupon();
                    BeanUtils.copyProperties(e, packCoupon);
                    return packCoupon;
                }).collect(Collectors.toList());

                ref.setPackCouponList(packCouponList);
                // The title and receive status are taken from the first entry of the group, so the
                // entries of one ref are expected to share them.
                ref.setPackTitle(refOutputList.get(0).getPackTitle());
                ref.setReceiveStatus(refOutputList.get(0).getReceiveStatus());

            }

            //返回数据
            refList.sort(Comparator.comparing(CmsModuleGiftPackAndCouponVO::getSortValue,Comparator.reverseOrder()));
            refPage.setListObj(refList);
        }
        return refPage;
    }


    /**
     * 拿缓存唯一key
     *
     * @param dto
     * @return
     */
    private String getListPageCacheKey(CmsModelGiftPackPageReqDTO dto) {
        // The module's page id is looked up on each cacheable call; for page 12 and module 34 the
        // key is PAGE_CACHE_KEY followed by 12_34.
        Long pageId = cmsModuleMapper.getForLong(new Q("pageId").eq("id", dto.getModuleId()));
        return CmsConstants.PAGE_CACHE_KEY + pageId + "_" + dto.getModuleId();
    }

}
