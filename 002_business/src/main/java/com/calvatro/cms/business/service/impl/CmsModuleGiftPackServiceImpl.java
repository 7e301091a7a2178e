/*
 * Serves gift-pack module data for CMS pages by joining the module's stored ref rows with
 * gift-pack details from the promotion service. listPage sends front-end or preview calls to
 * listFrontPage, which can read and write the ref list through Redis under a key built from page
 * and module. Other calls go to listBackPage, which always reads the database. Both paths ask the
 * promotion service for every referenced pack in one request, copy pack fields onto the matching
 * refs and drop refs with no pack, then sort by sortValue descending and cut the requested page
 * locally. giftPackPage instead lists packs straight from the promotion service for picking, and
 * marks packs already linked to the module.
 */
package com.calvatro.cms.business.service.impl;

import com.google.common.collect.Lists;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.mapper.CmsModuleRefMapper;
import com.calvatro.cms.business.service.CmsModuleGiftPackService;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.business.utils.CmsPromotionUtils;
import com.calvatro.cms.business.utils.PageUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.model.dto.CmsModelGiftPackPageReqDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModuleGiftPackVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.page.PageResult;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.util.BeanUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.promotion.request.GiftPackGetGiftPackListRequest;
import ody.soa.promotion.response.GiftPackGetGiftPackListResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 促销礼包模块数据服务层实现类
 */
