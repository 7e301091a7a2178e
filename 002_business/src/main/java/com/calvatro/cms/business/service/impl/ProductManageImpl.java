/*
 * Builds product listings for CMS modules by querying the product search service through
 * ProductSearchFacade and converting the hits into ModuleDataVO records. Lookup by id converts
 * each hit and rewrites its picture to a default cut size. Module paging reads the module's
 * template variables for a display cap and a sort rule, then builds and sends a search request. It
 * re-sorts the page locally, overlays custom names and pictures stored as module data, and adds
 * navigation categories when no category is chosen. Selection search limits merchants to those
 * MerchantManage reports as authorized, and recommendation paging parses its response as generic
 * JSON.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.mapper.CmsPageMapper;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.cms.business.service.ProductManage;
import com.calvatro.cms.business.soa.facade.search.ProductSearchFacade;
import com.calvatro.cms.business.utils.CmsImageCutUtils;
import com.calvatro.cms.business.utils.CmsModuleDataVoConverter;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.business.utils.Collections3;
import com.calvatro.cms.business.utils.PageUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.ModuleVarEnum;
import com.calvatro.cms.enums.MpFlagEnum;
import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.model.vo.NavCategoryVO;
import com.calvatro.cms.model.vo.SelectionSearchInputVO;
import com.calvatro.cms.remote.search.SceneNoEnum;
import com.calvatro.page.Pagination;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.user.client.api.DomainContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.search.request.SearchSearchRequest;
import ody.soa.search.request.SelectionProductSelectionSearch2Request;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.search.response.SearchRecommendMpListResponse;
import ody.soa.search.response.SearchSearchResponse;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;
import ody.soa.util.DeepCopier;
import ody.soa.util.IBaseModel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Service;

/**
 * 商品相关方法实现
 */
@Service
public class ProductManageImpl implements ProductManage {

    @Resource
    private ProductSearchFacade productSearchFacade;
    @Resource
    private CmsModuleMapper cmsModuleMapper;
    @Resource
    private CmsPageMapper cmsPageMapper;
    @Resource
    private CmsModuleDataService cmsModuleDataService;
    @Resource
    private PageInfoManager pageInfoManager;
    @Resource
    private MerchantManage merchantManage;

    /**
     * Defaults to non-point products, which search with the merchant product flag.
     */
    @Override
    public Map<Long, ModuleDataVO> getProductInfoMapByMpId(List<Long> mpIdList) {
        return getProductInfoMapByMpId(mpIdList, CmsConstants.NO);
    }

    @Override
    public Map<Long, ModuleDataVO> getProductInfoMapByMpId(List<Long> mpIdList, Integer isPointMp) {
        // Only YES selects the shop flag used for point products. NO, null or any other value
        // selects the merchant flag.
        MpFlagEnum mpFlag = CmsConstants.YES.equals(isPointMp) ? MpFlagEnum.SHOP: MpFlagEnum.MERCHANT;
        Map<Long, SearchByIdResponse> merchantProductMap = productSearchFacade.searchById(mpIdList, mpFlag);
        if (MapUtils.isNotEmpty(merchantProductMap)) {
            Map<Long, ModuleDataVO> moduleDataMap = Maps.newHashMapWithExpectedSize(merchantProductMap.size());
            Set<Map.Entry<Long, SearchByIdResponse>> entries = merchantProductMap.entrySet();
            for (Map.Entry<Long, SearchByIdResponse> entry : entries) {
                SearchByIdResponse merchantProduct = entry.getValue();
                // Each hit goes through the same converter that module paging uses, cast to
                // IBaseModel.
                ModuleDataVO moduleData = CmsModuleDataVoConverter.convertFromSearchResult(null, (IBaseModel) merchantProduct);
                // Rewrites the picture URL through the image cut helper at the default size,
                // replacing the converter's value.
                moduleData.setPicUrl(CmsImageCutUtils.getCutImgUrl(CmsImageCutUtils.PIC_SIZE_DEFAULT, moduleData.getPicUrl()));
                // Keys are taken straight from the search response map, so ids the search did not
                // return are simply absent.
                moduleDataMap.put(entry.getKey(), moduleData);
            }
            return moduleDataMap;
        }
        // Returned when the search gives back a null or empty map.
        return Collections.emptyMap();
    }

