/*
 * Runs the add, update and delete lifecycle of CMS pages as template methods: each handle method
 * calls a before hook, the persisting step and an after hook, so subclasses change behaviour by
 * overriding single hooks. Adding fills default dates, language and flags and then records the
 * page's channels. Updating checks the id, adds sized footer icon URLs, saves the page, reconciles
 * channels and sends the page's module ids to the real-time index. Deleting stops while any
 * channel of the page is released, then removes the page, its channel rows, its modules and their
 * data and reference rows.
 */
package com.calvatro.cms.business.handle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.soa.facade.search.RealTimeIndexFacade;
import com.calvatro.cms.business.utils.CmsImageCutUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.CmsPageChannelStatusEnum;
import com.calvatro.cms.model.dto.CmsPageChannelDTO;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.project.util.ValidUtils;
import com.calvatro.util.date.DateUtils;
import com.calvatro.util.date.DatetimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class BasePageHandle implements PageHandle {

	/**
	 * Square edge lengths for which footer icon variants are generated; each size becomes a key
	 * such as icon24x24.
	 */
	private static final List<Integer> FOOTER_ICON_SIZE_LIST = ImmutableList.of(24, 36, 48, 72);

	@Resource
	private CmsPageService cmsPageService;
	
	@Resource
	private CmsPageChannelService cmsPageChannelService;
	
	@Resource
	private PageInfoManager pageInfoManager;

	@Resource
	private CmsModuleService cmsModuleService;

	@Resource
	private CmsModuleDataService cmsModuleDataService;

	@Resource
	private CmsModuleRefService cmsModuleRefService;

	@Resource
	private RealTimeIndexFacade realTimeIndexFacade;
	
	/**
	 * Protected accessors give subclasses the private injected services.
	 */
	protected CmsPageChannelService getCmsPageChannelService() {
	    return cmsPageChannelService;
    }
	
	protected CmsPageService getCmsPageService() {
	    return cmsPageService;
    }
	
	protected CmsModuleService getCmsModuleService() {
	    return cmsModuleService;
    }
	

	@Override
	public Long handleAdd(CmsPageDTO dto) {
		beforeAdd(dto);
		Long id = add(dto);
		// The page is reloaded by the returned id so afterAdd gets the stored row as well as the
		// request DTO.
		CmsPagePO po = cmsPageService.getPOById(id);
		afterAdd(dto, po);
		return id;
	}

	@Override
	public void handleUpdate(CmsPageDTO dto) {
		beforeUpdate(dto);
		update(dto);
		CmsPagePO po = cmsPageService.getPOById(dto.getId());
		afterUpdate(dto, po);
	}

    @Override
    public void handleDelete(CmsPagePO po) {
        beforeDelete(po);
        delete(po);
        afterDelete(po);
    }
	
	/**
	 * Overwrites any dates and flags the caller sent; only a non-blank lang is kept, otherwise the
	 * request locale from SystemContext is used.
	 */
	protected void beforeAdd(CmsPageDTO dto) {
		dto.setStartDate(DateUtils.getDayBegin(new Date()));
		// The end is the beginning of today plus the PAGE_VALID_DAYS setting, moved to the end of
		// that day, so the page stays valid through the whole of its last day.
		Date endDate = DatetimeUtils.addDate(dto.getStartDate(), pageInfoManager.getByKey(PageInfoConstants.PAGE_VALID_DAYS, Integer.class));
		dto.setEndDate(DateUtils.getDayEnd(endDate));
		if (StringUtils.isBlank(dto.getLang())) {
			dto.setLang(SystemContext.getLocale());
		}
		dto.setShowSections(CmsPageConstants.SHOW_SECTIONS_YES);
		dto.setIsTimingRelease(CmsPageConstants.IS_TIMING_RELEASE_NO);
		dto.setIsSystemTemplate(CmsPageConstants.IS_TEMPLATE_NO);
		dto.setIsDraft(CmsConstants.YES);
	}
	
	protected Long add(CmsPageDTO dto) {
		return cmsPageService.addWithTx(dto);
	}

	protected void afterAdd(CmsPageDTO dto, CmsPagePO po) {
		savePageChannel(dto);
	}

	protected void beforeUpdate(CmsPageDTO dto) {
		ValidUtils.fieldNotNull(dto, "id");
		// New pages start as drafts in beforeAdd; every update clears the draft flag.
		dto.setIsDraft(CmsConstants.NO);

		reSizeFooterIcon(dto);
	}

	protected void update(CmsPageDTO dto) {
		// backgroundSet is serialized to a JSON string in backgroundSetObj before the page is
		// saved.
		dto.setBackgroundSetObj(JSONObject.toJSONString(dto.getBackgroundSet()));

		cmsPageService.updateWithTx(dto);
	}

	protected void afterUpdate(CmsPageDTO dto, CmsPagePO po) {
		savePageChannel(dto);
		// Sends the ids of every module on the page to the real-time index; a page without modules
		// sends nothing.
		List<CmsModuleVO> moduleList = cmsModuleService.list(new Q("id")
				.eq("pageId", po.getId()));
		if (CollectionUtils.isNotEmpty(moduleList)) {
            List<Long> moduleIdList = moduleList.stream().map(BaseVO::getId).collect(Collectors.toList());
            realTimeIndexFacade.notifyModuleIndex(moduleIdList);
        }
	}

    /**
     * Any channel row of the page in RELEASED status makes this hook throw, and because it runs
     * first in handleDelete, no row is removed.
     */
    protected void beforeDelete(CmsPagePO po) {
        List<CmsPageChannelVO> pageChannelList = cmsPageChannelService.list(new Q("id")
				.eq("pageId", po.getId())
                .eq("status", CmsPageChannelStatusEnum.RELEASED.getCode()));
        if (CollectionUtils.isNotEmpty(pageChannelList)) {
            throw OdyExceptionFactory.businessException("110023");
        }
    }

	protected void delete(CmsPagePO po) {
	    cmsPageService.deleteWithTx(po.getId());
	}

	protected void afterDelete(CmsPagePO po) {
	    cmsPageChannelService.deletesWithTx(new WhereParam().eq("pageId", po.getId()));

		// Module ids are read before the modules are deleted, because module data and reference
		// rows are matched by those ids afterwards; with no modules only the page and its channels
		// go.
		List<CmsModuleVO> moduleList = cmsModuleService.list(new Q("id")
				.eq("pageId", po.getId()));
		if (CollectionUtils.isNotEmpty(moduleList)) {
		    List<Long> moduleIdList = moduleList.stream().map(BaseVO::getId).collect(Collectors.toList());
			cmsModuleService.deletesWithTx(moduleIdList.toArray(new Long[0]));

			cmsModuleDataService.deletesWithTx(new WhereParam()
					.in("moduleId", moduleIdList));

			cmsModuleRefService.deletesWithTx(new WhereParam()
					.in("moduleId", moduleIdList));
		}
	}
	
	/**
	 * Every existing channel row is first marked unavailable in memory, rows whose channel is in
	 * dto's channelCodeList are marked available again, and listed codes without a row become new
	 * rows. For example, rows A and B with list [B, C] leave A unavailable, B available and add C.
	 * An empty or null list writes nothing, so stored availability stays as it was.
	 */
	protected void savePageChannel(CmsPageDTO dto) {
		Map<String, CmsPageChannelVO> existChannelMap = Maps.newHashMap();

		List<CmsPageChannelVO> existChannelList = cmsPageChannelService.list(new Q()
				.eq("pageId", dto.getId()));
		// 默认设置为不可用
		if (CollectionUtils.isNotEmpty(existChannelList)) {
			for (CmsPageChannelVO existChannel : existChannelList) {
				existChannel.setIsAvailable(CmsConstants.NO);
				existChannelMap.put(existChannel.getChannel(), existChannel);
			}
		}

		List<String> channelCodeList = dto.getChannelCodeList();
		if (CollectionUtils.isNotEmpty(channelCodeList)) {
			List<CmsPageChannelDTO> addChannelList = Lists.newArrayList();
			for (String channelCode : channelCodeList) {
				CmsPageChannelVO existChannel  = existChannelMap.get(channelCode);
				if (existChannel == null) {
				    addChannelList.add(getDefaultChannel(dto.getId(), channelCode, dto.getType()));
				} else {
					existChannel.setIsAvailable(CmsConstants.YES);
				}
			}

			if (CollectionUtils.isNotEmpty(addChannelList)) {
				cmsPageChannelService.batchAddWithTx(addChannelList);
			}
			if (CollectionUtils.isNotEmpty(existChannelList)) {
				// Writes only isAvailable back, for every existing row including those left
				// unavailable.
				cmsPageChannelService.batchUpdateFieldsByIdWithTx(existChannelList, "isAvailable");
			}

		}
	}

	/**
	 * New channel rows start available and waiting for release, carrying the page type.
	 */
	private CmsPageChannelDTO getDefaultChannel(Long pageId, String channelCode, Integer pageType) {
		CmsPageChannelDTO channel = new CmsPageChannelDTO();
		channel.setPageId(pageId);
		channel.setChannel(channelCode);
		channel.setStatus(CmsPageChannelStatusEnum.WAIT_RELEASE.getCode());
		channel.setPageType(pageType);
		channel.setIsAvailable(CmsConstants.YES);
		return channel;
	}

	/**
	 * Parses the footer JSON array and adds sized variants of each object's icon and activeIcon
	 * URLs, then stores the rewritten array; a footer that parses to no elements is left
	 * unchanged.
	 */
	private void reSizeFooterIcon(CmsPageDTO dto) {
		String footerStr = dto.getFooter();
		JSONArray footerArray = JSON.parseArray(footerStr);
		if (CollectionUtils.isNotEmpty(footerArray)) {
			for (int i = 0; i < footerArray.size(); i++) {
				JSONObject footer = footerArray.getJSONObject(i);
				if (Objects.nonNull(footer)) {
					addDefaultSizeIcon(footer, "icon");
					addDefaultSizeIcon(footer, "activeIcon");
				}
			}

			dto.setFooter(footerArray.toJSONString());
		}
	}

	/**
	 * For a non-blank URL under iconKey, writes one CmsImageCutUtils cut-image URL per size; for
	 * icon this sets icon24x24, icon36x36, icon48x48 and icon72x72, replacing earlier values under
	 * those keys.
	 */
	private void addDefaultSizeIcon(JSONObject footer, String iconKey) {
		String icon = footer.getString(iconKey);
		if (StringUtils.isNotBlank(icon)) {
			for (Integer iconSize : FOOTER_ICON_SIZE_LIST) {
				String key = iconKey + iconSize + "x" + iconSize;
				String value = CmsImageCutUtils.getCutImgUrl(iconSize, icon);
				footer.put(key, value);
			}
		}
	}
}
