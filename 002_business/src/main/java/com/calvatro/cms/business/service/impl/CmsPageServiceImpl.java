/*
 * Serves CMS pages for both the back office and the storefront. It pages and reads pages with
 * their channels, and adds, updates and deletes them through handlers picked by page type. It
 * copies a page with its template, channels, modules, module data and references, and it releases
 * pages, takes them off shelf and schedules them. Storefront reads first resolve a page id from
 * type, channel, shop, platform and language, then build the page with its live modules; both
 * steps are cached in Redis under keys that share one prefix. Releasing takes other released pages
 * off shelf where they hold the same channel, page type, shop, language and platform, then marks
 * this page's channels and modules released and drops every key under that prefix. Tab modules
 * hold other modules' ids in their JSON variable, so rendering swaps those ids for module objects
 * and copying rewrites them to the new ids.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.enums.PageHandleEnum;
import com.calvatro.cms.business.handle.BasePageHandle;
import com.calvatro.cms.business.mapper.CmsPageMapper;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.service.CmsPageSyncService;
import com.calvatro.cms.business.service.CmsTemplateService;
import com.calvatro.cms.business.soa.facade.ouser.ChannelFacade;
import com.calvatro.cms.business.soa.facade.search.RealTimeIndexFacade;
import com.calvatro.cms.business.support.CmsLinkSupport;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsModuleConstants;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.CmsPageChannelStatusEnum;
import com.calvatro.cms.enums.DomainTypeEnum;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.cms.model.po.CmsPageChannelPO;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModuleRefVO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.cms.model.vo.CmsPageSyncVO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.CmsTemplateVO;
import com.calvatro.cms.remote.ouser.ChannelOutDTO;
import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.EntityQueryParam;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.user.client.api.DomainContainer;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.util.spring.SpringApplicationContext;
import com.calvatro.util.value.ValueUtils;

import java.time.Instant;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Spring service over the page entity; getById, getPOById, list, addWithTx and updateWithTx are
 * inherited from the generic base class and run through the mapper returned by getMapper.
 */
@Service
public class CmsPageServiceImpl extends OdyEntityService<CmsPagePO, CmsPageVO, PageQueryArgs, QueryArgs, CmsPageMapper> implements CmsPageService {

    /**
     * The same mapper is handed to the base class, so inherited CRUD and the custom listPage and
     * getReleasePageId queries go through one mapper.
     */
    @Resource
    private CmsPageMapper mapper;

    @Resource
    private CmsPageChannelService cmsPageChannelService;

    @Resource
    private CmsModuleService cmsModuleService;

    @Resource
    private CmsModuleDataService cmsModuleDataService;

    @Resource
    private CmsModuleRefService cmsModuleRefService;

    @Resource
    private CmsTemplateService cmsTemplateService;

    /**
     * Supplies the map from channel code to channel data that is used to fill channel names.
     */
    @Resource
    private ChannelFacade channelFacade;

    /**
     * Notified with the new module ids after a page copy.
     */
    @Resource
    private RealTimeIndexFacade realTimeIndexFacade;

    /**
     * Holds both cache shapes built below: rendered pages keyed by id and channel, and resolved
     * page ids keyed by language, type, channel, shop and platform; both start with
     * CmsConstants.PAGE_CACHE_KEY.
     */
    @Resource
    private RedisCacheProxy redisCacheProxy;

    /**
     * Source of the configured values used here: the copy-name suffix and the cache lifetime in
     * minutes.
     */
    @Resource
    private PageInfoManager pageInfoManager;

    /**
     * Builds the preview and page links from a config key, parameters, channel and domain type.
     */
    @Resource
    private CmsLinkSupport cmsLinkSupport;

    /**
     * Read only for article detail pages, to report which platform types the page is synced to.
     */
    @Resource
    private CmsPageSyncService cmsPageSyncService;

    @Override
    protected CmsPageMapper getMapper() { return mapper;}

    @Override
    public PageVO<CmsPageVO> listPageForBack(PageQueryArgs args) {
        // PageHelper pages only the next mapper query on this thread, so startPage must stay
        // directly before listPage; that is also why the returned list can be cast to Page and
        // carries a total count.
        PageHelper.startPage(args.getPage(), args.getLimit());
        Page<CmsPageVO> pageInfo = (Page<CmsPageVO>) mapper.listPage(args.getFilters());
        List<CmsPageVO> result = pageInfo.getResult();
        // 设置渠道
        setPageChannel(result);

        return new PageVO<>(pageInfo.getTotal(), result);
    }

    @Override
    public PageVO<CmsPageVO> listPageForFront(PageQueryArgs args) {
        // Same paged query as the back-office list, but without channel names, shop names or
        // preview links, so nothing is read from the employee's store context.
        PageHelper.startPage(args.getPage(), args.getLimit());
        Page<CmsPageVO> pageInfo = (Page<CmsPageVO>) mapper.listPage(args.getFilters());
        List<CmsPageVO> result = pageInfo.getResult();

        return new PageVO<>(pageInfo.getTotal(), result);
    }

