/*
 * Serves page management under /cmsPage: listing, reading, creating a page blank or from a
 * template, saving, copying, publishing, timed publishing and taking pages down, plus reading the
 * per-platform module configuration. Most handlers check the DTO and its id, then call a
 * CmsPageService method ending in WithTx. Taking a page down works in three steps: it first works
 * out which channel ids apply, then calls the service, then removes every Redis key under the page
 * cache prefix. The module configuration endpoint builds a key from the caller's platform id and a
 * platform enum name, reads a JSON string from PageInfoManager and parses it into PageModuleConfig
 * objects.
 */
package com.calvatro.cms.web.action;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.ImmutableList;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.enums.CmsPlatformEnum;
import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.dto.CmsTemplateDTO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.cms.model.vo.PageModuleConfig;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.user.client.api.EmployeeContainer;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 页面控制层
 */
@RequestMapping("/cmsPage")
@RestController
public class CmsPageAction extends BaseController {

	@Resource
	private CmsPageService service;
	@Resource
	private CmsPageChannelService cmsPageChannelService;
	/**
	 * Source of the JSON module-configuration strings read by getPageConfig.
	 */
	@Resource
	private PageInfoManager pageInfoManager;
	/**
	 * Used only by offShelf, to find and remove cached page entries.
	 */
	@Resource
	private RedisCacheProxy redisCacheProxy;