    @Override
    public CmsPageResult<ModuleDataVO> queryProductPage(Long moduleId, Long saleAreaCode, Long categoryId, Long merchantId, Long storeId, String mpCode, Integer pageSize, Integer pageNo) {
        SearchSearchRequest request = new SearchSearchRequest();
        // Loads only the page id and template variables of the module; nothing else of the module
        // row is needed here.
        CmsModulePO module = cmsModuleMapper.get(new Q("pageId", "templateVariable").eq("id", moduleId));
        int startIndex = Pagination.getStartItem(pageNo,pageSize);
        request.setStart(startIndex);
        request.setCount(pageSize);

        // 商品集最多显示个数（默认不限制）
        Integer displayNum = ModuleVarEnum.DISPLAY_NUM.getValue(module.getTemplateVariable());
        if (displayNum != null) {
            if (startIndex >= displayNum) {
                // The whole requested page lies beyond the cap. An empty result is returned
                // without calling the search, and pageNow stays unset.
                return new CmsPageResult<>();
            }
            // 防止超过最多显示个数
            if (startIndex + pageSize > displayNum) {
                // Trims the last page to the cap. With displayNum 25, pageSize 10 and a start
                // index of 20, only 5 items are requested; a start index of 30 returns an empty
                // page instead.
                int count = displayNum - startIndex;
                request.setCount(count);
            }
        }

        if (saleAreaCode != null) {
            request.setSaleAreaCodes(ImmutableList.of(saleAreaCode));
        }
        request.setCmsModuleId(moduleId);
        if (categoryId != null) {
            request.setNavCategoryIds(ImmutableList.of(categoryId));
        }
        request.setKeyword(mpCode);
        // The store filter takes precedence: when both ids are given, only the store id is sent
        // and the merchant id is ignored.
        if (storeId != null) {
            request.addStoreId(storeId);
        } else if(merchantId != null){
            request.addMerchantId(merchantId);
        }
        // 商品集设置的排序规则
        setDataSortRole(request, module.getTemplateVariable());
        request.setChannelCode(DomainContainer.getChannelCode());
        // Reads the type of the page that owns the module. Whether it is a point page decides if
        // the search is limited to point products.
        Integer pageType = cmsPageMapper.getForInteger(new Q("type").eq("id", module.getPageId()));

        request.setIs_point_mp(CmsPageTypeUtils.isPointPage(pageType));
        SearchSearchResponse response = productSearchFacade.search(request);
        CmsPageResult<ModuleDataVO> pageResult = new CmsPageResult<>();
        pageResult.setPageNow(pageNo);
        // Without hits, the result carries only pageNow: no list, total or navigation categories.
        if (response != null && CollectionUtils.isNotEmpty(response.getMerchantProductResult())) {
            // 校验商品集设置的排序规则
            List<SearchSearchResponse.MerchantProduct> merchantProducts = checkDataSortRole(request, response.getMerchantProductResult(), module.getTemplateVariable());

            List<ModuleDataVO> moduleDataList = convertToModuleData(moduleId, merchantProducts);
            // Adds navigation categories only when no category filter was given.
            extractNavCategory(categoryId, response, pageResult);
            pageResult.setListObj(moduleDataList);
            int totalHit = (int) response.getTotalHit();
            //若设置了显示个数且返回的总个数超过设置个数，则按设置的显示个数返回
            if (displayNum != null && displayNum < totalHit) {
                // Caps the reported total. With displayNum 25 and 40 hits, the total is 25 and the
                // page count is derived from 25, not 40.
                pageResult.setTotal(displayNum);
            } else {
                pageResult.setTotal(totalHit);
            }
            pageResult.setTotalPage(PageUtils.getTotalPage(pageResult.getTotal(), pageSize));
        }
        return pageResult;
    }