    @Override
    public CmsPageVO getPageById(Long id) {
        // An unknown id raises business error 110033; otherwise the page's available channels are
        // attached with names and preview links.
        CmsPageVO vo = getById(id);
        if (vo == null) {
            throw OdyExceptionFactory.businessException("110033");
        }

        setChannelList(vo);
        return vo;
    }

    @Override
    public Long addPageWithTx(CmsPageDTO dto) {
        // The handler bean is the one PageHandleEnum maps to dto.getType(), so each page type
        // carries its own add logic, and the returned id is whatever that handler reports.
        BasePageHandle handle = SpringApplicationContext.getBean(PageHandleEnum.getHandleByPageType(dto.getType()), BasePageHandle.class);
        return handle.handleAdd(dto);
    }

    @Override
    public List<CmsPageVO> addPageByTemplateWithTx(Long id) {
        // Fails with 110034 if the template id is unknown; otherwise it returns the existing pages
        // that use this template, each with its available channels attached, and inserts nothing
        // itself.
        boolean exists = cmsTemplateService.exists(new Q().eq("id", id));
        if (!exists) {
            throw OdyExceptionFactory.businessException("110034");
        }

        List<CmsPageVO> pageList = this.list(new Q().eq("templateId", id));
        setPageChannel(pageList);

        return pageList;
    }

    @Override
    public void savePageWithTx(CmsPageDTO dto) {
        // Dispatches the update to the handler for the page type given in the dto, the same way
        // the add path does.
        BasePageHandle handle = SpringApplicationContext.getBean(PageHandleEnum.getHandleByPageType(dto.getType()), BasePageHandle.class);
        handle.handleUpdate(dto);
    }

    @Override
    public void deletePageWithTx(Long[] ids) {
        // Each id is loaded and dispatched to the handler for its own stored type, so one call may
        // delete pages of different types.
        for (Long id : ids) {
            CmsPagePO po = getPOById(id);
            BasePageHandle handle = SpringApplicationContext.getBean(PageHandleEnum.getHandleByPageType(po.getType()), BasePageHandle.class);
            handle.handleDelete(po);
        }
    }

    @Override
    public Long copyPageWithTx(Long id) {
        // Copy order matters: the template is cloned first so the new page can point at its own
        // template, then the page row is inserted, and only after that can channels and modules be
        // re-keyed to the new page id.
        CmsPagePO page = getPOById(id);
        if (page == null) {
            throw OdyExceptionFactory.businessException("110033");
        }

        CmsTemplateVO template = cmsTemplateService.getById(page.getTemplateId());
        // Clearing the id makes addWithTx insert a new template row; the copy is marked as a
        // non-system template and gets a fresh create time.
        template.setId(null);
        template.setIsSystemTemplate(CmsPageConstants.IS_TEMPLATE_NO);
        template.setCreateTime(Calendar.getInstance().getTime());
        Long templateId = cmsTemplateService.addWithTx(template);

        // The old id is kept before the PO is reused as the insert payload, because setId(null)
        // below wipes it and the channel and module copies need it as their source key.
        Long oldPageId = page.getId();
        page.setId(null);
        page.setTemplateId(templateId);
        page.setCreateTime(Calendar.getInstance().getTime());
        // The new name is the old name plus the configured copy suffix; for example "Home" with a
        // suffix S becomes "Home" followed by S.
        page.setName(page.getName() + pageInfoManager.getStringByKey(PageInfoConstants.DEFAULT_COPY_NAME_SUFFIX));
        Long newPageId = this.addWithTx(page);

        //复制渠道
        copyPageChannel(oldPageId, newPageId);

        //复制模块
        copyModuleWithRelatedData(oldPageId, newPageId);

        return newPageId;
    }

    @Override
    public CmsPageVO getReleasePage(CmsPageDTO dto) {
        CmsPageVO page;
        // An explicit id wins; the lookup by type, channel, shop, platform and language is used
        // only when no id is given.
        if (dto.getId() != null) {
            page = getReleasePageById(dto.getId());
        } else {
            page = getReleasePageByParams(dto);
        }

        return page;
    }

    @Override
    public CmsPageVO getPreviewPage(CmsPageDTO dto) {
        // Preview reads the page straight from the database, with no cache and no status or date
        // filter, so every module of the page goes through tab rendering; only auto-render modules
        // come back at the top level.
        CmsPageVO page = getById(dto.getId());
        if (page == null) {
            throw OdyExceptionFactory.businessException("110033");
        }

        List<CmsModuleVO> moduleList = cmsModuleService.list(new Q().eq("pageId", page.getId()).asc("sortValue"));
        List<CmsModuleVO> newModuleList = resortAndRenderModule(moduleList);

        page.setModuleList(newModuleList);
        return page;
    }

