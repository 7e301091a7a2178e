/*
 * Front-end module endpoints: one returns a module's promotions and one returns a page of a
 * module's product data. Both check their input through the base controller and pass it to the
 * module service together with a fixed true flag.
 */
package com.calvatro.cms.web.action.api;

import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.ModuleDataVO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *  栏目模块相关接口
 */
@RequestMapping("/api/cmsModule")
@RestController
@Api(tags = "前台页面栏目相关接口")
public class CmsModuleApiAction extends BaseController {

    @Resource
    private CmsModuleService service;

    /**
     * 查询栏目的促销信息
     * @param moduleId 栏目Id
     * @return 促销列表
     */
    @ApiOperation(value = "促销选品-查询栏目促销信息", notes = "前台页面展示优惠券使用")
    @GetMapping("/queryModulePromotion")
    public ListResult<PromotionVO> queryModulePromotion(@RequestParam("moduleId") Long moduleId) {
        // The module id is required both by the request binding and by this check.
        notNull(moduleId);
        return ListResult.ok(service.queryModulePromotion(moduleId, true));
    }

    /**
     * 获取模块数据
     * @param query 查询参数
     * @return 栏目的商品
     */
    @ApiOperation(value = "前台分页查询栏目商品数据", notes = "前台页面展示栏目商品使用")
    @GetMapping("/getModuleData")
    public ObjectResult<CmsPageResult<ModuleDataVO>> getModuleData(ModuleDataQueryVO query) {
        notNull(query);
        // The module id is checked before the paging defaults are filled in.
        fieldNotNull(query, "moduleId");
        // Only missing paging values get defaults, page ONE and the default page size, while zero
        // or negative values reach the service unchanged.
        query.setPageNo(query.getPageNo() != null ? query.getPageNo() : CommonConstants.ONE);
        query.setPageSize(query.getPageSize() != null ? query.getPageSize() : CmsConstants.DEFAULT_PAGE_SIZE);
        return ObjectResult.ok(service.getModuleData(query, Boolean.TRUE));
    }
}
