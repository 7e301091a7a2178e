/*
 * Forwards lookups for doctors, hospitals, answers, articles and gauges to their services, and
 * each of those services returns a JSON string. The doctor and hospital endpoints parse that
 * string with fastjson into a wrapper VO. They return its data list when the code is 200, and an
 * ok result carrying null otherwise. The answer, article and gauge endpoints return the service's
 * JSON string as the response body unchanged.
 */
package com.calvatro.cms.web.action;

import com.alibaba.fastjson.JSON;
import com.calvatro.cms.business.service.Hospital.HospitalService;
import com.calvatro.cms.business.service.answer.AnswerService;
import com.calvatro.cms.business.service.article.ArticleService;
import com.calvatro.cms.business.service.doctor.DoctorService;
import com.calvatro.cms.business.service.gauge.GaugeService;
import com.calvatro.cms.model.vo.AnswerBaseVO;
import com.calvatro.cms.model.vo.ArticleBaseVO;
import com.calvatro.cms.model.vo.DoctorBaseVO;
import com.calvatro.cms.model.vo.DoctorQueryVO;
import com.calvatro.cms.model.vo.DoctorResultVO;
import com.calvatro.cms.model.vo.GaugeBaseVO;
import com.calvatro.cms.model.vo.HospitalBaseVO;
import com.calvatro.cms.model.vo.HospitalQueryVO;
import com.calvatro.cms.model.vo.HospitalResultVO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.support.base.controller.BaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/doctorRead")
@RestController
@Api(description = "医生读取接口")
public class DoctorReadAction extends BaseController {

    /**
     * Five services are injected by field, and each endpoint uses exactly one of them.
     */
    @Autowired
    private DoctorService doctorService;
    @Autowired
    private HospitalService hospitalService;
    @Autowired
    private ArticleService articleService;
    @Autowired
    private GaugeService gaugeService;
    @Autowired
    private AnswerService answerService;

    @RequestMapping(value = "/queryProfessionInfoByPartnerIds", consumes = "application/json", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("获取医生渲染数据")
    public ListResult<DoctorResultVO> queryProfessionInfoByPartnerIds(@RequestBody @ApiParam("入参") DoctorQueryVO queryVO){
        // Only partnerIds is taken from the query object.
        String json = doctorService.queryDoctorsByPartnerIds(queryVO.getPartnerIds());
        DoctorBaseVO baseVO = JSON.parseObject(json, DoctorBaseVO.class);
        // A null parse result or any code other than 200 falls through to an ok response with null
        // data, so callers see success with nothing in it. For example, a body with code 500
        // yields ListResult.ok(null).
        if(null != baseVO && baseVO.getCode() == 200) {
            return ListResult.ok(baseVO.getData());
        }
        return ListResult.ok(null);
    }

    @RequestMapping(value = "/queryHospitalInfoByIds", consumes = "application/json", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("测试外部服务")
    public ListResult<HospitalResultVO> queryHospitalInfoByIds(@RequestBody @ApiParam("入参") HospitalQueryVO queryVO){
        // The whole query object goes to the service, unlike the doctor call, which passes one
        // field.
        String json = hospitalService.queryHospitalByIds(queryVO);
        HospitalBaseVO baseVO = JSON.parseObject(json, HospitalBaseVO.class);
        if(null != baseVO && baseVO.getCode() == 200) {
            return ListResult.ok(baseVO.getData());
        }
        return ListResult.ok(null);
    }

    @RequestMapping(value = "/queryAnswerInfoByIds", consumes = "application/json", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("测试外部服务")
    public String queryAnswerInfoByIds(@RequestBody @ApiParam("入参") List<Long> ids){
        // The JSON text is sent back as received, so callers must read the service's response
        // format themselves.
        String json = answerService.queryAnswerByIds(ids);
        AnswerBaseVO baseVO = JSON.parseObject(json, AnswerBaseVO.class);
        return json;
    }

    @RequestMapping(value = "/queryArticleInfoByIds", consumes = "application/json", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("测试外部服务")
    public String queryArticleInfoByIds(@RequestBody @ApiParam("入参") List<Long> ids){
        // Follows the same pattern as the answer lookup, keyed by article ids.
        String json = articleService.queryArticleByIds(ids);
        ArticleBaseVO baseVO = JSON.parseObject(json, ArticleBaseVO.class);
        return json;
    }

    @RequestMapping(value = "/queryGaugeInfoByIds", consumes = "application/json", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("测试外部服务")
    public String queryGaugeInfoByIds(@RequestBody @ApiParam("入参") List<String> codes){
        // Gauges are looked up by string codes, not numeric ids.
        String json = gaugeService.queryGaugeByCodes(codes);
        GaugeBaseVO baseVO = JSON.parseObject(json, GaugeBaseVO.class);
        return json;
    }

}