    @Override
    public CmsPageVO getPageInfo(Long pageId, Integer resortTabModule) {
        // Loads through getPageById, which throws 110033 for a missing id and already attaches
        // channels and preview links.
        CmsPageVO page = getPageById(pageId);
        if (page != null) {
            List<CmsModuleVO> moduleList = cmsModuleService.list(new Q().eq("pageId", pageId).asc("sortValue"));
            // Only a resortTabModule equal to CommonConstants.ONE renders tabs and drops manual
            // modules from the top level; any other value, including null, keeps the raw module
            // list in sortValue order.
            if (CommonConstants.ONE.equals(resortTabModule)) {
                page.setModuleList(resortAndRenderModule(moduleList));
            } else {
                page.setModuleList(moduleList);
            }
            // Article detail pages also report their sync targets; only the platformType column is
            // selected, and the list stays unset when no sync rows exist.
            if (CmsPageTypeUtils.ARTICLE_DETAIL.getPageType().equals(page.getType())) {
                List<CmsPageSyncVO> pageSyncList = cmsPageSyncService.list(new Q("platformType").eq("pageId", pageId));
                if (CollectionUtils.isNotEmpty(pageSyncList)) {
                    page.setPlatformTypeList(pageSyncList.stream().map(CmsPageSyncVO::getPlatformType).collect(Collectors.toList()));
                }
            }
        }
        return page;
    }

    @Override
    public void releasePageWithTx(Long pageId, Long pageChannelId) {
        // A missing page gives 110033. The channel query takes only available channels of the
        // page, and a non-null pageChannelId narrows it to that one channel row.
        CmsPagePO page = getPOById(pageId);
        if (page == null) {
            throw OdyExceptionFactory.businessException("110033");
        }

        QueryParam query = new Q("id", "channel", "shopId", "pageType").eq("pageId", pageId);
        query.eq("isAvailable", CmsConstants.YES);
        if (pageChannelId != null) {
            query.eq("id", pageChannelId);
        }

        List<CmsPageChannelVO> releaseChannelList = cmsPageChannelService.list(query);
        // If no available channel matches, nothing is released and no cache is cleared.
        if (CollectionUtils.isNotEmpty(releaseChannelList)) {
            // These ids limit the channel status update to the rows just queried, while the module
            // update below is keyed by page id only, so every module of the page is marked
            // released even when pageChannelId picked a single channel.
            List<Long> releaseChannelIdList = releaseChannelList.stream().map(CmsPageChannelVO::getId).collect(Collectors.toList());
            //非专题，下架旧的发布页面
            if (!(CmsPageTypeUtils.SPECIAL_TYPE.getPageType().equals(page.getType()))) {
                // Taking older releases off shelf must come before this page's channels are set to
                // released: the off-shelf query can also match this page's own already-released
                // rows, and the update that follows sets them back to released.
                offShelfOnShelfPage(page, releaseChannelList);
            }
            //发布页面下所有渠道
            cmsPageChannelService.updateFieldsByParamWithTx(new UF("status", CmsPageChannelStatusEnum.RELEASED.getCode()).in("id", releaseChannelIdList));

            // 发布页面下所有模块
            cmsModuleService.updateFieldsByParamWithTx(new UF("status", CmsPageChannelStatusEnum.RELEASED.getCode()).eq("pageId", pageId));

            // 清除所有页面缓存
            Set<String> keys = redisCacheProxy.keys(CmsConstants.PAGE_CACHE_KEY + "*");
            // Keys matching the bare prefix include both rendered-page and page-id entries of
            // every page, so after a release each storefront read rebuilds from the database.
            if (CollectionUtils.isNotEmpty(keys)) {
                for (String key : keys) {
                    redisCacheProxy.remove(key);
                }
            }
        }
    }

