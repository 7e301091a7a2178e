/*
 * Exposes create, read, update and delete over page-to-channel bindings at /cmsPageChannel, with
 * each call delegated to CmsPageChannelService. Adds and updates carry @Valid on the body, and the
 * write methods declare throws Exception, so checked exceptions from the service propagate out of
 * the handler.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.model.dto.CmsPageChannelDTO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 页面与渠道绑定关系管理控制层
 */
@RequestMapping("/cmsPageChannel")
@RestController
public class CmsPageChannelAction extends BaseController {

	@Resource
	private CmsPageChannelService service;

	/**
	 * 分页查询
	 */
	@ApiOperation(value = "分页查询", notes = "filters:{\"key1\":value1, \"key2\":[value2]}")
	@PostMapping("/listPage")
	public PageResult<CmsPageChannelVO> listPage(@RequestBody PageQueryArgs args) {
			// Passes the client's filters through unchanged, whereas the page and template
			// listings insert a filter of their own.
			PageVO<CmsPageChannelVO> vo = service.listPage(args);
			return PageResult.ok(vo);
	}

	/**
	 * 查询
	 */
	@ApiOperation("查询")
	@GetMapping("/get/{id}")
	public ObjectResult<CmsPageChannelVO> getById(@PathVariable("id") Long id) {
			// The id is taken from the URL path, /get/{id}, rather than from a query-bound DTO as
			// in the other controllers' get endpoints.
			return ObjectResult.ok(service.getById(id));
	}

	/**
	 * 添加
	 */
	@ApiOperation("添加")
	@PostMapping("/add")
	public ObjectResult<Long> add(@RequestBody @Valid CmsPageChannelDTO dto) throws Exception {
			notNull(dto);
			// Responds with the Long returned by addWithTx, as the add endpoint of CmsPageAction
			// does.
			return ObjectResult.ok(service.addWithTx(dto));
	}

	/**
	 * 修改
	 */
	@ApiOperation("修改")
	@PostMapping("/update")
	public Result update(@RequestBody @Valid CmsPageChannelDTO dto) throws Exception {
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
	public Result delete(@RequestBody Long[] ids) throws Exception {
			// Bulk delete: the body is a JSON array of ids, and all of them are handed to the
			// service in one call.
			notNull(ids);
			service.deletesWithTx(ids);
			return Result.OK;
	}


}
