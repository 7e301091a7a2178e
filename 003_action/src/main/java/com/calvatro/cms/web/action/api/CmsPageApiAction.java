/*
 * Serves CMS pages to the front end: a released or preview page, that page's footer, a shop's
 * index page address, and a paged list of article pages. The page and footer endpoints first
 * normalise the platform code. They then pick preview or released lookup by the preview flag. The
 * footer endpoint swallows any lookup failure and falls back to a default footer, parsed as a JSON
 * array from page configuration. The other two endpoints build their query objects on the server
 * with fixed page types and defaults before delegating to CmsPageService.
 */
package com.calvatro.cms.web.action.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.enums.CmsPagePlatformEnum;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.config.page.PageInfoManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 前台CMS页面服务接口
 **/
@RequestMapping("/api/cmsPage")
@RestController
@Api(tags = "前台页面相关接口")
public class CmsPageApiAction extends BaseController {

    /**
     * Used only when a footer lookup fails, to record the error message.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CmsPageApiAction.class);
    /**
     * Supplies the default footer configuration string when no page footer is found.
     */
    @Resource
    private PageInfoManager pageInfoManager;

    @Resource
    private CmsPageService service;

    @ApiOperation(value = "前台查询已发布页面", notes = "前台查询各渠道首页，店铺首页使用")
    @GetMapping("/getReleasePage")
    public ObjectResult<CmsPageVO> getReleasePage(CmsPageDTO dto) {
        notNull(dto);
        // The client's platform code is replaced by whatever getPlatformByCode maps it to, before
        // either lookup runs.
        dto.setPlatform(CmsPagePlatformEnum.getPlatformByCode(dto.getPlatform()));

        CmsPageVO page;

        // Only a preview equal to CommonConstants.ONE selects the preview path, which then
        // requires an id. Calling equals on the constant means a null preview falls through to the
        // released page.
        if (CommonConstants.ONE.equals(dto.getPreview())) {
            fieldNotNull(dto, "id");
            page = service.getPreviewPage(dto);
        } else {
            page = service.getReleasePage(dto);
        }

        return ObjectResult.ok(page);
    }

    @ApiOperation(value = "查询发布页面底部", notes = "前台查询各渠道首页底部，店铺首页底部使用")
    @GetMapping("/getReleasePageFooter")
    public ObjectResult<JSONArray> getReleasePageFooter(CmsPageDTO dto) {
        notNull(dto);
        dto.setPlatform(CmsPagePlatformEnum.getPlatformByCode(dto.getPlatform()));

        // Footer starts as null so that any failure below leaves it empty, which triggers the
        // default.
        JSONArray footer = null;
        try {
            CmsPageVO page;
            if (CommonConstants.ONE.equals(dto.getPreview())) {
                fieldNotNull(dto, "id");
                page = service.getPreviewPage(dto);
            } else {
                page = service.getReleasePage(dto);
            }

            // A null page throws here, and the catch block handles it the same as a failed lookup.
            footer = page.getFooter();
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the request still falls through to the
            // default footer.
            OdyExceptionFactory.log(e);
            LOGGER.error("获取已发布首页异常：" + e.getMessage());
        }

        // The emptiness check covers both null and an empty array. If the config string is blank,
        // the response carries no footer at all.
        if (CollectionUtils.isEmpty(footer)) {
            String footerConfig = pageInfoManager.getStringByKey(PageInfoConstants.PAGE_FOOTER_DEFAULT_CONFIG);
            if (StringUtils.isNotBlank(footerConfig)) {
                footer = JSON.parseArray(footerConfig);
            }
        }

        return ObjectResult.ok(footer);
    }

    @ApiOperation(value = "前台查询店铺首页地址", notes = "商详页店铺tab获取店铺首页地址跳转")
    @GetMapping("/getStoreIndexUrl")
    public ObjectResult<String> getStoreIndexUrl(@RequestParam(name = "storeId") @ApiParam(name = "店铺id", required = true) Long storeId) {
        // Only storeId comes from the request; every other query field is fixed here.
        CmsPageDTO dto = new CmsPageDTO();
        dto.setShopId(storeId);
        dto.setLang(SystemContext.getLocale());
        // A blank request locale falls back to the Chinese language code.
        if (StringUtils.isBlank(dto.getLang())) {
            dto.setLang(CmsPageConstants.CMS_PAGE_LANG_ZH_CN);
        }
        // The lookup always targets the H5 platform and the merchant index page type, whatever
        // client is calling.
        dto.setPlatform(CmsPagePlatformEnum.H5.getPlatform());
        dto.setType(CmsPageTypeUtils.MERCHANT_INDEX.getPageType());

        return ObjectResult.ok(service.getPageUrl(dto));
    }

    @ApiOperation("查询文章列表")
    @GetMapping("/listArticlePage")
    public PageResult<CmsPageVO> listArticlePage(CmsPageDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "platform");

        // Missing paging values fall back to defaults: with no page or limit given, the query
        // reads page ONE with DEFAULT_PAGE_SIZE rows.
        Integer page = CommonConstants.ONE;
        Integer limit = CmsConstants.DEFAULT_PAGE_SIZE;
        if (dto.getPage() != null) {
            page = dto.getPage();
        }
        if (dto.getLimit() != null) {
            limit = dto.getLimit();
        }
        PageQueryArgs args = new PageQueryArgs(page, limit);

        // These filters restrict results to non-draft article detail pages. The category and
        // platform values are passed through as given, including null.
        args.getFilters().put("isDraft", CmsConstants.NO);
        args.getFilters().put("type", CmsPageTypeUtils.ARTICLE_DETAIL.getPageType());
        args.getFilters().put("categoryCode", dto.getCategoryCode());
        args.getFilters().put("platform", dto.getPlatform());
        args.getFilters().put("categoryId", dto.getCategoryId());

        // Unlike the other endpoints, this one wraps its result in PageResult rather than
        // ObjectResult.
        return PageResult.ok(service.listPageForFront(args));
    }

}
