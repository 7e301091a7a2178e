/*
 * Serves front-end configuration by reading page configuration values, for several endpoints under
 * keys prefixed with the current channel code. Values go back either as JSON results or as small
 * JavaScript assignments written straight to the response. The channel comes from the domain
 * container on each request, and the category lookup prefers the head channel over the current
 * one. Link lookup builds a platform-specific key and hands it to the link support, and one
 * endpoint refreshes the domain container's cache.
 */
package com.calvatro.cms.web.action.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.support.CmsLinkSupport;
import com.calvatro.cms.business.utils.CmsPageTypeUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.CmsPagePlatformEnum;
import com.calvatro.cms.enums.DomainTypeEnum;
import com.calvatro.cms.model.dto.CmsUrlDTO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.controller.BaseController;
import com.calvatro.project.support.config.page.PageInfo;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.user.client.api.DomainContainer;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/*
 *
 *  配置相关接口
 */
@RequestMapping("/api/config")
@RestController
@Api(tags = "前台页面配置相关接口")
public class CmsConfigApiAction extends BaseController {

    @Resource
    private CmsLinkSupport cmsLinkSupport;

    @Resource
    private PageInfoManager pageInfoManager;

    /**
     * 查询url
     */
    @ApiOperation(value = "查询url", notes = "前台查询页面的url使用，如积分商城页")
    @PostMapping(value = "/getUrl")
    public ObjectResult<String> getUrl(@RequestBody CmsUrlDTO dto) {
        // A blank channel code in the body is replaced with the current request's channel before
        // the link lookup.
        notNull(dto);
        if (StringUtils.isBlank(dto.getChannelCode())) {
            dto.setChannelCode(DomainContainer.getChannelCode());
        }
        // The platform code is mapped to a number and then to a domain type. The domain type's key
        // prefixes the requested key, so domain key P with key page gives P_page, and the same
        // domain type is also passed to getLink.
        Integer platform = CmsPagePlatformEnum.getPlatformByCode(dto.getPlatform());
        DomainTypeEnum domainType = DomainTypeEnum.getByType(platform);
        // The key is overwritten on the DTO itself, so dto.getKey() in the call below already
        // returns the prefixed form.
        dto.setKey(domainType.getKey() + "_" + dto.getKey());
        return ObjectResult.ok(this.cmsLinkSupport.getLink(dto.getParams(), dto.getKey(), 
                dto.getRequireDomain(), dto.getChannelCode(), domainType));
    }

    @ApiOperation(value = "获取cms配置", httpMethod = "GET", notes = "前台首页获取页面配置时使用")
    @GetMapping(value = "/get")
    public ObjectResult<String> get(@RequestParam String key) {
        // The key is looked up exactly as given, with no channel prefix, unlike the parentKey
        // endpoints.
        notNull(key);
        return ObjectResult.ok(pageInfoManager.getStringByKey(key));
    }

    @ApiOperation(value = "获取cms配置", httpMethod = "GET", notes = "前台首页获取页面配置时使用，json格式")
    @GetMapping(value = "/getByParentKey")
    public ObjectResult<JSONObject> getByParentKey(@RequestParam String parentKey) {
        notNull(parentKey);
        // The key is the channel code, a dot and then parentKey; for example, channel c1 and
        // parentKey home read c1.home.
        String config = pageInfoManager.getStringByKey(DomainContainer.getChannelCode() + '.' + parentKey);
        JSONObject result = new JSONObject();
        // Blank or missing configuration leaves an empty object, so the response still carries
        // companyId.
        if (StringUtils.isNotBlank(config)){
            result = JSON.parseObject(config);
        }
        // Added after parsing, so it replaces any companyId stored in the configuration itself.
        result.put("companyId", SystemContext.getCompanyId());
        return ObjectResult.ok(result);
    }

    @ApiOperation(value = "获取cms配置", httpMethod = "GET", notes = "前台首页获取页面配置时使用，js格式")
    @GetMapping(value = "/getJSConfig")
    public void getJSConfig(@RequestParam String parentKey, HttpServletResponse response) throws IOException {
        notNull(parentKey);
        // Same lookup as getByParentKey, but the object is emitted as a superConfig JavaScript
        // assignment instead of a JSON result.
        String config = pageInfoManager.getStringByKey(DomainContainer.getChannelCode() + '.' + parentKey);
        JSONObject result = new JSONObject();
        if (StringUtils.isNotBlank(config)){
            result = JSON.parseObject(config);
        }
        result.put("companyId", SystemContext.getCompanyId());
        returnJs(response, getConfigJsContent(result));
    }

