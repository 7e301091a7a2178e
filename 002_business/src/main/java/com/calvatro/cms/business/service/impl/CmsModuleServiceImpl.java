/*
 * Manages CMS page modules: it creates each one at a sort position within its page, updates them,
 * and deletes them along with their data rows and references. It also keeps a JSON map of template
 * variables per module. Product and promotion assignment goes to the module data service, and the
 * promotion-based saves clear a module's existing data before filling it again. Front-end reads of
 * module promotions and module data go through a Redis cache, with an expiry value read from page
 * configuration; back-office reads always query directly. Both cache keys start with the owning
 * page id, which is looked up from the module row on every call.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.service.PromotionManage;
import com.calvatro.cms.business.utils.CheckUtils;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.enums.ModuleStatusEnum;
import com.calvatro.cms.enums.ModuleVarEnum;
import com.calvatro.cms.enums.RenderTypeEnum;
import com.calvatro.cms.model.dto.CmsModuleDTO;
import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.util.value.ValueUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class CmsModuleServiceImpl extends OdyEntityService<CmsModulePO, CmsModuleVO, PageQueryArgs, QueryArgs, CmsModuleMapper> implements CmsModuleService {
    /**
     * The same mapper is handed to the base class through getMapper and used directly here for
     * single-column lookups.
     */
    @Resource
    private CmsModuleMapper mapper;
    @Resource
    private CmsPageService pageService;
    @Resource
    private PromotionManage promotionManage;
    @Resource
    private CmsModuleDataService moduleDataService;
    @Resource
    private CmsModuleRefService cmsModuleRefService;
    /**
     * Holds front-end results of queryModulePromotion and getModuleData; no method in this class
     * removes those entries.
     */
    @Resource
    private RedisCacheProxy redisCacheProxy;
    @Resource
    private PageInfoManager pageInfoManager;

    @Override
    protected CmsModuleMapper getMapper() {
        return mapper;
    }

    /**
     * excludeId and excludeCodeList are read and then removed from the caller's filters map before
     * the base conversion runs, so the base never sees them. They come back as id != excludeId and
     * templateCode NOT IN list. If filters is empty, neither exclusion applies.
     */
    @Override
    protected AbstractQueryFilterParam<?> toQueryFilterParam(PageQueryArgs args) {
        String excludeId = "";
        List<String> excludeCodeList = Lists.newArrayList();
        if (MapUtils.isNotEmpty(args.getFilters())) {
            excludeId = args.get("excludeId", String.class);
            args.getFilters().remove("excludeId");
            excludeCodeList = args.get("excludeCodeList", List.class);
            args.getFilters().remove("excludeCodeList");
        }
        AbstractQueryFilterParam<?> param = super.toQueryFilterParam(args);
        if (StringUtils.isNotBlank(excludeId)) {
            param.neq("id", excludeId);
        }
        // A null or empty code list adds no NOT IN clause.
        if (CollectionUtils.isNotEmpty(excludeCodeList)) {
            param.notIn("templateCode", excludeCodeList);
        }

        return param;
    }

    /**
     * The page must exist, or error 110033 is raised before anything is written. Status defaults
     * to waiting-for-publish, but modules on article-detail pages are published at once.
     */
    @Override
    public Long saveModuleWithTx(CmsModuleDTO module) {
        CmsPageVO page = this.pageService.getById(module.getPageId());
        if (page == null) {
            throw OdyExceptionFactory.businessException("110033");
        }
        // With no sort value given, the module takes the page's current maximum. Example: existing
        // sorts 1, 2, 3 give the new module 3, and the resort then moves the old 3 to 4.
        module.setSortValue(Optional.ofNullable(module.getSortValue()).orElse(getMaxSortValue(module.getPageId())));
        module.setDataType(Optional.ofNullable(module.getDataType()).orElse(ModuleDataTypeEnum.DATATYPE_STATIC.getDataType()));
        module.setRenderType(Optional.ofNullable(module.getRenderType()).orElse(RenderTypeEnum.AUTO.getRenderType()));
        module.setStatus(ModuleStatusEnum.STATUS_WAIT_PUBLISH.getStatus());
        if(CmsPageTypeUtils.ARTICLE_DETAIL.getPageType().equals(page.getType())){
        	module.setStatus(ModuleStatusEnum.STATUS_PUBLISHED.getStatus());
        }
        // The insert must come before the resort, because the resort excludes the new module by
        // its id, and that id exists only after the insert.
        Long id = addWithTx(module);
        resortPageModuleWithTx(module.getPageId(), id, module.getSortValue());
        return id;
    }

	@Override
	public void updateModuleWithTx(CmsModuleDTO module) {
		this.updateWithTx(module);
	}

    /**
     * Items are handled in list order. A module flagged with isChange also gets its data rows'
     * sort values reset after its own update.
     */
    @Override
    public void batchUpdateModuleWithTx(List<CmsModuleDTO> list) {
        for (CmsModuleDTO cmsModule : list){
            updateModuleWithTx(cmsModule);
            if(CheckUtils.yes(cmsModule.getIsChange())){
                moduleDataService.resetSortValueWithTx(cmsModule.getId());
            }
        }
    }

    /**
     * 获取模板variable值
     * @param moduleId
     * @param varEnum
     * @param <T>
     * @return
     */
    @Override
    public <T> T getTemplateVariableVal(Long moduleId, ModuleVarEnum varEnum){
        // The raw templateVariable JSON is passed to the enum to pull out its value. The unchecked
        // cast means a wrong T fails only where the caller uses the result.
        return (T)varEnum.getValue(mapper.getForString(new Q("templateVariable").eq("id", moduleId)));
    }

    /**
     * 更新模板variable参数
     * @param moduleId
     * @param varEnum
     * @param val
     * @return
     */
    @Override
    public Object updateTemplateVariableWithTx(Long moduleId, ModuleVarEnum varEnum, Object val) {
        // This is a read-modify-write of the whole JSON column. An empty column starts a fresh
        // object, and keys other than this variable are written back unchanged.
        String json = mapper.getForString(new Q("templateVariable").eq("id", moduleId));
        JSONObject jsonObject ;
        if(StringUtils.isEmpty(json)){
            jsonObject = new JSONObject();
        }else{
            jsonObject = JSONObject.parseObject(json);
        }
        // put returns the previous value for the key, or null if there was none, and that value is
        // what the method returns.
        Object oldVal = jsonObject.put(varEnum.getVar(), val);
        updateFieldsByParamWithTx(new UF("templateVariable",jsonObject.toJSONString()).eq("id",moduleId));
        return oldVal;
    }

    @Override
    public void addProductsWithTx(Long moduleId, List<Long> mpIds,Integer pageType) {
        moduleDataService.saveModuleProductsWithTx(moduleId, null, mpIds,pageType);
    }

    @Override
    public void clearProductsWithTx(Long moduleId) {
        moduleDataService.deleteAllWithTx(moduleId);
    }

    /**
     * Checks that the promotions have at least one product before touching the module. The second
     * 110037 check runs after clearing, so at that point the module's earlier products are already
     * deleted. Each promotion's products are saved under the INDEX page type.
     */
    @Override
    public void savePromotionWithTx(Long moduleId, List<Long> promoIds) {
        Long productCount = promotionManage.getByProductCount(promoIds);
        if (productCount == null || productCount <= 0) {
            throw OdyExceptionFactory.businessException("110037");
        }
        clearProductsWithTx(moduleId);
        Map<Long, List<Long>> promoIdMpIdMap = promotionManage.getMpIdListByPromoIdList(promoIds);
        if (MapUtils.isEmpty(promoIdMpIdMap)) {
            throw OdyExceptionFactory.businessException("110037");
        }
        for (Long promotionId : promoIdMpIdMap.keySet()) {
            moduleDataService.saveModuleProductsWithTx(moduleId, promotionId, promoIdMpIdMap.get(promotionId), CmsPageTypeUtils.INDEX.getPageType());
        }
    }


    @Override
    public List<PromotionVO> queryModulePromotion(Long moduleId, boolean isFrontEnd) {
        if (moduleId == null) {
            throw OdyExceptionFactory.businessException("110025");
        }
        // The key is the page-cache prefix, then the page id, an underscore and the module id. It
        // carries no channel or paging part, unlike moduleDataCacheKey.
        String cacheKey = CmsConstants.PAGE_CACHE_KEY + getPageId(moduleId) + "_" + moduleId;
        // Only front-end calls read or write the cache; back-office calls always query the data
        // service.
        if (isFrontEnd) {
            List<PromotionVO> promotions = (List<PromotionVO>) redisCacheProxy.get(cacheKey);
            if (promotions != null) {
                return promotions;
            }
        }
        List<PromotionVO> promotions = moduleDataService.queryModulePromotion(moduleId);
        // A null result is not cached, but an empty list is.
        if (promotions != null && isFrontEnd) {
            redisCacheProxy.put(cacheKey, promotions, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
        }
        return promotions;
    }

    @Override
    public CmsPageResult<ModuleDataVO> getModuleData(ModuleDataQueryVO query, boolean isFrontEnd) {
        if (query == null || query.getModuleId() == null) {
            throw OdyExceptionFactory.businessException("110025");
        }
        String cacheKey = "";
        // Only front-end calls whose preview flag equals ZERO use the cache. The key stays empty
        // otherwise, and the later put checks the same condition, so the empty key is never
        // written.
        if (isFrontEnd && CommonConstants.ZERO.equals(query.getPreview())) {
            cacheKey = moduleDataCacheKey(query);
            CmsPageResult<ModuleDataVO> result = (CmsPageResult<ModuleDataVO>) redisCacheProxy.get(cacheKey);
            if (result != null) {
                return result;
            }
        }
        CmsPageResult<ModuleDataVO> result = moduleDataService.queryModuleProduct(query, isFrontEnd);
        if (result != null && isFrontEnd && CommonConstants.ZERO.equals(query.getPreview())) {
            redisCacheProxy.put(cacheKey, result, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
        }
        return result;
    }

    @Override
    public List<CmsModuleDataVO> getCmsModuleDataList(CmsModuleVO cmsModule, List<Long> mpIds, List<Long> merchantIds) {
        // Module id is always filtered. mpIds and merchantIds add IN clauses only when non-empty,
        // so null or empty means no limit on that column.
        QueryParam query = new Q().eq("moduleId", cmsModule.getId());
        if(CollectionUtils.isNotEmpty(mpIds)){
            query.in("mpId", mpIds);
        }

        if(CollectionUtils.isNotEmpty(merchantIds)){
            query.in("merchantId", merchantIds);
        }

        return moduleDataService.list(query);
    }

    /**
     * Removes the module row first, then all of its data rows, then every reference to the module
     * id.
     */
    @Override
    public void deleteModuleWithTx(Long id) {
        deleteWithTx(id);
        moduleDataService.deleteAllWithTx(id);
        cmsModuleRefService.deleteRefByModuleIdWithTx(ImmutableList.of(id));
    }

    @Override
    public void updateByIdListWithTx(CmsModuleDTO dto) {
        // Sets only renderType on all listed ids; a null or empty id list updates nothing.
        if(CollectionUtils.isNotEmpty(dto.getIdList())){
            updateFieldsByParamWithTx(new UF()
                    .update("renderType",dto.getRenderType())
                    .in("id",dto.getIdList()));
        }
    }

    /**
     * The module's products are cleared before mpIds is checked, so an empty or null mpIds raises
     * 110037 after the clear. Only the first promotion id is used, and every mpId is filed under
     * it; promoIds must therefore be non-empty whenever mpIds is, or get(0) throws. Products are
     * saved under the internal-purchase page type.
     */
    @Override
    public void saveInternalPurchaseWithTx(Long moduleId, List<Long> promoIds, List<Long> mpIds) {
        clearProductsWithTx(moduleId);
        Map<Long, List<Long>> promoIdMpIdMap = new HashMap<>();
        if(mpIds!=null&&mpIds.size()>0){
        	promoIdMpIdMap.put(promoIds.get(0), mpIds);
        	if (MapUtils.isEmpty(promoIdMpIdMap)) {
                throw OdyExceptionFactory.businessException("110037");
            }
            for (Long promotionId : promoIdMpIdMap.keySet()) {
                moduleDataService.saveModuleProductsWithTx(moduleId, promotionId, promoIdMpIdMap.get(promotionId), CmsPageTypeUtils.INTERNAL_PURCHASE.getPageType());
            }
        }else{
        	 throw OdyExceptionFactory.businessException("110037");
        }
    }

    /**
     * 获取当前最大排序值
     * @param pageId
     * @return
     */
    private int getMaxSortValue(Long pageId){
        // Takes the maximum sortValue among the page's modules; a page with no modules gives null,
        // which becomes 0.
        Integer maxSortValue = mapper.getForInteger(new Q().select("max(${sortValue})","maxSortValue")
                .eq("pageId",pageId));
        return ValueUtils.ifNull(maxSortValue, CommonConstants.ZERO);
    }

    /**
     * 重新排序
     * @param pageId
     * @param moduleId
     * @param sortValue
     */
    private void resortPageModuleWithTx(Long pageId, Long moduleId, Integer sortValue){
        // Adds one to the sortValue of every other module on the page at or above the given value,
        // then writes back only the sortValue column.
        List<CmsModuleVO> resortModuleList =
                list(new Q("id", "sortValue").eq("pageId", pageId).gte("sortValue",sortValue).neq("id", moduleId));
        if(CollectionUtils.isNotEmpty(resortModuleList)){
            resortModuleList.forEach(module -> module.setSortValue(module.getSortValue()+1));
            batchUpdateFieldsByIdWithTx(resortModuleList, "sortValue");
        }
    }

    /**
     * The key adds the channel code, so each channel caches separately. Null category, store and
     * area parts are skipped, and the others are marked c, s and a. For example, page 12, module
     * 34, channel c, store 5, page 1, size 10 gives "page_cache_key_12_34_c_s5_1_10".
     */
    private String moduleDataCacheKey(ModuleDataQueryVO query) {
        StringBuilder key = new StringBuilder(CmsConstants.PAGE_CACHE_KEY);
        key.append(getPageId(query.getModuleId())).append("_");
        key.append(query.getModuleId()).append("_");
        key.append(DomainContainer.getChannelCode()).append("_");

        if (query.getCategoryId() != null) {
            key.append("c").append(query.getCategoryId()).append("_");
        }
        if (query.getStoreId() != null) {
            key.append("s").append(query.getStoreId()).append("_");
        }
        if (query.getSaleAreaCode() != null) {
            key.append("a").append(query.getSaleAreaCode()).append("_");
        }
        key.append(query.getPageNo()).append("_");
        key.append(query.getPageSize());
        return key.toString();
    }

    /**
     * Runs one query per call, and both cache-key builders call it, so each cached lookup also
     * reads the database. A missing module yields null, which appears as "null" in the key.
     */
    private Long getPageId(Long moduleId) {
        return mapper.getForLong(new Q("pageId").eq("id", moduleId));
    }
}
