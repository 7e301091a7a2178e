/*
 * Exposes front-end read endpoints for the items linked to a page module: one paged listing, plus
 * lists of doctors, hospitals, gauges, articles and answers. Every endpoint runs the same
 * sequence. It checks the incoming DTO and its required fields with the inherited notNull and
 * fieldNotNull helpers, forces the front flag on, hands the DTO to the shared CmsModuleRefService,
 * and wraps the result with ObjectResult.ok. The paged listing is a GET bound from query
 * parameters, while the list endpoints are POSTs that read a JSON body.
 */
package com.calvatro.cms.web.action.api;

import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.model.dto.CmsModuleRefDTO;
import com.calvatro.cms.model.vo.AnswerVO;
import com.calvatro.cms.model.vo.ArticleVO;
import com.calvatro.cms.model.vo.CmsModuleRefVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.DoctorResultVO;
import com.calvatro.cms.model.vo.GaugeVO;
import com.calvatro.cms.model.vo.HospitalResultVO;
import com.calvatro.project.model.vo.ObjectResult;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 前台页面栏目优惠券关联信息
 *
 */
@RequestMapping("/api/cmsModuleRef")
@RestController
@Api(tags = "前台页面栏目优惠券相关接口")
public class CmsModuleRefApiAction extends BaseController {

    /**
     * One injected service instance backs all six endpoints, and each endpoint delegates its whole
     * query to it.
     */
    @Resource
    private CmsModuleRefService service;

    @ApiOperation(value = "前台分页查询优惠券栏目信息", notes = "前台页面查询栏目关联的优惠券信息使用")
    @GetMapping("/listPage")
    public ObjectResult<CmsPageResult<CmsModuleRefVO>> listPage(CmsModuleRefDTO dto) {
        // The paged listing checks more fields than the other endpoints: the module id plus both
        // paging values, page and limit.
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        fieldNotNull(dto, "page");
        fieldNotNull(dto, "limit");
        // The front flag is set after the checks and overwrites anything the client sent, so the
        // service always treats this as a front-end query.
        dto.setFront(true);
        return ObjectResult.ok(service.listPage(dto));
    }
    @ApiOperation(value = "查询医生列表", notes = "查询医生列表")
    @PostMapping("/getDoctorList")
    public ObjectResult<List<DoctorResultVO>> getDoctorList(@RequestBody CmsModuleRefDTO dto) {
        // Only moduleId is checked here, so the body may leave out the paging fields.
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        // As in listPage, the flag is set on the server so callers cannot turn off front-end
        // handling.
        dto.setFront(true);
        return ObjectResult.ok(service.getDoctorList(dto));
    }
    @ApiOperation(value = "查询医院列表", notes = "查询医院列表")
    @PostMapping("/getHospitalList")
    public ObjectResult<List<HospitalResultVO>> getHospitalList(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        dto.setFront(true);
        return ObjectResult.ok(service.getHospitalList(dto));
    }
    @ApiOperation(value = "查询量表列表", notes = "查询量表列表")
    @PostMapping("/getGaugeList")
    public ObjectResult<List<GaugeVO>> getGaugeList(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        dto.setFront(true);
        return ObjectResult.ok(service.getGaugeList(dto));
    }
    @ApiOperation(value = "查询文章列表", notes = "查询文章列表")
    @PostMapping("/getArticleList")
    public ObjectResult<List<ArticleVO>> getArticleList(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        dto.setFront(true);
        return ObjectResult.ok(service.getArticleList(dto));
    }
    @ApiOperation(value = "查询问答列表", notes = "查询问答列表")
    @PostMapping("/getAnswerList")
    public ObjectResult<List<AnswerVO>> getAnswerList(@RequestBody CmsModuleRefDTO dto) {
        notNull(dto);
        fieldNotNull(dto, "moduleId");
        dto.setFront(true);
        return ObjectResult.ok(service.getAnswerList(dto));
    }
}