    /**
     * 非专题，下架旧的发布页面
     * @param page
     * @param releaseChannelList
     */
    private void offShelfOnShelfPage(CmsPagePO page, List<CmsPageChannelVO> releaseChannelList) {
        // Collects the channel codes, shop ids and page types of the channels being released; null
        // shop ids are left out, so channels without a shop add nothing to the shop filter.
        Set<String> channelSet = Sets.newHashSetWithExpectedSize(releaseChannelList.size());
        Set<Long> shopIdSet = Sets.newHashSetWithExpectedSize(releaseChannelList.size());
        Set<Integer> typeSet = Sets.newHashSetWithExpectedSize(releaseChannelList.size());
        for (CmsPageChannelVO pageChannel : releaseChannelList) {
            channelSet.add(pageChannel.getChannel());
            if (pageChannel.getShopId() != null) {
                shopIdSet.add(pageChannel.getShopId());
            }
            typeSet.add(pageChannel.getPageType());
        }
        // Selects the ids of released, available page-channel rows in any of these channels and
        // page types, joined on pageId to pages with the same language and platform as the page
        // being released. Example: releasing a zh_CN page on channel c1 with type 2 matches other
        // released c1 type-2 rows only if their page also has zh_CN and the same platform.
        EntityQueryParam releasePageChannelQuery = new EntityQueryParam(CmsPageChannelVO.class, "pc");
        //不同页面类型，不同渠道下的已发布数据
        releasePageChannelQuery.select("id").eq("status", CmsPageChannelStatusEnum.RELEASED.getCode());
        releasePageChannelQuery.in("channel", channelSet).in("pageType", typeSet);
        releasePageChannelQuery.eq("isAvailable", CmsConstants.YES);
        // The shop filter is added only when at least one channel being released had a shop id;
        // with none, matching rows of every shop are taken off shelf.
        if (CollectionUtils.isNotEmpty(shopIdSet)) {
            releasePageChannelQuery.in("shopId", shopIdSet);
        }
        // 不同平台、不同语言均为不同展示节点
        EntityQueryParam releasePageQuery = new EntityQueryParam(CmsPagePO.class, "p");
        releasePageQuery.select("name");
        releasePageQuery.eq("lang", page.getLang());
        releasePageQuery.eq("platform", page.getPlatform());
        releasePageChannelQuery.join(releasePageQuery).on("pageId", "id");

        List<CmsPageChannelVO> releasedChannelList = cmsPageChannelService.list(releasePageChannelQuery);
        if (CollectionUtils.isNotEmpty(releasedChannelList)) {
            offShelfPageWithTx(releasedChannelList.stream().map(CmsPageChannelVO::getId).collect(Collectors.toList()));
        }
    }

    @Override
    public void offShelfPageWithTx(List<Long> pageChannelIdList) {
        // A null or empty list does nothing; otherwise all given page-channel rows move to the
        // off-shelf status in one update.
        if (CollectionUtils.isNotEmpty(pageChannelIdList)) {
            cmsPageChannelService.updateFieldsByParamWithTx(new UF("status", CmsPageChannelStatusEnum.OFF_SHELVED.getCode()).in("id", pageChannelIdList));
        }
    }

    @Override
    public void clearPageCache(Set<Long> pageIdSet) {
        // For each page id, every key that begins with the prefix followed by that id is deleted,
        // which covers the rendered-page entries built as prefix, id, underscore and channel for
        // all channels of that page.
        if (CollectionUtils.isNotEmpty(pageIdSet)) {
            for (Long pageId : pageIdSet) {
                Set<String> keys = redisCacheProxy.keys(CmsConstants.PAGE_CACHE_KEY + pageId + "*");
                if (CollectionUtils.isNotEmpty(keys)) {
                    for (String deleteKey : keys) {
                        redisCacheProxy.remove(deleteKey);
                    }
                }
            }
        }
    }

