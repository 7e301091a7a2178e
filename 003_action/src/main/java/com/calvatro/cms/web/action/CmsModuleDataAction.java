/*
 * Manages module data rows under /cmsModuleData, forwarding each request to CmsModuleDataService.
 * It covers paged listing, lookup by id, a count per module, add, update, deletion by an id array,
 * and bulk product import from a spreadsheet. Write endpoints run the base-class null checks
 * first. The import endpoint validates the upload in a fixed order before giving the file, module
 * id and page id to the service.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsModuleDataService;
import com.calvatro.cms.business.utils.CheckUtils;
import com.calvatro.cms.model.dto.CmsModuleDataDTO;
import com.calvatro.cms.model.vo.CmsModuleDataImportVO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/cmsModuleData")
@RestController
public class CmsModuleDataAction extends BaseController {

    @Resource
    private CmsModuleDataService service;

    @ApiOperation(value = "分页查询", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
    @PostMapping("/listPage")
    public PageResult<CmsModuleDataVO> listPage(@RequestBody PageQueryArgs args) {
        PageVO<CmsModuleDataVO> vo = service.listPage(args);
        return PageResult.ok(vo);
    }

    @ApiOperation(value = "查询")
    @GetMapping("/get/{id}")
    public ObjectResult<CmsModuleDataVO> getById(@PathVariable("id") Long id) {
        return ObjectResult.ok(service.getById(id));
    }

    @ApiOperation(value = "查询总记录数")
    @GetMapping("/count")
    public ObjectResult<Integer> count(@RequestParam("moduleId") Long moduleId) {
        // moduleId goes to the service without a null check, unlike the write endpoints.
        return ObjectResult.ok(service.count(moduleId));
    }

    @ApiOperation(value = "添加")
    @PostMapping("/add")
    public ObjectResult<Long> add(@Valid @RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        return ObjectResult.ok(service.addWithTx(dto));
    }

    @ApiOperation(value = "修改")
    @PostMapping("/update")
    public Result update(@RequestBody CmsModuleDataDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "id");
        service.updateWithTx(dto);
        return Result.OK;
    }

    @ApiOperation(value = "删除")
    @PostMapping("/delete")
    public Result delete(@RequestBody Long[] ids) {
        // Only the array reference is checked, so an empty array still reaches deletesWithTx.
        notNull(ids);
        service.deletesWithTx(ids);
        return Result.OK;
    }


    @ApiOperation(value = "批量导入商品", httpMethod = "POST")
    @PostMapping("/customizeProduct")
    @ResponseBody
    public ObjectResult<CmsModuleDataImportVO> customizeProduct(@RequestParam(value = "file" ,required = false) MultipartFile file, @RequestParam Long pageId, @RequestParam Long moduleId) {
        notNull(pageId);
        notNull(moduleId);
        notNull(file);
        // Checks run in order: ids, file presence, a zero-length upload (110000), then the
        // filename check (110001). Only a non-empty file with an accepted name is imported.
        if(file.isEmpty()){
            throw  OdyExceptionFactory.businessException("110000");
        }
        // Only the original filename is inspected here, not the file's content.
        if (CheckUtils.invalidExcel(file.getOriginalFilename())) {
            throw  OdyExceptionFactory.businessException("110001");
        }
        return ObjectResult.ok(service.importProductWithTx(file, moduleId, pageId));
    }

}
