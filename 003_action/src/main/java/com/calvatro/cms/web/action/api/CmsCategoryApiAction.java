/*
 * Lists categories for the front end by copying the category code and the platform from the
 * request into query filters. It returns whatever the category service's front-end listing yields
 * for those filters, wrapped as a list result.
 */
package com.calvatro.cms.web.action.api;

import com.calvatro.cms.business.service.CmsCategoryService;
import com.calvatro.cms.model.dto.CmsCategoryDTO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  分类相关接口
 */
@RequestMapping("/api/cmsCategory")
@RestController
@Api(tags = "前台页面分类相关接口")
public class CmsCategoryApiAction extends BaseController {

    @Resource
    private CmsCategoryService cmsCategoryService;

    /**
     * 获取分类列表
     * @param dto 查询参数
     * @return 前台分类列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询分类列表", notes = "前台查询分类列表使用")
    public ListResult<CmsCategoryVO> list(CmsCategoryDTO dto) {
        QueryArgs queryArgs = new QueryArgs();
        // Both filters are set on every call straight from the request, with no check here that
        // either value was supplied.
        queryArgs.getFilters().put("categoryCode", dto.getCategoryCode());
        queryArgs.getFilters().put("platform", dto.getPlatform());
        return ListResult.ok(cmsCategoryService.listForFront(queryArgs));
    }
}
