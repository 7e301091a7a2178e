/*
 * Manages page templates at /cmsTemplate, forwarding list, get, add, update and delete to
 * CmsTemplateService. The listing is pinned to system templates. Add returns the created template
 * as a CmsTemplateVO rather than as an id.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsTemplateService;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.model.dto.CmsTemplateDTO;
import com.calvatro.cms.model.vo.CmsTemplateVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.model.vo.PageResult;
import com.calvatro.project.model.vo.Result;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 页面模板控制层
 */
@RequestMapping("/cmsTemplate")
@RestController
public class CmsTemplateAction extends BaseController {

	@Resource
	private CmsTemplateService service;

	/**
	 * 分页查询
	 */
	@ApiOperation(value = "分页查询", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
	@PostMapping("/listPage")
	public PageResult<CmsTemplateVO> listPage(@RequestBody PageQueryArgs args) {
			// Overwrites any isSystemTemplate filter from the client with YES, so the request
			// cannot change that filter.
			args.getFilters().put("isSystemTemplate", CmsConstants.YES);
			PageVO<CmsTemplateVO> vo = service.listPage(args);
			return PageResult.ok(vo);
	}

	/**
	 * 查询
	 */
	@ApiOperation("查询")
	@GetMapping("/get")
	public ObjectResult<CmsTemplateVO> getById(CmsTemplateDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			// Reads through getTemplateInfo rather than a plain getById.
			return ObjectResult.ok(service.getTemplateInfo(dto.getId()));
	}

	/**
	 * 添加
	 */
	@ApiOperation("添加")
	@PostMapping("/add")
	public ObjectResult<CmsTemplateVO> add(@RequestBody @Valid CmsTemplateDTO dto) {
			notNull(dto);
			// Both pageType and platform are required on create, while update only checks id.
			fieldNotNull(dto, "pageType");
			fieldNotNull(dto, "platform");
			return ObjectResult.ok(service.addTemplateWithTx(dto));
	}

	/**
	 * 修改
	 */
	@ApiOperation("修改")
	@PostMapping("/update")
	public Result update(@RequestBody @Valid CmsTemplateDTO dto) {
			notNull(dto);
			fieldNotNull(dto, "id");
			service.updateWithTx(dto);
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


}