    @Override
    public CmsPageResult<ModuleDataVO> selectionSearch2(SelectionSearchInputVO input) {
        SelectionProductSelectionSearch2Request request = getProductSearchRequest(input);
        SelectionProductSelectionSearch2Response response = productSearchFacade.selectionSearch2(request);
        CmsPageResult<ModuleDataVO> pageResult = new CmsPageResult<>();
        if (response != null && CollectionUtils.isNotEmpty(response.getMerchantProducts())) {
            List<ModuleDataVO> moduleDataList = convertToModuleData(input.getModuleId(),
                    DeepCopier.copy(response.getMerchantProducts(), SearchSearchResponse.MerchantProduct.class));
            pageResult.setListObj(moduleDataList);
            pageResult.setTotal((int) response.getTotalHit());
            // The page count uses the input's itemsPerPage, the same value sent as the request
            // count.
            pageResult.setTotalPage(PageUtils.getTotalPage(pageResult.getTotal(), input.getItemsPerPage()));
        }
        return pageResult;
    }

    @Override
    public CmsPageResult<ModuleDataVO> queryRecommendProductPage(Long saleAreaCode, Integer isPointMp, Long storeId, Integer pageNo, Integer pageSize) {
        CmsPageResult<ModuleDataVO> pageResult = new CmsPageResult<>();
        pageResult.setPageNow(pageNo);
        // Asks for recommendations of the INDEX scene, passing the paging and filters through
        // unchanged.
        SearchRecommendMpListResponse response = productSearchFacade.recommendMpList(SceneNoEnum.INDEX.getCode(), saleAreaCode, isPointMp, storeId, pageNo, pageSize);

        if(response != null && response.getData()!= null){
            // Serializes the response data and parses it back so its fields can be read by name
            // without a typed model.
            JSONObject result = JSON.parseObject(JSON.toJSONString(response.getData()));
            // With fastjson's getIntValue, a missing totalCount reads as 0, giving a zero total.
            pageResult.setTotalPage(PageUtils.getTotalPage(result.getIntValue("totalCount"),pageSize));
            pageResult.setTotal(result.getIntValue("totalCount"));

            JSONArray dataList = result.getJSONArray("dataList");
            if(CollectionUtils.isNotEmpty(dataList)){
                List<ModuleDataVO> moduleDataList = Lists.newArrayListWithCapacity(dataList.size());
                for (int i = 0;i<dataList.size();i++ ) {
                    JSONObject data = dataList.getJSONObject(i);
                    // Fields matching ModuleDataVO properties are bound directly. The code then
                    // copies mpCode and takes the product type from the JSON "type" field.
                    ModuleDataVO moduleData = data.toJavaObject(ModuleDataVO.class);
                    moduleData.setCode(moduleData.getMpCode());
                    moduleData.setMpType(data.getInteger("type"));

                    JSONObject commentInfo = data.getJSONObject("commentInfo");
                    if(commentInfo != null){
                        Integer goodRate = commentInfo.getInteger("goodRate");
                        // A null rate stays null. A rate below CommonConstants.ZERO is replaced by
                        // the default positive rate, while zero and above are kept.
                        moduleData.setPositiveRate(goodRate);
                        if(goodRate != null && NumberUtils.compare(goodRate, CommonConstants.ZERO) < CommonConstants.ZERO){
                            moduleData.setPositiveRate(CmsConstants.DEFAULT_POSITIVE_RATE);
                        }
                        Integer commentNum = commentInfo.getInteger("commentNum");
                        // A negative comment count is clamped to CommonConstants.ZERO, and a null
                        // count stays null.
                        moduleData.setRatingCount(commentNum);
                        if(commentNum != null && NumberUtils.compare(commentNum, CommonConstants.ZERO) < CommonConstants.ZERO){
                            moduleData.setRatingCount(CommonConstants.ZERO);
                        }
                    }
                    moduleDataList.add(moduleData);
                }
                pageResult.setListObj(moduleDataList);
            }
        }
        return pageResult;
    }