	/**
	 * 分页查询
	 */
	@ApiOperation(value = "分页查询", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
	@PostMapping("/listPage")
	public PageResult<CmsPageVO> listPage(@RequestBody PageQueryArgs args) {
			// Sets the isDraft filter to NO before querying, overwriting any isDraft value the
			// client sent in filters.
			args.getFilters().put("isDraft", CmsConstants.NO);
			PageVO<CmsPageVO> vo = service.listPageForBack(args);
			return PageResult.ok(vo);
	}

	/**
	 * 查询
	 */
	@ApiOperation("查询")
	@GetMapping("/get")
	public ObjectResult<CmsPageVO> getById(CmsPageDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			return ObjectResult.ok(service.getPageById(dto.getId()));
	}

	/**
	 * 添加
	 */
	@ApiOperation("添加")
	@PostMapping("/add")
	public ObjectResult<Long> add(@RequestBody @Valid CmsPageDTO dto) {
			notNull(dto);
			return ObjectResult.ok(service.addPageWithTx(dto));
	}

	/**
	 * 添加，选择模版
	 */
	@ApiOperation("添加")
	@PostMapping("/addByTemplate")
	public ListResult<CmsPageVO> addByTemplate(@RequestBody CmsTemplateDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			// Returns a list of pages built from the chosen template id, not a single page.
			return ListResult.ok(service.addPageByTemplateWithTx(dto.getId()));
	}

	/**
	 * 保存页面
	 */
	@ApiOperation("保存页面")
	@PostMapping("/save")
	public Result save(@RequestBody @Valid CmsPageDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			service.savePageWithTx(dto);
			return Result.OK;
	}

	/**
	 * 删除
	 */
	@ApiOperation("删除")
	@PostMapping("/delete")
	public Result delete(@RequestBody Long[] ids) {
			notNull(ids);
			service.deletePageWithTx(ids);
			return Result.OK;
	}

	/**
	 * 复制页面
	 */
	@ApiOperation("复制页面")
	@PostMapping("/copy")
	public Result copy(@RequestBody CmsPageDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			service.copyPageWithTx(dto.getId());
			return Result.OK;
	}

	/**
	 * 发布页面
	 */
	@ApiOperation("发布页面")
	@PostMapping("/release")
	public Result release(@RequestBody CmsPageDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			// pageChannelId is not checked, so it may reach the service as null.
			service.releasePageWithTx(dto.getId(), dto.getPageChannelId());
			return Result.OK;
	}

	/**
	 * 定时发布页面
	 */
	@ApiOperation("定时发布页面")
	@PostMapping("/timedRelease")
	public Result timedRelease(@RequestBody CmsPageDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			fieldNotNull(dto, "isTimingRelease");
			// When the flag is YES, a releaseDate is also required and the whole DTO goes to the
			// timed-release service method.
			if (CmsConstants.YES.equals(dto.getIsTimingRelease())) {
				fieldNotNull(dto, "releaseDate");
				service.timedReleasePageWithTx(dto);
			} else {
				// Otherwise the flag is set to the "no" constant and the date is cleared. Only
				// isTimingRelease and releaseDate are named for the update of this id.
				dto.setIsTimingRelease(CmsPageConstants.IS_TIMING_RELEASE_NO);
				dto.setReleaseDate(null);
				service.updateFieldsByIdWithTx(dto, "isTimingRelease", "releaseDate");
			}
			return Result.OK;
	}

	/**
	 * 下架页面
	 */
	@ApiOperation("下架页面")
	@PostMapping("/offShelf")
	public Result offShelf(@RequestBody CmsPageDTO dto) {
		notNull(dto);
		fieldNotNull(dto, "id");
		List<Long> channelIdList = null;
		// When a channel is given, the takedown is limited to that one binding. Otherwise it uses
		// the ids of the channel rows the service lists for this page. If that list is empty,
		// channelIdList is still null when passed on.
		if (dto.getPageChannelId() != null) {
			channelIdList = ImmutableList.of(dto.getPageChannelId());
		} else {
			List<CmsPageChannelVO> pageChannelList = cmsPageChannelService.list(new Q("id").eq("pageId", dto.getId()));
			if (CollectionUtils.isNotEmpty(pageChannelList)) {
				channelIdList = pageChannelList.stream().map(BaseVO::getId).collect(Collectors.toList());
			}
		}
		service.offShelfPageWithTx(channelIdList);

		//清除缓存
		Set<String> keys = this.redisCacheProxy.keys(CmsConstants.PAGE_CACHE_KEY + "*");
		if(CollectionUtils.isNotEmpty(keys)){
			for(String key : keys){
				this.redisCacheProxy.remove(key);
			}
		}
		return Result.OK;
	}

	/**
	 * 获取页面详细信息
	 */
	@ApiOperation("获取页面详细信息")
	@GetMapping("/getPageInfo")
	public ObjectResult<CmsPageVO> getPageInfo(@RequestParam("pageId") Long pageId,
											   @RequestParam(name = "resortTabModule", required = false) Integer resortTabModule) {
		notNull(pageId);
		return ObjectResult.ok(service.getPageInfo(pageId, resortTabModule));
	}

	@ApiOperation("获取页面详细信息")
	@GetMapping("/getPageConfig")
	public ListResult<PageModuleConfig> getPageConfig(@RequestParam(name = "platform", required = false) Integer platform,
									   @RequestParam(name = "pageType", required = false) Integer pageType) {
		// The platform id comes from the caller's domain context, not from the request; the
		// platform parameter only picks the enum name in the key. For example, platform id 3 with
		// enum constant X gives page_module_config_3_X.
		Integer platformId = EmployeeContainer.getDomainInfo().getPlatformId();
		String pageConfigKey = "page_module_config_" + platformId + "_" + CmsPlatformEnum.getByPlatform(platform).name();
		String pageModuleConfig = this.pageInfoManager.getStringByKey(pageConfigKey);
		List<PageModuleConfig> pageModuleConfigList = JSON.parseArray(pageModuleConfig, PageModuleConfig.class);

		// Without a pageType the full parsed list is returned; with one, only the entries whose
		// type equals it.
		if(pageType != null){
			return ListResult.ok(pageModuleConfigList.stream().filter(i -> i.getType().equals(pageType)).collect(Collectors.toList()));
		}
		return ListResult.ok(pageModuleConfigList);
	}

}