    /**
     * 查询前台类目配置
     */
    @ApiOperation(value = "查询前台类目配置", notes = "前台分类页查询类目配置使用")
    @GetMapping(value = "/getFrontCategoryId")
    public ObjectResult<Long> getFrontCategoryId(@RequestParam(name = "pageType", required = false) @ApiParam(name = "页面类型，1：首页，2：分类页，3：营销页，4：搜索页，5：详情页，6：其他，7：资讯分类页，8：资讯详情页，9咨询头条页，10：品牌首页，11：店铺首页，12：店铺营销页，13：积分商城分类页，14：登录页，15：注册页，16：个人中心，17：购物车，18：积分商城首页") Integer pageType) {
        // Without a page type, the setting for the index page type is read.
        if (pageType == null) {
            pageType = CmsPageTypeUtils.INDEX.getPageType();
        }
        // The head channel is preferred, and the current channel is used only when no head channel
        // is set.
        String channelCode = DomainContainer.getHeadChannelCode();
        if (channelCode == null) {
            channelCode = DomainContainer.getChannelCode();
        }
        // For example, channel c1 with page type 2 reads c1, then the category settings constant,
        // then .2, and the value is converted to Long.
        return ObjectResult.ok(this.pageInfoManager.getByKey(channelCode + "." + PageInfoConstants.CATEGORY_SETTINGS + "." + pageType, Long.class));
    }

    @ApiOperation(value = "查询前台皮肤配置", notes = "前台查询皮肤模板，json格式")
    @GetMapping(value = "/getSkinConfig")
    public ObjectResult<String> getSkinConfig() {
        // Uses the current channel only, not the head channel that getFrontCategoryId prefers.
        String channelCode = DomainContainer.getChannelCode();
        return ObjectResult.ok(this.pageInfoManager.getByKey(channelCode + "." + PageInfoConstants.SKIN_SETTING, String.class));
    }

    @ApiOperation(value = "查询前台皮肤配置js", notes = "前台查询皮肤模板，js格式")
    @GetMapping(value = "/getSkinJSConfig")
    public void getSkinJSConfig(HttpServletResponse response) throws IOException {
        String channelCode = DomainContainer.getChannelCode();
        // The setting is placed inside double quotes as it is, and a missing setting becomes the
        // text null inside the quotes.
        String key = this.pageInfoManager.getByKey(channelCode + "." + PageInfoConstants.SKIN_SETTING, String.class);
        returnJs(response, getSkinConfigJsContent(key));
    }

    @ApiOperation(value = "清除domain缓存", notes = "清除当前domain缓存时使用")
    @GetMapping(value = "/clearDomainCache")
    public Result clearDomainCache() {
        // Always answers with the shared OK result, since the refresh reports no outcome here.
        DomainContainer.refreshCache();
        return Result.OK;
    }

    /**
     * 对后台配置信息进行分组处理和筛选
     * @param json
     * @param pageInfo
     */
    private void setChildPageInfo(JSONObject json, PageInfo pageInfo) {
        String key = pageInfo.getKey();
        List<PageInfo> children = pageInfo.getChildren();
        if (CollectionUtils.isNotEmpty(children)) {
            JSONObject childJSON = json.getJSONObject(key);
            if (childJSON == null) {
                childJSON = new JSONObject();
            }
            for (PageInfo child: children) {
                setChildPageInfo(childJSON, child);
            }
            json.put(key, childJSON);
        } else {
            String value = pageInfo.getValue();
            // 110003渠道不展示qa与详情页咨询模块
            if ((CmsConstants.SHOW_QA.equals(key) || CmsConstants.SHOW_CONSULT.equals(key))
                    && CmsConstants.O2O_CHANNEL_CODE.equals(DomainContainer.getChannelCode())) {
                value = "0";
            }
            json.put(key, value);
        }
    }

    private String getConfigJsContent(JSONObject jsonObject) {
        // Produces, for example, var superConfig = {"companyId":1}; which a page can load as a
        // script to get a global variable.
        return "var superConfig = " + jsonObject.toJSONString() + ";";
    }
    private String getSkinConfigJsContent(String config) {
        // A setting of dark gives var skinConfig = "dark";
        return "var skinConfig = " + "\"" + config + "\"" + ";";
    }

    private void returnJs(HttpServletResponse response, String content) throws IOException {
        // The encoding is set before getWriter is called, because the servlet API ignores a
        // character encoding set after the writer has been obtained.
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/javascript");
        response.getWriter().write(content);
        // Closing the writer finishes the response body, and the calling handlers return void, so
        // nothing else is written.
        response.getWriter().close();
    }
}