    /**
     * 封装入参
     */
    private SelectionProductSelectionSearch2Request getProductSearchRequest(SelectionSearchInputVO input) {
        // Maps the selection input onto a selection search request. Only on-shelf products are
        // requested, with the fixed combine setting.
        SelectionProductSelectionSearch2Request searchRequest = new SelectionProductSelectionSearch2Request();

        // 公司ID
        searchRequest.setCompanyId(SystemContext.getCompanyId());
        // 商品标识
        searchRequest.setMpFlag(input.getMpFlag());
        // 搜索的关键字，多个关键字以空格间隔
        searchRequest.setKeyword(input.getKeyword());
        // 上架状态
        searchRequest.setManagementState(SelectionProductSelectionSearch2Request.CanSale.ON_SHELF);
        searchRequest.setCombine(CmsConstants.COMBINE);

        // mpCode
        if (StringUtils.isNotBlank(input.getCodes())) {
            // A non-blank code or third-party code is sent as a one-element list; blank values add
            // no code filter.
            searchRequest.setCodes(ImmutableList.of(input.getCodes()));
        }
        // 第三方编码
        if (StringUtils.isNotBlank(input.getThirdCode())) {
            searchRequest.setThirdCodes(ImmutableList.of(input.getThirdCode()));
        }

        // 商家名称
        searchRequest.setMerchantName(input.getMerchantName());
        // 商品分类
        searchRequest.setCategoryIds(input.getCategoryIds());
        // 是否查询多个渠道商品
        searchRequest.setMergeChannelCode(CmsConstants.YES.equals(input.getIsMergeChannels()));
        // The merge flag is true only when the input's merge setting equals YES.
        searchRequest.setChannelCodes(input.getChannels());
        // 积分页面，只查询积分商品
        if (CmsPageTypeUtils.POINT_MALL_INDEX.getPageType().equals(input.getPageType())) {
            // This overrides the mpFlag set from the input above, so it must stay after that
            // assignment.
            searchRequest.setIs_point_mp(CmsConstants.YES);
            searchRequest.setMpFlag(MpFlagEnum.SHOP.getMpFlag());
        }
        // 门店ID
        searchRequest.setStoreIds(input.getStoreIds());
        // 范围
        searchRequest.setStart(Pagination.getStartItem(input.getCurrentPage(), input.getItemsPerPage()));
        searchRequest.setCount(input.getItemsPerPage());
        // 语种
        searchRequest.setLocale(input.getLang());
        // 权限相关信息
        List<Long> merchantIds = merchantManage.queryUserMerchantIds();
        if (CollectionUtils.isNotEmpty(input.getMerchantIds())) {
            // Requested merchant ids are compared with the authorized ids, and the entry under key
            // 0 is used as the shared merchants.
            Map<Integer, List<Long>> resultMap = Collections3.findListDiff(input.getMerchantIds(), merchantIds, Long.class);
            if (resultMap != null && resultMap.get(0) != null) {
                List<Long> sameMerchants = resultMap.get(0);
                if (CollectionUtils.isNotEmpty(sameMerchants)) {
                    // When the shared list is empty, the full authorized list is sent instead.
                    // When the map is null or has no key-0 entry, no merchant ids are set at all.
                    searchRequest.setMerchantIds(sameMerchants);
                } else {
                    searchRequest.setMerchantIds(merchantIds);
                }
            }
        } else {
            // With no requested merchants, the search covers every merchant the user is authorized
            // for.
            searchRequest.setMerchantIds(merchantIds);
        }

        return searchRequest;
    }

