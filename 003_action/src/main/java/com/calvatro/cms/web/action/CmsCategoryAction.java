/*
 * Back-office endpoints for CMS categories, each a thin pass-through to CmsCategoryService: paged
 * list, flat list, tree, save-or-update, enable/disable and delete. The write endpoints check
 * their argument with BaseController.notNull, call a service method ending in WithTx and answer
 * with the shared ObjectResult.OK. The read endpoints wrap whatever the service returns.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsCategoryService;
import com.calvatro.cms.model.dto.CmsCategoryDTO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/cmsCategory")
@RestController
public class CmsCategoryAction extends BaseController {

    @Resource
    private CmsCategoryService service;

    /**
     * 分页查询
     *
     * @param args 前段参数
     */
    @ApiOperation(value = "分页查询分类", httpMethod = "POST")
    @PostMapping("/listPage")
    @ResponseBody
    public PageResult<CmsCategoryVO> listPage(@RequestBody PageQueryArgs args) {
        // Paging and filtering are resolved entirely inside listPageForBack from PageQueryArgs,
        // and PageResult.ok only wraps the PageVO it returns.
        PageVO<CmsCategoryVO> page = this.service.listPageForBack(args);
        return PageResult.ok(page);
    }

    /**
     * 查询所有分类
     *
     * @param args 前段参数
     */
    @ApiOperation(value = "查询分类列表", httpMethod = "POST")
    @PostMapping("/list")
    @ResponseBody
    public ListResult<CmsCategoryVO> list(@RequestBody QueryArgs args) {
        // This uses the same service-side filtering as listPage but with no paging, so every match
        // is returned in one list.
        return ListResult.ok(this.service.listForBack(args));
    }

    @ApiOperation(value = "查询分类树", httpMethod = "POST")
    @PostMapping("/listTree")
    @ResponseBody
    public ListResult<CmsCategoryVO> listTree(@RequestBody QueryArgs args) {
        // listTreeForBack builds the nesting, and this method only wraps the result.
        return ListResult.ok(this.service.listTreeForBack(args));
    }


    /**
     * 保存分类
     **/
    @RequestMapping(value = "/saveOrUpdateCategory", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "保存分类", httpMethod = "POST")
    public Result saveNewCmsCategory(@RequestBody CmsCategoryDTO categoryDTO) throws Exception{
        // Only the DTO itself is checked here. Field rules, and whether the call inserts or
        // updates, are decided in saveOrUpdateCmsCategoryWithTx.
        this.notNull(categoryDTO);
        this.service.saveOrUpdateCmsCategoryWithTx(categoryDTO);
        // No ID or saved object is returned, so a caller needing a new category's ID has to query
        // again.
        return ObjectResult.OK;
    }

    /**
    * 更新类目展示状态
    **/
    @RequestMapping(value = "/updateAvailable", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "类目禁用与启用", httpMethod = "POST")
    public Result updateIsAvailable(@RequestBody CmsCategoryDTO categoryDTO) throws Exception {
        // Which DTO fields are required for the availability change is decided by
        // updateIsAvailableWithTx; here only a null body is rejected.
        this.notNull(categoryDTO);
        this.service.updateIsAvailableWithTx(categoryDTO);
        return ObjectResult.OK;
    }

    /**
     * 删除分类
     **/
    @RequestMapping(value = "/deleteCmsCategory", method = RequestMethod.GET)
    @ResponseBody
    @ApiOperation(value = "删除分类", httpMethod = "GET")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryId", value = "分类ID", dataType = "Long", required = true)
    })
    public Result deleteCategory(@RequestParam Long categoryId) {
        // categoryId is a required request parameter, and notNull additionally guards the case
        // where it arrives as null.
        this.notNull(categoryId);
        // The delete service takes a DTO, so the ID is wrapped in a fresh one with only id set.
        CmsCategoryDTO categoryDTO = new CmsCategoryDTO();
        categoryDTO.setId(categoryId);
        this.service.deleteCmsCategoryWithTx(categoryDTO);
        return ObjectResult.OK;
    }
}
