/*
 * Declares a Feign client that posts a hospital query as JSON to the ddjk-medical service and
 * returns the raw response body as a string for the caller to parse.
 */
package com.calvatro.cms.business.service.Hospital;

import com.calvatro.cms.model.vo.HospitalQueryVO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * HospitalServiceImpl is registered as the fallback for this client.
 */
@FeignClient(value = "ddjk-medical", fallback = HospitalServiceImpl.class)
public interface HospitalService {

    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/medical/appointment/hospital/cmsDisplay")
    String queryHospitalByIds(@RequestBody HospitalQueryVO hospitalQueryVO);

}
