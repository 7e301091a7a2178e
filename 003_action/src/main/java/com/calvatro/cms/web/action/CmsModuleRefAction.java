/*
 * Exposes module-to-reference bindings over HTTP under /cmsModuleRef, and every handler hands its
 * work to the one injected CmsModuleRefService. Each handler first checks the request object and,
 * by name, the fields it relies on. The writes call service methods ending in WithTx and answer
 * with the shared Result.OK. The two paging reads and the count wrap the service result in
 * ObjectResult. The controller keeps no state of its own beyond the injected service.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.model.dto.CmsModuleRefDTO;
import com.calvatro.cms.model.vo.CmsModuleRefVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 模块与关联关系控制层
 */
@RequestMapping("/cmsModuleRef")
@RestController
public class CmsModuleRefAction extends BaseController {

    @Resource
    private CmsModuleRefService service;

    /**
     * 分页查询优惠券栏目信息
     */
    @ApiOperation("分页查询优惠券栏目信息")
    @GetMapping("/listPage")
    public ObjectResult<CmsPageResult<CmsModuleRefVO>> listPage(CmsModuleRefDTO dto) {
        // Paging needs a module plus page and limit. The field names are passed as strings, so
        // they must stay in step with the property names of CmsModuleRefDTO.
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "page");
        fieldNotNull(dto, "limit");
        return ObjectResult.ok(service.listPage(dto));
    }

    /**
     * 添加
     */
    @ApiOperation("添加")
    @PostMapping("/add")
    public Result add(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "refType");
        // References arrive as a list, refIdList, under one moduleId and refType, rather than as a
        // single id.
        fieldNotNull(dto, "refIdList");
        service.addRefWithTx(dto);
        return Result.OK;
    }

    /**
     * 修改
     */
    @ApiOperation("修改")
    @PostMapping("/update")
    public Result update(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        // An update needs the record id, its module and a sortValue; refType and refIdList are not
        // checked here.
        fieldNotNull(dto, "id");
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "sortValue");
        service.updateRefWithTx(dto);
        return Result.OK;
    }

    /**
     * 删除
     */
    @ApiOperation("删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) {
        notNull(ids);
        service.deletesWithTx(ids);
        return Result.OK;
    }

    /**
     * 删除
     */
    @ApiOperation("删除")
    @PostMapping("/deleteByModuleId")
    public Result deleteByModuleId(@RequestBody CmsModuleRefDTO dto) {
        // Unlike /delete, which takes row ids as a bare JSON array, this endpoint removes by
        // module: only moduleIdList is read from the body.
        notNull(dto);
        fieldNotNull(dto, "moduleIdList");
        service.deleteRefByModuleIdWithTx(dto.getModuleIdList());
        return Result.OK;
    }

    /**
     * 分页查询栏目信息
     */
    @ApiOperation("分页查询栏目信息")
    @GetMapping("/getListPage")
    public ObjectResult<CmsPageResult<CmsModuleRefVO>> getListPage(CmsModuleRefDTO dto) {
        // It runs the same checks as listPage but calls the service's getListPage instead of
        // listPage.
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "page");
        fieldNotNull(dto, "limit");
        return ObjectResult.ok(service.getListPage(dto));
    }

    /**
     * 查询已保存的数据量接口
     */
    @ApiOperation("查询已保存的数据量接口")
    @PostMapping("/getChooseCount")
    public ObjectResult<Integer> getChooseCount(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        // Only moduleId is read from the posted body, and the count comes back as an Integer.
        return ObjectResult.ok(service.getChooseCount(dto.getModuleId()));
    }

}