    /**
     * 提取商品导航分类信息
     *
     * @param categoryId      当前分类ID
     * @param result          搜索结果
     * @param pageResult      结果存放容器
     */
    private void extractNavCategory(Long categoryId, SearchSearchResponse result, CmsPageResult<ModuleDataVO> pageResult) {
        // 仅在未指定分类时提取导航分类
        if (categoryId != null) {
            return;
        }
        // The nav category tree returned alongside the search hits.
        List<SearchSearchResponse.CategoryTreeResult> navCategoryTreeResult = result.getNavCategoryTreeResult();
        if (CollectionUtils.isNotEmpty(navCategoryTreeResult)) {
            // A leading entry with no category id, named from the dictionary and given the
            // configured default picture, is added before the real categories.
            NavCategoryVO all = new NavCategoryVO();
            all.setCategoryName(DictUtils.getName("default_category_name", "default_category_name"));
            //获取默认分类图片地址
            all.setPictureUrl(pageInfoManager.getStringByKey(PageInfoConstants.DEFAULT_CATEGORY_PIC_URL));
            pageResult.getNavCategoryList().add(all);
            // Only the children of the first root node are listed, in the order the search
            // returned them.
            List<SearchSearchResponse.CategoryTreeResult> navCateList = navCategoryTreeResult.get(0).getChildren();
            for (SearchSearchResponse.CategoryTreeResult navCate : navCateList) {
                NavCategoryVO cmsNavCategory = new NavCategoryVO();
                cmsNavCategory.setCategoryId(navCate.getId());
                cmsNavCategory.setCategoryName(navCate.getName());
                cmsNavCategory.setPictureUrl(navCate.getPictureUrl());
                pageResult.getNavCategoryList().add(cmsNavCategory);
            }
        }
    }

    /**
     * 将搜索引擎搜索得到的商品转换为对应模块数据对
     *
     * @param moduleId              模块ID
     * @param merchantProductList   商品列表
     */
    private List<ModuleDataVO> convertToModuleData(Long moduleId, List<SearchSearchResponse.MerchantProduct> merchantProductList) {
        // 商品转化为模块数据对相应数据
        List<ModuleDataVO> moduleDataList = Lists.newArrayListWithCapacity(merchantProductList.size());
        // Codes are collected so all custom module data for the page comes from one query, rather
        // than one query per product.
        List<String> mpCodeList = Lists.newArrayListWithCapacity(merchantProductList.size());
        for (SearchSearchResponse.MerchantProduct merchantProduct : merchantProductList) {
            ModuleDataVO moduleData = CmsModuleDataVoConverter.convertFromSearchResult(null, merchantProduct);
            mpCodeList.add(moduleData.getMpCode());
            moduleDataList.add(moduleData);
        }
        // 批量查找因手工维护了对应模块数据的商品
        List<CmsModuleDataVO> dataList = cmsModuleDataService.list(new Q("mpCode", "merchantId", "mpId", "customName", "customPic").eq("moduleId", moduleId).in("mpCode", mpCodeList));
        if (CollectionUtils.isNotEmpty(dataList)) {
            // Maps the stored records by mpId. Two records with the same mpId make
            // Collectors.toMap throw IllegalStateException.
            Map<Long, CmsModuleDataVO> dataMap = dataList.stream().collect(Collectors.toMap(CmsModuleDataVO::getMpId, Function.identity()));
            for (ModuleDataVO moduleData : moduleDataList) {
                // Stored records are matched by the product's mmpId against the stored mpId.
                CmsModuleDataVO data = dataMap.get(moduleData.getMmpId());
                if (data != null) {
                    moduleData.setCustomName(data.getCustomName());
                    moduleData.setCustomPic(data.getCustomPic());
                    // Marks the product as having stored module data, even when both custom fields
                    // are blank.
                    moduleData.setExist(Boolean.TRUE);
                    // 有自定义名称的设置为自定义的名称
                    if (StringUtils.isNotBlank(data.getCustomName())) {
                        // The custom name and picture replace the search values only when
                        // non-blank; the customName and customPic fields are copied either way.
                        moduleData.setMpName(data.getCustomName());
                    }
                    // 有自定义图片的设置为自定义的图片
                    if (StringUtils.isNotBlank(data.getCustomPic())) {
                        moduleData.setPicUrl(data.getCustomPic());
                    }
                }
            }
        }

        return moduleDataList;
    }