@Service
public class CmsModuleGiftPackServiceImpl extends OdyEntityService<CmsModuleRefPO, CmsModuleGiftPackVO, PageQueryArgs, QueryArgs, CmsModuleRefMapper>
    implements CmsModuleGiftPackService {

    /**
     * Returned by getMapper, so the inherited list() calls query the module-ref rows.
     */
    @Resource
    private CmsModuleRefMapper mapper;

    @Resource
    private CmsModuleMapper cmsModuleMapper;

    @Resource
    private PromotionFacade promotionFacade;

    @Resource
    private PageInfoManager pageInfoManager;

    /**
     * Holds a front-page module's ref list, which expires after the H5 cache minutes read from
     * PageInfoManager.
     */
    @Resource
    private RedisCacheProxy redisCacheProxy;

    @Override
    protected CmsModuleRefMapper getMapper() {
        return mapper;
    }

    @Override
    public CmsPageResult<CmsModuleGiftPackVO> listPage(CmsModelGiftPackPageReqDTO dto) {
        // A front request, or a preview flagged ONE, takes the front path; every other call reads
        // refs straight from the database.
        if(dto.getFront() || dto.getPreview() == CommonConstants.ONE){
            return listFrontPage(dto);
        }
        return listBackPage(dto);
    }

    private Integer getCouponGiveRule() {
        return CmsPromotionUtils.PROMOTION_DATA_TYPE.get(
                "coupon:" + ModuleDataTypeEnum.DATATYPE_PLATFORM_COUPON.getDataType());
    }

    private CmsPageResult<CmsModuleGiftPackVO> listFrontPage(CmsModelGiftPackPageReqDTO dto) {
        List<CmsModuleGiftPackVO> refList = null;
        String cacheKey = "";
        // The cache is used only when preview equals ZERO, so previews always read fresh database
        // rows and never overwrite the cached list.
        if (CommonConstants.ZERO.equals(dto.getPreview())) {
            cacheKey = getListPageCacheKey(dto);
            refList = (List<CmsModuleGiftPackVO>) redisCacheProxy.get(cacheKey);
        }
        // A null or empty cache entry counts as a miss, so a module with no refs is queried again
        // on each call.
        if (refList == null || refList.size() == 0) {
            refList = this.list(new Q().eq("moduleId", dto.getModuleId()).desc("sortValue"));
            if (CommonConstants.ZERO.equals(dto.getPreview())) {
                redisCacheProxy.put(cacheKey, refList, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
            }
        }
        CmsPageResult<CmsModuleGiftPackVO> refPage = new CmsPageResult<>();
        // pageNow is set before any early return, so even an empty result echoes the requested
        // page.
        refPage.setPageNow(dto.getCurrentPage());
        if (CollectionUtils.isNotEmpty(refList)) {
            //礼包ID作为查询条件
            List<Long> idList = refList.stream().map(CmsModuleGiftPackVO::getRefId).collect(Collectors.toList());
            // Id and title filters come from the request and status is fixed to 4; the paging set
            // inside getGiftPackQuery is replaced just below.
            GiftPackGetGiftPackListRequest giftPackListRequest = getGiftPackQuery(dto, 4);
            giftPackListRequest.setIds(idList);
            // Every ref's pack in one answer; the page is cut below.
            giftPackListRequest.setPageNum(1);
            giftPackListRequest.setPageSize(idList.size());
            PageResult<GiftPackGetGiftPackListResponse> giftPackPage = promotionFacade.queryGiftPackPage(giftPackListRequest);
            // If the promotion service returns nothing, the result carries only pageNow, with no
            // list and no total.
            if (null == giftPackPage || CollectionUtils.isEmpty(giftPackPage.getListObj())) {
                return refPage;
            }
            // Collectors.toMap throws IllegalStateException if two returned packs share an id.
            Map<Long, GiftPackGetGiftPackListResponse> giftPackMap = giftPackPage.getListObj()
                    .stream().collect(Collectors.toMap(GiftPackGetGiftPackListResponse::getId, Function.identity()));
            Iterator<CmsModuleGiftPackVO> iterator = refList.iterator();
            GiftPackGetGiftPackListResponse giftPack = null;
            CmsModuleGiftPackVO ref = null;
            // Refs whose pack was not returned are removed. The rest get the pack's properties
            // copied in, except id, so each ref keeps its own row id.
            while (iterator.hasNext()) {
                ref = iterator.next();
                giftPack = giftPackMap.get(ref.getRefId());
                if (giftPack == null) {
                    iterator.remove();
                    continue;
                }
                BeanUtils.copyProperties(giftPack,ref,"id");
            }
            // Total counts the matched refs before paging; for example, 7 matches give a total of
            // 7 whatever the page size.
            refPage.setTotal(refList.size());
            Integer totalPage = PageUtils.getTotalPage(refList.size(), dto.getItemsPerPage());
            refPage.setTotalPage(totalPage);
            // Sorting before PageUtils.listPage makes the page cut follow sortValue descending.
            refList.sort(Comparator.comparing(CmsModuleGiftPackVO::getSortValue, Comparator.reverseOrder()));
            List<CmsModuleGiftPackVO> resultList = PageUtils.listPage(refList, dto.getItemsPerPage(), dto.getCurrentPage());
            refPage.setListObj(resultList);
        }
        return refPage;
    }

    private CmsPageResult<CmsModuleGiftPackVO> listBackPage(CmsModelGiftPackPageReqDTO dto) {
        // This path never reads or writes the cache.
        List<CmsModuleGiftPackVO> refList = this.list(new Q().eq("moduleId", dto.getModuleId()).desc("sortValue"));
        CmsPageResult<CmsModuleGiftPackVO> refPage = new CmsPageResult<>();
        refPage.setPageNow(dto.getCurrentPage());
        if (CollectionUtils.isNotEmpty(refList)) {
            //礼包ID作为查询条件
            List<Long> idList = refList.stream().map(CmsModuleGiftPackVO::getRefId).collect(Collectors.toList());
            GiftPackGetGiftPackListRequest giftPackListRequest = getGiftPackQuery(dto, null);
            giftPackListRequest.setIds(idList);
            // Status 7 is set here because getGiftPackQuery received null and set no status.
            giftPackListRequest.setStatus(7);
            giftPackListRequest.setPageNum(1);
            giftPackListRequest.setPageSize(idList.size());
            PageResult<GiftPackGetGiftPackListResponse> giftPackPage = promotionFacade.queryGiftPackPage(giftPackListRequest);
            if (null == giftPackPage || CollectionUtils.isEmpty(giftPackPage.getListObj())) {
                return refPage;
            }
            // Refs are keyed by refId; toMap throws IllegalStateException if the module links the
            // same pack twice.
            Map<Long, CmsModuleGiftPackVO> refMap = refList.stream()
                    .collect(Collectors.toMap(CmsModuleGiftPackVO::getRefId, Function.identity()));
            List<CmsModuleGiftPackVO> newGiftPackList = Lists.newArrayListWithCapacity(giftPackPage.getListObj().size());
            CmsModuleGiftPackVO ref = null;
            // The list is rebuilt in the promotion service's order and keeps only packs that map
            // to a ref, then is re-sorted by sortValue before paging.
            refList = Lists.newArrayList();
            for (GiftPackGetGiftPackListResponse giftPack : giftPackPage.getListObj()) {
                ref = refMap.get(giftPack.getId());
                if (ref != null) {
                    BeanUtils.copyProperties(giftPack, ref, "id");
                    refList.add(ref);
                }
            }
            refPage.setTotal(refList.size());
            Integer totalPage = PageUtils.getTotalPage(refList.size(), dto.getItemsPerPage());
            refPage.setTotalPage(totalPage);
            refList.sort(Comparator.comparing(CmsModuleGiftPackVO::getSortValue, Comparator.reverseOrder()));
            refPage.setListObj(PageUtils.listPage(refList, dto.getItemsPerPage(), dto.getCurrentPage()));
        }
        return refPage;
    }

    /**
     * 商品列表分页缓存 key : "page_cache_key_"+ PageId + "_" + ModuleId (查询上级页面ID,并拼接)
     * */
    private String getListPageCacheKey(CmsModelGiftPackPageReqDTO dto) {
        // The key is PAGE_CACHE_KEY, then the parent page id, an underscore and the module id; for
        // example, module 12 on page 3 ends in 3_12.
        Long pageId = cmsModuleMapper.getForLong(new Q("pageId").eq("id", dto.getModuleId()));
        return CmsConstants.PAGE_CACHE_KEY + pageId + "_" + dto.getModuleId();
    }


    @Override
    public PageResult<CmsModuleGiftPackVO> giftPackPage(CmsModelGiftPackPageReqDTO dto) {
        // Filters and paging come straight from the dto, so the promotion service pages the result
        // and its total is passed through unchanged.
        GiftPackGetGiftPackListRequest query = getGiftPackQuery(dto, 4);
        query.setStatus(7);
        PageResult<GiftPackGetGiftPackListResponse> pageResult = promotionFacade.queryGiftPackPage(query);
        PageResult<CmsModuleGiftPackVO> refPage = new PageResult<>();
        if (pageResult != null && CollectionUtils.isNotEmpty(pageResult.getListObj())) {
            List<Long> existRefIdList = Collections.emptyList();
            // Without a moduleId the id list stays empty and no pack is marked as existing.
            if (null != dto.getModuleId()) {
                existRefIdList = mapper.listForLong(new Q("refId").eq("moduleId", dto.getModuleId()));
            }
            List<CmsModuleGiftPackVO> refList = Lists.newArrayList();
            CmsModuleGiftPackVO ref = null;
            for (GiftPackGetGiftPackListResponse giftPack : pageResult.getListObj()) {
                ref = BeanUtils.copyProperties(giftPack, CmsModuleGiftPackVO.class);
                // The pack id moves into refId and id is cleared, so the VO reads as a ref row not
                // yet saved.
                ref.setRefId(ref.getId());
                ref.setId(null);
                if (CollectionUtils.isNotEmpty(existRefIdList) && existRefIdList.contains(giftPack.getId())) {
                    ref.setExist(Boolean.TRUE);
                }
                refList.add(ref);
            }
            refPage.setTotal(pageResult.getTotal());
            refPage.setListObj(refList);
        }
        return refPage;
    }

    /**
     * Builds the promotion query from the dto's pack id, title and paging; status is set only when
     * non-null, so a null argument leaves the request's own default.
     */
    private GiftPackGetGiftPackListRequest getGiftPackQuery(CmsModelGiftPackPageReqDTO dto, Integer giftPackStatus) {
        GiftPackGetGiftPackListRequest query = new GiftPackGetGiftPackListRequest();
        query.setId(dto.getGiftPackId());
        query.setPackTitle(dto.getPackTitle());
        if(null != giftPackStatus){
            query.setStatus(giftPackStatus);
        }
        query.setPageNum(dto.getCurrentPage());
        query.setPageSize(dto.getItemsPerPage());
        return query;
    }
}
