/*
 * Serves 拼团 module data for CMS pages. It loads the module's ref rows, fills each one from the
 * promotion service's theme data, optionally filters them by prescription status, trims them, adds
 * product price, picture and name, and then cuts a page. listPage only chooses the front flag, and
 * both paths run handleCmsModulePatchGrouponData. Only front calls with preview equal to ZERO read
 * and write the Redis cache keyed by page and module. Enrichment changes the ref objects in place,
 * and that is how price and picture data reach the returned page.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.mapper.CmsModuleRefMapper;
import com.calvatro.cms.business.service.CmsModulePatchGrouponService;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.cms.business.soa.facade.product.ProductFacade;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.business.utils.PageUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.model.dto.CmsModulePatchGrouponDTO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.remote.product.MerchantProductListByPageOutDTO;
import com.calvatro.cms.remote.product.MerchantProductPriceChannelVO;
import com.calvatro.cms.remote.promotion.PatchGrouponThemeAndProductOutputDTO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 拼团模块商品关联数据服务层实现类
 */
@Service
public class CmsModulePatchGrouponServiceImpl extends OdyEntityService<CmsModuleRefPO, CmsModulePatchGrouponVO, PageQueryArgs, QueryArgs, CmsModuleRefMapper>
    implements CmsModulePatchGrouponService {

    /**
     * Returned by getMapper, so the inherited list() reads module refs.
     */
    @Resource
    private CmsModuleRefMapper mapper;

    @Resource
    private CmsModuleMapper cmsModuleMapper;

    @Resource
    private PromotionFacade promotionFacade;

    /**
     * Supplies the sale prices and the picture, name and code for each mpId.
     */
    @Resource
    private ProductFacade productFacade;

    @Resource
    private PageInfoManager pageInfoManager;

    @Resource
    private RedisCacheProxy redisCacheProxy;

    /**
     * Its prescription switch decides whether filterPrescription runs.
     */
    @Resource
    private VerificationUserBlackManage verificationUserBlackManage;

    @Override
    public CmsPageResult<CmsModulePatchGrouponVO> listPage(CmsModulePatchGrouponDTO dto) {
        // The two paths differ only in whether the cache may be used.
        if(dto.getFront()){
            return listFrontPage(dto);
        }
        return listBackPage(dto);
    }

    private CmsPageResult<CmsModulePatchGrouponVO> listFrontPage(CmsModulePatchGrouponDTO dto) {
        return handleCmsModulePatchGrouponData(dto,true);
    }

    private CmsPageResult<CmsModulePatchGrouponVO> listBackPage(CmsModulePatchGrouponDTO dto) {
        return handleCmsModulePatchGrouponData(dto,false);
    }

    /**
     * 处理拼团模块关联数据
     */
    private CmsPageResult<CmsModulePatchGrouponVO> handleCmsModulePatchGrouponData(CmsModulePatchGrouponDTO dto,boolean front) {
        List<CmsModulePatchGrouponVO> refList = null;
        String cacheKey = "";
        // The cache is used only for front requests that are not previews; otherwise no key is
        // built and nothing is cached.
        if (CommonConstants.ZERO.equals(dto.getPreview()) && front) {
            cacheKey = getListPageCacheKey(dto);
            refList = (List<CmsModulePatchGrouponVO>) redisCacheProxy.get(cacheKey);
        }
        // A null or empty cached list counts as a miss and triggers a database read ordered by
        // sortValue descending.
        if (CollectionUtils.isEmpty(refList)) {
            refList = this.list(new Q().eq("moduleId", dto.getModuleId()).desc("sortValue"));
            if (CommonConstants.ZERO.equals(dto.getPreview()) && front) {
                redisCacheProxy.put(cacheKey, refList, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
            }
        }
        CmsPageResult<CmsModulePatchGrouponVO> refPage = new CmsPageResult<>();
        refPage.setPageNow(dto.getPage());
        if (CollectionUtils.isNotEmpty(refList)) {
            List<Long> idList = refList.stream().map(CmsModulePatchGrouponVO::getRefId).collect(Collectors.toList());
            // Every refId goes to the promotion service in one call, together with the dto's
            // selected flag.
            List<PatchGrouponThemeAndProductOutputDTO> patchGrouponThemeAndProductOutputDTOList = promotionFacade.queryPatchGrouponThemeList(idList,dto.getSelected());
            if(CollectionUtils.isEmpty(patchGrouponThemeAndProductOutputDTOList)){
                return refPage;
            }
            // Themes are keyed by refId; toMap throws IllegalStateException if two themes share a
            // refId.
            Map<Long, PatchGrouponThemeAndProductOutputDTO> themeMap = patchGrouponThemeAndProductOutputDTOList.stream().collect(Collectors.toMap(PatchGrouponThemeAndProductOutputDTO::getRefId, Function.identity()));
            Iterator<CmsModulePatchGrouponVO> iterator = refList.iterator();
            // Refs without a theme are removed. The others take the theme's fields, and themeId
            // comes from the theme's id.
            while (iterator.hasNext()) {
                CmsModulePatchGrouponVO ref = iterator.next();
                PatchGrouponThemeAndProductOutputDTO patchGrouponThemeAndProductOutputDTO = themeMap.get(ref.getRefId());
                if (Objects.isNull(patchGrouponThemeAndProductOutputDTO)) {
                    iterator.remove();
                    continue;
                }
                ref.setActivityTitle(patchGrouponThemeAndProductOutputDTO.getActivityTitle());
                // The numeric limit is first stored as text. Values 0, 1 and 2 are then replaced
                // by labels (no limit, new members only, existing users only), and any other value
                // stays as its number.
                ref.setCustomerLimit(Objects.toString(patchGrouponThemeAndProductOutputDTO.getCustomerLimit(), null));
                ref.setEffEndDate(patchGrouponThemeAndProductOutputDTO.getEffEndDate());
                ref.setEffStartDate(patchGrouponThemeAndProductOutputDTO.getEffStartDate());
                ref.setGroupMembers(patchGrouponThemeAndProductOutputDTO.getGroupMembers());
                ref.setGrouponPrice(patchGrouponThemeAndProductOutputDTO.getGrouponPrice());
                ref.setMerchantId(patchGrouponThemeAndProductOutputDTO.getMerchantId());
                ref.setMerchantProductId(patchGrouponThemeAndProductOutputDTO.getMerchantProductId());
                ref.setMerchantProductName(patchGrouponThemeAndProductOutputDTO.getMerchantProductName());
                ref.setMpId(patchGrouponThemeAndProductOutputDTO.getMpId());
                ref.setRefId(patchGrouponThemeAndProductOutputDTO.getRefId());
                ref.setSelledItems(patchGrouponThemeAndProductOutputDTO.getSelledItems());
                ref.setStatus(patchGrouponThemeAndProductOutputDTO.getStatus());
                ref.setThemeId(patchGrouponThemeAndProductOutputDTO.getId());
                if(!Objects.isNull(patchGrouponThemeAndProductOutputDTO.getCustomerLimit())){
                    if(Objects.equals(0,patchGrouponThemeAndProductOutputDTO.getCustomerLimit())){
                        ref.setCustomerLimit("不限制");
                    }
                    if(Objects.equals(1,patchGrouponThemeAndProductOutputDTO.getCustomerLimit())){
                        ref.setCustomerLimit("新会员专享");
                    }
                    if(Objects.equals(2,patchGrouponThemeAndProductOutputDTO.getCustomerLimit())){
                        ref.setCustomerLimit("老用户专享");
                    }
                }
                // Value "1" sets ship to true, and "0" or a blank value sets it to false; any
                // other non-blank value leaves ship as loaded.
                if(StringUtils.isNotBlank(patchGrouponThemeAndProductOutputDTO.getValue())){
                    if(Objects.equals("0",patchGrouponThemeAndProductOutputDTO.getValue())){
                        ref.setShip(false);
                    }
                    if(Objects.equals("1",patchGrouponThemeAndProductOutputDTO.getValue())){
                        ref.setShip(true);
                    }
                }else {
                    ref.setShip(false);
                }
            }
            // When the switch is on, only refs that filterPrescription keeps go on.
            if (verificationUserBlackManage.verificationPrescriptionSwitch()) {
                refList = filterPrescription(refList);
            }

            // When not selected, showLimit is checked by fieldNotNull and the list is cut to its
            // first showLimit refs; for example, 8 refs with showLimit 5 keep 5, while 3 refs stay
            // 3.
            if(!dto.getSelected()){

              fieldNotNull(dto, "showLimit");
              Integer showLimit = dto.getShowLimit();

              Integer refSize = refList.size();

              if(refSize >= showLimit){
                refList = refList.stream().limit(showLimit).collect(Collectors.toList());
              }
            }

            //获取价格 商品图片地址 商品名称
            getProductPrice(refList);
            getProductPictureUrl(refList);

            // Total counts refs after filtering and trimming but before paging.
            refPage.setTotal(refList.size());
            Integer totalPage = PageUtils.getTotalPage(refList.size(), dto.getLimit());
            refPage.setTotalPage(totalPage);
            // The page is cut first, and then only that page is sorted by sortValue descending.
            List<CmsModulePatchGrouponVO> resultList = PageUtils.listPage(refList, dto.getLimit(), dto.getPage());
            resultList.sort(Comparator.comparing(CmsModulePatchGrouponVO::getSortValue, Comparator.reverseOrder()));
            refPage.setListObj(resultList);
        }
        return refPage;
    }

    /**
     * 商品列表分页缓存 key : "page_cache_key_"+ PageId + "_" + ModuleId (查询上级页面ID,并拼接)
     * */
    private String getListPageCacheKey(CmsModulePatchGrouponDTO dto) {
        // The key is PAGE_CACHE_KEY, then the parent page id, an underscore and the module id; for
        // example, module 12 on page 3 ends in 3_12.
        Long pageId = cmsModuleMapper.getForLong(new Q("pageId").eq("id", dto.getModuleId()));
        return CmsConstants.PAGE_CACHE_KEY + pageId + "_" + dto.getModuleId();
    }

    private void getProductPrice(List<CmsModulePatchGrouponVO> refList){
        // Prices for all mpIds are fetched in one call. Each ref takes salePriceWithTax from the
        // entry whose id equals its mpId, from the last such entry if several match, and keeps its
        // old value if none match. The list built here stays local, so the setters on the shared
        // objects are what the caller sees.
        List<Long> idList = refList.stream().map(CmsModulePatchGrouponVO::getMpId).collect(Collectors.toList());
        List<MerchantProductPriceChannelVO> list = productFacade.getProductPrice(idList);
        if(CollectionUtils.isNotEmpty(list)){
            refList = refList.stream().map(cmsModulePatchGrouponVO -> {
                list.stream().filter(merchantProductPriceChannelVO -> Objects.equals(cmsModulePatchGrouponVO.getMpId(),merchantProductPriceChannelVO.getId()))
                        .forEach(priceChannel -> cmsModulePatchGrouponVO.setSalePriceWithTax(priceChannel.getSalePriceWithTax()));
                return cmsModulePatchGrouponVO;
            }).collect(Collectors.toList());
        }
    }

    private void getProductPictureUrl(List<CmsModulePatchGrouponVO> refList){
        // Matching works as in getProductPrice. A matched product sets pictureUrl and code, and it
        // overwrites the merchantProductName taken from the theme.
        List<Long> idList = refList.stream().map(CmsModulePatchGrouponVO::getMpId).collect(Collectors.toList());
        List<MerchantProductListByPageOutDTO> list = productFacade.getProductPictureUrl(idList);
        if(CollectionUtils.isNotEmpty(list)){
            refList = refList.stream().map(cmsModulePatchGrouponVO -> {
                list.stream().filter(merchantProductListByPageOutDTO -> Objects.equals(cmsModulePatchGrouponVO.getMpId(),merchantProductListByPageOutDTO.getId()))
                        .forEach(
                                product -> {
                                    cmsModulePatchGrouponVO.setPictureUrl(product.getMainPictureUrl());
                                    cmsModulePatchGrouponVO.setMerchantProductName(product.getChineseName());
                                    cmsModulePatchGrouponVO.setCode(product.getCode());
                                }
                        );
                return cmsModulePatchGrouponVO;
            }).collect(Collectors.toList());
        }
    }

    @Override
    protected CmsModuleRefMapper getMapper() {
        return mapper;
    }

    /**
     * 根据mp_id 过滤处方药
     */

    private List<CmsModulePatchGrouponVO> filterPrescription(List<CmsModulePatchGrouponVO> inputData) {
        // Asks for product records of dataType 3 whose parent ids are these mpIds, reading only
        // the first page with up to 100 items.
        List<Long> mpIds = inputData.stream().map(CmsModulePatchGrouponVO::getMpId).collect(Collectors.toList());

        MerchantProductListMerchantProductByPageRequest input = new MerchantProductListMerchantProductByPageRequest();
        input.setParentIds(mpIds);
        input.setCurrentPage(1);
        input.setItemsPerPage(100);
        input.setDataType(3);

        PageResponse<MerchantProductListMerchantProductByPageResponse> response = SoaSdk.invoke(input);

        // Keeps response ids whose medicalType is not 0. A ref survives only if its mpId is among
        // them, so a product missing from the response drops its ref too.
        List<Long> resMpids = response.getData().stream().filter(x -> x.getMedicalType() != 0)
                .map(MerchantProductListMerchantProductByPageResponse::getId).collect(Collectors.toList());

        return inputData.stream().filter(x -> resMpids.contains(x.getMpId())).collect(Collectors.toList());
    }

}