    /**
     * 得到商品的排序角色，并设置到搜索请求参数中
     *
     * @param request           搜索请求参数对象
     * @param templateVariable  模板变量
     */
    private void setDataSortRole(SearchSearchRequest request, String templateVariable) {
        // Role mapping: 1 price descending, 2 price ascending, 3 sales volume descending, 4 sales
        // volume ascending, 5 points descending, 6 points ascending. A null, non-positive or other
        // value adds no sort type.
        Integer dataSortRole = ModuleVarEnum.DATA_SORT_ROLE.getValue(templateVariable);
        if (dataSortRole != null && dataSortRole > 0) {
            switch (dataSortRole) {
                case 1:
                    request.addSortType(SearchSearchRequest.SortType.price_desc);
                    break;
                case 2:
                    request.addSortType(SearchSearchRequest.SortType.price_asc);
                    break;
                case 3:
                    request.addSortType(SearchSearchRequest.SortType.volume4sale_desc);
                    break;
                case 4:
                    request.addSortType(SearchSearchRequest.SortType.volume4sale_asc);
                    break;
                case 5:
                    request.addSortType(SearchSearchRequest.SortType.point_desc);
                    break;
                case 6:
                    request.addSortType(SearchSearchRequest.SortType.point_asc);
                    break;
                default :
                    break;
            }
        }
    }

    /**
     * 校验商品的排序
     *
     * @param request                   搜索请求参数对象
     * @param merchantProductResult     商品集合
     * @param templateVariable          模板变量
     */
    private List<SearchSearchResponse.MerchantProduct> checkDataSortRole(SearchSearchRequest request, List<SearchSearchResponse.MerchantProduct> merchantProductResult, String templateVariable) {
        List<SearchSearchResponse.MerchantProduct> resultList = new ArrayList<>();
        // Re-reads the role from the template variables rather than the request; the request
        // argument is not read here.
        Integer dataSortRole = ModuleVarEnum.DATA_SORT_ROLE.getValue(templateVariable);
        List<SearchSearchResponse.MerchantProduct> nullList = null;
        // Cases 1–4 mirror setDataSortRole; other roles (points) keep the search system's order.
        // Products whose sort key is null are kept out of the sort and appended afterwards in
        // their original order.
        if (dataSortRole != null && dataSortRole > 0) {
            switch (dataSortRole) {
                case 1:
                    nullList = merchantProductResult.stream().filter(x -> x.getPrice() == null).collect(Collectors.toList());
                    // Sorting is stable, so equal keys keep the search order. For example, prices
                    // 5, null, 9, 3 under role 1 become 9, 5, 3, then the null-priced product.
                    resultList = merchantProductResult.stream().filter(x -> x.getPrice() != null).sorted(Comparator.comparing(SearchSearchResponse.MerchantProduct::getPrice).reversed()).collect(Collectors.toList());
                    break;
                case 2:
                    nullList = merchantProductResult.stream().filter(x -> x.getPrice() == null).collect(Collectors.toList());
                    resultList = merchantProductResult.stream().filter(x -> x.getPrice() != null).sorted(Comparator.comparing(SearchSearchResponse.MerchantProduct::getPrice)).collect(Collectors.toList());
                    break;
                case 3:
                    nullList = merchantProductResult.stream().filter(x -> x.getVolume4sale() == null).collect(Collectors.toList());
                    resultList = merchantProductResult.stream().filter(x -> x.getVolume4sale() != null).sorted(Comparator.comparing(SearchSearchResponse.MerchantProduct::getVolume4sale).reversed()).collect(Collectors.toList());
                    break;
                case 4:
                    nullList = merchantProductResult.stream().filter(x -> x.getVolume4sale() == null).collect(Collectors.toList());
                    resultList = merchantProductResult.stream().filter(x -> x.getVolume4sale() != null).sorted(Comparator.comparing(SearchSearchResponse.MerchantProduct::getVolume4sale)).collect(Collectors.toList());
                    break;
                default :
                    // nullList stays null on this path, so nothing is appended and the search
                    // order is returned as is.
                    resultList.addAll(merchantProductResult);
                    break;
            }
            if (CollectionUtils.isNotEmpty(nullList)) {
                resultList.addAll(nullList);
            }
        } else {
            // A null or non-positive role returns a copy of the page in its original order.
            resultList.addAll(merchantProductResult);
        }
        return resultList;
    }

}