    /**
     * Resolves the released page for the current request's channel. The channel always comes from
     * DomainContainer and overrides any value in the dto, and a blank language becomes zh_CN. The
     * resolved id is cached for the configured number of minutes, and the page itself is then
     * built or read from cache by getReleasePageById.
     */
    private CmsPageVO getReleasePageByParams(CmsPageDTO dto) {
        //渠道
        dto.setChannel(DomainContainer.getChannelCode());

        if (StringUtils.isBlank(dto.getLang())) {
            dto.setLang(CmsPageConstants.CMS_PAGE_LANG_ZH_CN);
        }

        String releasePageIdCacheKey = getReleasePageIdCacheKey(dto.getType(), dto.getChannel(), dto.getShopId(), dto.getPlatform(), dto.getLang());
        // A cache hit skips the database; on a miss the mapper returns candidate ids and the first
        // one is taken, so the query's ordering decides which page wins when several match.
        Long id = (Long) redisCacheProxy.get(releasePageIdCacheKey);
        if (id == null) {
            List<Long> releasePageIdList = mapper.getReleasePageId(dto);
            // No released page for these parameters gives 110033, and nothing is cached, so the
            // next call queries again.
            if (!CollectionUtils.isNotEmpty(releasePageIdList)) {
                throw OdyExceptionFactory.businessException("110033");
            }

            id = releasePageIdList.get(CommonConstants.ZERO);
            //放入缓存
            redisCacheProxy.put(releasePageIdCacheKey, id, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
        }

        return getReleasePageById(id);
    }

    /**
     * Builds and caches the live view of one page per channel; for example page 15 on channel c1
     * is stored under the prefix followed by "15_c1".
     */
    private CmsPageVO getReleasePageById(Long id) {
        String channelCode = DomainContainer.getChannelCode();
        String releasePageCacheKey = getReleasePageCacheKey(id, channelCode);
        CmsPageVO page = (CmsPageVO) redisCacheProxy.get(releasePageCacheKey);

        if (page == null) {
            page = getById(id);
            // Missing pages and pages whose start date is still in the future both raise 110033;
            // the check runs only on a cache miss, so a cached page is served until it expires or
            // a release clears the cache.
            if (page == null || Calendar.getInstance().getTime().before(page.getStartDate())) {
                throw OdyExceptionFactory.businessException("110033");
            }

            // Live modules are those released and inside their time window, where a null start or
            // end date leaves that side open; the window is checked when the page is built, so a
            // cached page keeps the module set it had at that moment.
            List<CmsModuleVO> moduleList = cmsModuleService.list(
                    new Q().eq("pageId", page.getId())
                            .eq("status", CmsPageChannelStatusEnum.RELEASED.getCode())
                            .leftBracket().lte("startDate", Instant.now()).or().nvl("startDate").rightBracket()
                            .leftBracket().gte("endDate", Instant.now()).or().nvl("endDate").rightBracket()
                            .asc("sortValue")
            );
            List<CmsModuleVO> newModuleList = resortAndRenderModule(moduleList);

            page.setModuleList(newModuleList);
            //放入缓存
            redisCacheProxy.put(releasePageCacheKey, page, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
        }

        return page;
    }

    /**
     * Returns only the auto-render modules, in input order, and returns null for a null or empty
     * list. Manual modules are kept in a map by id and appear only where a split-screen tabs
     * module refers to them.
     */
    private List<CmsModuleVO> resortAndRenderModule(List<CmsModuleVO> moduleList) {
        List<CmsModuleVO> autoRenderModuleList = null;
        if (CollectionUtils.isNotEmpty(moduleList)) {
            Map<Long, CmsModuleVO> manualRenderModuleMap = Maps.newHashMapWithExpectedSize(moduleList.size());
            autoRenderModuleList = Lists.newArrayListWithCapacity(moduleList.size());
            for (CmsModuleVO module : moduleList) {
                if (CmsModuleConstants.CMS_MODULE_RENDER_TYPE_AUTO.equals(module.getRenderType())) {
                    autoRenderModuleList.add(module);
                } else {
                    manualRenderModuleMap.put(module.getId(), module);
                }
            }

            for (CmsModuleVO module : autoRenderModuleList) {
                // Only auto modules with template code tabs and the split-screen tab mode are
                // rewritten; all others keep their variable as stored.
                if ("tabs".equals(module.getTemplateCode())) {
                    JSONObject variable = module.getTemplateVariable();
                    Integer tabMode = variable.getInteger("tabMode");
                    if (CmsModuleConstants.CMS_MODULE_TAB_MODE_SPLIT_SCREEN.equals(tabMode)) {
                        JSONArray tabs = variable.getJSONArray("tabs");
                        // Each tab's modules array of id stubs is replaced by the matching manual
                        // module objects, in stub order. Example: stubs [{id:5},{id:9}] where only
                        // module 5 is manual give [module 5]; an id that is absent or belongs to
                        // an auto module is dropped. A tab with an empty or missing modules array
                        // is left as it is.
                        for (int i = 0; i < tabs.size(); i++) {
                            JSONObject tab = tabs.getJSONObject(i);
                            JSONArray modules = tab.getJSONArray("modules");
                            if (CollectionUtils.isNotEmpty(modules)) {
                                JSONArray newModules = new JSONArray();
                                for (int j = 0; j < modules.size(); j++) {
                                    JSONObject moduleJson = modules.getJSONObject(j);
                                    Long moduleId = moduleJson.getLong("id");
                                    CmsModuleVO tabModule = manualRenderModuleMap.get(moduleId);
                                    if (tabModule != null) {
                                        newModules.add(tabModule);
                                    }
                                }

                                tab.put("modules", newModules);
                            }
                        }
                        // The edited JSON is written back as a string, so the returned tabs module
                        // carries its child modules embedded.
                        module.setTemplateVariable(variable.toJSONString());
                    }
                }
            }
        }

        return autoRenderModuleList;
    }

    /**
     * 复制模块、数据、引用
     *
     * @param oldPageId
     * @param newPageId
     */
    private void copyModuleWithRelatedData(Long oldPageId, Long newPageId) {
        // Tab modules are kept apart because their variable embeds other module ids, and the new
        // values of those ids exist only after the other modules have been inserted.
        List<CmsModulePO> moduleList = cmsModuleService.listPO(new Q().eq("pageId", oldPageId));
        if (CollectionUtils.isNotEmpty(moduleList)) {
            List<CmsModulePO> tabModuleList = Lists.newArrayList();
            List<CmsModulePO> otherModuleList = Lists.newArrayList();
            List<Long> moduleIdList = Lists.newArrayListWithCapacity(moduleList.size());

            for (CmsModulePO module : moduleList) {
                moduleIdList.add(module.getId());
                if ("tabs".equals(module.getTemplateCode())) {
                    tabModuleList.add(module);
                } else {
                    otherModuleList.add(module);
                }
            }

            // Data and reference rows of all old modules are loaded in two queries and then
            // grouped by old module id, with their own ids cleared so they insert as new rows.
            List<CmsModuleDataVO> moduleDataList = cmsModuleDataService.list(new Q().in("moduleId", moduleIdList));
            List<CmsModuleRefVO> moduleRefList = cmsModuleRefService.list(new Q().in("moduleId", moduleIdList));
            Map<Long, List<CmsModuleDataVO>> addModuleDataMap = Maps.newHashMap();
            Map<Long, List<CmsModuleRefVO>> addModuleRefMap = Maps.newHashMap();
            // After insertion, the new module ids, non-tab first and then tab, are sent to the
            // real-time index.
            setCopyModuleData(moduleDataList, addModuleDataMap);
            setCopyModuleRef(moduleRefList, addModuleRefMap);
            //添加模块以及相关数据
            List<Long> newModuleIdList = addModuleWithRelatedData(oldPageId, newPageId, otherModuleList, tabModuleList, addModuleDataMap, addModuleRefMap);
            //建立索引
            realTimeIndexFacade.notifyModuleIndex(newModuleIdList);
        }
    }

    /**
     * 复制渠道
     *
     * @param oldPageId
     * @param newPageId
     */
    private void copyPageChannel(Long oldPageId, Long newPageId) {
        // Only available channel rows are copied; each gets the new page id, a cleared id so it
        // inserts as a new row, and the wait-release status, so the copy starts unreleased.
        List<CmsPageChannelPO> pageChannelList = cmsPageChannelService.listPO(new Q().eq("pageId", oldPageId).eq("isAvailable", CmsConstants.YES));
        if (CollectionUtils.isNotEmpty(pageChannelList)) {
            pageChannelList.forEach(pageChannel -> {
                pageChannel.setPageId(newPageId);
                pageChannel.setId(null);
                pageChannel.setStatus(CmsPageChannelStatusEnum.WAIT_RELEASE.getCode());
            });
            cmsPageChannelService.batchAddWithTx(pageChannelList);
        }
    }

    /**
     * 新增模块以及相关数据、引用
     *
     * @param oldPageId
     * @param newPageId
     * @param otherModuleList
     * @param tabModuleList
     * @param addModuleDataMap
     * @param addModuleRefMap
     */
    private List<Long> addModuleWithRelatedData(Long oldPageId, Long newPageId, List<CmsModulePO> otherModuleList, List<CmsModulePO> tabModuleList, Map<Long, List<CmsModuleDataVO>> addModuleDataMap, Map<Long, List<CmsModuleRefVO>> addModuleRefMap) {
        // Non-tab modules are inserted first, and replaceIdMap records old id to new id as decimal
        // strings, for example "12" to "340", for the tab rewrite below.
        List<Long> moduleIdList = Lists.newArrayListWithCapacity(otherModuleList.size() + tabModuleList.size());
        Map<String, String> replaceIdMap = Maps.newHashMapWithExpectedSize(otherModuleList.size());
        for (CmsModulePO module : otherModuleList) {
            Long oldId = module.getId();
            // Data and refs are looked up by the old id before setId(null) wipes it, then
            // re-pointed to the new id; data and refs are copied only in this non-tab loop.
            List<CmsModuleDataVO> addModuleDataList = addModuleDataMap.get(oldId);
            List<CmsModuleRefVO> addModuleRefList = addModuleRefMap.get(oldId);
            module.setId(null);
            module.setPageId(newPageId);
            Long newId = cmsModuleService.addWithTx(module);

            moduleIdList.add(newId);
            replaceIdMap.put(String.valueOf(oldId), String.valueOf(newId));

            //添加数据
            if (CollectionUtils.isNotEmpty(addModuleDataList)) {
                addModuleDataList.forEach(moduleData -> moduleData.setModuleId(newId));
                cmsModuleDataService.batchAddWithTx(addModuleDataList);
            }
            //添加引用
            if (CollectionUtils.isNotEmpty(addModuleRefList)) {
                addModuleRefList.forEach(moduleRef -> moduleRef.setModuleId(newId));
                cmsModuleRefService.batchAddWithTx(addModuleRefList);
            }
        }

        //tab模块添加
        for (CmsModulePO module : tabModuleList) {
            module.setId(null);
            module.setPageId(newPageId);
            // In one pass over the tab variable, each whole number that is an old module id becomes
            // its new id, and the old page id the new one. When the page has no non-tab modules,
            // replaceIdMap is empty, so the variable is copied unchanged.
            if (!replaceIdMap.isEmpty()) {
                // Example with module 12 copied as 340 and page 7 copied as 9:
                // {"modules":[{"id":12}],"pageId":7} becomes {"modules":[{"id":340}],"pageId":9}.
                // The replacement strings are digits only, so appendReplacement finds no $ or
                // backslash to interpret.
                Matcher number = Pattern.compile("\\d+").matcher(module.getTemplateVariable());
                StringBuffer replaceVariable = new StringBuffer();
                while (number.find()) {
                    String oldNumber = number.group();
                    number.appendReplacement(replaceVariable, replaceIdMap.getOrDefault(oldNumber,
                            oldNumber.equals(String.valueOf(oldPageId)) ? String.valueOf(newPageId) : oldNumber));
                }
                module.setTemplateVariable(number.appendTail(replaceVariable).toString());
            }

            Long newId = cmsModuleService.addWithTx(module);
            moduleIdList.add(newId);
        }
        return moduleIdList;
    }

    /**
     * Groups the reference rows by their old module id and clears each id so it inserts as a new
     * row; the same VO objects are reused, so the input list is changed in place.
     */
    private void setCopyModuleRef(List<CmsModuleRefVO> moduleRefList, Map<Long, List<CmsModuleRefVO>> addModuleRefMap) {
        for (CmsModuleRefVO moduleRef : moduleRefList) {
            moduleRef.setId(null);
            List<CmsModuleRefVO> addModuleRefList = addModuleRefMap.get(moduleRef.getModuleId());
            if (addModuleRefList != null) {
                addModuleRefList.add(moduleRef);
            } else {
                addModuleRefList = Lists.newArrayList();
                addModuleRefList.add(moduleRef);
                addModuleRefMap.put(moduleRef.getModuleId(), addModuleRefList);
            }
        }
    }

    /**
     * Same grouping for module data rows: ids are cleared for insertion, and the rows are bucketed
     * under their old module id for addModuleWithRelatedData.
     */
    private void setCopyModuleData(List<CmsModuleDataVO> moduleDataList, Map<Long, List<CmsModuleDataVO>> addModuleDataMap) {
        for (CmsModuleDataVO moduleData : moduleDataList) {
            moduleData.setId(null);
            List<CmsModuleDataVO> addModuleDataList = addModuleDataMap.get(moduleData.getModuleId());
            if (addModuleDataList != null) {
                addModuleDataList.add(moduleData);
            } else {
                addModuleDataList = Lists.newArrayList();
                addModuleDataList.add(moduleData);
                addModuleDataMap.put(moduleData.getModuleId(), addModuleDataList);
            }
        }
    }

    /**
     * Attaches the page's available channels, each with its channel name when the code is known
     * and a preview link. setPagePreviewUrl also appends each row to the page's channel list, but
     * the final setChannelList replaces that list with the queried one, so each row appears once.
     */
    private void setChannelList(CmsPageVO vo) {
        List<CmsPageChannelVO> pageChannelList = cmsPageChannelService.list(
                new Q().eq("pageId", vo.getId()).eq("isAvailable", CmsConstants.YES)
        );
        if (CollectionUtils.isNotEmpty(pageChannelList)) {
            Map<String, ChannelOutDTO> channelMap = channelFacade.getChannelMap();
            for (CmsPageChannelVO pageChannel : pageChannelList) {
                ChannelOutDTO channel = channelMap.get(pageChannel.getChannel());
                if (channel != null) {
                    pageChannel.setChannelName(channel.getChannelName());
                }

                // 添加预览链接
                setPagePreviewUrl(vo, pageChannel);
            }
        }

        vo.setChannelList(pageChannelList);
    }

    /**
     * 设置渠道
     *
     * @param result
     */
    private void setPageChannel(List<CmsPageVO> result) {
        // Does nothing for an empty page list, and one channel query covers all listed pages.
        // Collectors.toMap throws on a duplicate page id or store id. Shop and merchant names come
        // from the current employee's authorized stores, so a channel whose shop is not among them
        // keeps no shop name.
        if (CollectionUtils.isNotEmpty(result)) {
            Map<Long, CmsPageVO> cmsPageMap = result.stream().collect(Collectors.toMap(CmsPageVO::getId, Function.identity()));
            List<CmsPageChannelVO> pageChannelList = cmsPageChannelService.list(
                    new Q().in("pageId", cmsPageMap.keySet()).eq("isAvailable", CmsConstants.YES)
            );
            if (CollectionUtils.isNotEmpty(pageChannelList)) {
                Map<String, ChannelOutDTO> channelMap = channelFacade.getChannelMap();
                List<AuthStoreDTO> authStoreList = EmployeeContainer.getStoreInfo().getAuthStoreList();
                Map<Long, AuthStoreDTO> storeMap = authStoreList.stream().collect(Collectors.toMap(AuthStoreDTO::getStoreId, Function.identity()));
                for (CmsPageChannelVO pageChannel : pageChannelList) {
                    ChannelOutDTO channel = channelMap.get(pageChannel.getChannel());
                    if (channel != null) {
                        pageChannel.setChannelName(channel.getChannelName());
                    }

                    AuthStoreDTO store = storeMap.get(pageChannel.getShopId());
                    if (store != null) {
                        pageChannel.setShopName(store.getStoreName());
                        pageChannel.setMerchantName(store.getMerchantName());
                    }

                    // 添加预览链接
                    CmsPageVO cmsPage = cmsPageMap.get(pageChannel.getPageId());
                    // Appends the channel row to its page's channel list; a row whose page is not
                    // in the map gets no preview link.
                    setPagePreviewUrl(cmsPage, pageChannel);
                }
            }
        }
    }

    /**
     * H5 pages get an H5 link and every other platform a PC link. The link config key joins the
     * domain key, the preview constant and the page type with underscores, and the page id is the
     * only parameter.
     */
    private void setPagePreviewUrl(CmsPageVO cmsPage, CmsPageChannelVO pageChannel) {
        if (cmsPage != null) {
            DomainTypeEnum domainTypeEnum = CmsPageConstants.CMS_PAGE_PLATFORM_H5.equals(cmsPage.getPlatform()) ? DomainTypeEnum.H5 : DomainTypeEnum.PC;
            String link = cmsLinkSupport.getLink(ImmutableMap.of("pageId", String.valueOf(pageChannel.getPageId())), domainTypeEnum.getKey() + "_" + PageInfoConstants.PREVIEW_URL + "_" + cmsPage.getType(), Boolean.TRUE, pageChannel.getChannel(), domainTypeEnum);
            pageChannel.setPreviewUrl(link);
            List<CmsPageChannelVO> channelList = cmsPage.getChannelList();
            if (channelList == null) {
                channelList = Lists.newArrayList();
                channelList.add(pageChannel);
                cmsPage.setChannelList(channelList);
            } else {
                channelList.add(pageChannel);
            }
        }
    }

    @Override
    public void timedReleasePageWithTx(CmsPageDTO dto) {
        // The release date must not be earlier than now plus PAGE_RELEASE_MINUTE minutes, or
        // 110033 is raised; because after is strict, a date exactly at that lead time passes.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, CmsPageConstants.PAGE_RELEASE_MINUTE);

        if (now.getTime().after(dto.getReleaseDate())) {
            throw OdyExceptionFactory.businessException("110033");
        }

        // Only the timing flag and the dto's other fields are saved here; this method releases
        // nothing itself.
        dto.setIsTimingRelease(CmsPageConstants.IS_TIMING_RELEASE_YES);

        updateWithTx(dto);
    }

    @Override
    public String getPageUrl(CmsPageDTO dto) {
        // 渠道
        dto.setChannel(DomainContainer.getChannelCode());
        // lang falls back as in the cache key (locale, then zh_CN), so the key and the query agree.
        if (StringUtils.isBlank(dto.getLang())) {
            dto.setLang(StringUtils.defaultIfBlank(SystemContext.getLocale(), CmsPageConstants.CMS_PAGE_LANG_ZH_CN));
        }
        String releasePageIdCacheKey = getReleasePageIdCacheKey(dto.getType(), dto.getChannel(), dto.getShopId(), dto.getPlatform(), dto.getLang());
        // Id resolution mirrors getReleasePageByParams and shares its cache keys, but when no page
        // matches, the method returns an empty string instead of throwing.
        Long id = (Long) redisCacheProxy.get(releasePageIdCacheKey);
        if (id == null) {
            List<Long> releasePageIdList = mapper.getReleasePageId(dto);
            if (!CollectionUtils.isNotEmpty(releasePageIdList)) {
                return "";
            }
            id = releasePageIdList.get(CommonConstants.ZERO);

            //放入缓存
            redisCacheProxy.put(releasePageIdCacheKey, id, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
        }

        // Only the page's type column is read; it selects the link config key "preview_url_"
        // followed by the type, and the platform picks the domain through
        // DomainTypeEnum.getByType.
        Integer type = mapper.getForInteger(new Q("type").eq("id", id));
        Map<String, String> params = ImmutableMap.of("pageId", String.valueOf(id), "shopId",String.valueOf(dto.getShopId()));
        return cmsLinkSupport.getLink(params, "preview_url_" + type, Boolean.TRUE, dto.getChannel(), DomainTypeEnum.getByType(dto.getPlatform()));
    }

    /**
     * Key for a rendered page: prefix, page id, underscore and channel code.
     */
    private String getReleasePageCacheKey(Long id, String channelCode) {
        return CmsConstants.PAGE_CACHE_KEY + id + "_" + channelCode;
    }

    /**
     * Key for a resolved page id. lang goes through ValueUtils.ifNull against the request locale
     * and then zh_CN, and type, channel, shop and platform are appended only when present.
     * Example: lang en, type 2, channel c1, no shop and platform 1 give the prefix followed by
     * "en_2_c1_1"; with no platform the key ends in an underscore.
     */
    private String getReleasePageIdCacheKey(Integer type, String channelCode, Long shopId, Integer platform, String lang) {
        lang = ValueUtils.ifNull(lang, SystemContext.getLocale());
        lang = ValueUtils.ifNull(lang, CmsPageConstants.CMS_PAGE_LANG_ZH_CN);
        StringBuilder keyBuilder = new StringBuilder(CmsConstants.PAGE_CACHE_KEY);
        keyBuilder.append(lang).append("_");
        if (type != null) {
            keyBuilder.append(type).append("_");
        }
        if (StringUtils.isNotBlank(channelCode)) {
            keyBuilder.append(channelCode).append("_");
        }
        if (shopId != null) {
            keyBuilder.append(shopId).append("_");
        }
        if (platform != null) {
            keyBuilder.append(platform);
        }

        return keyBuilder.toString();
    }

}
