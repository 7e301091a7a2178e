/*
 * Declares a Feign client that posts partner ids to the ddjk-medical service and returns the
 * doctor response as an unparsed string; DoctorServiceImpl is its fallback.
 */
package com.calvatro.cms.business.service.doctor;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "ddjk-medical", fallback = DoctorServiceImpl.class)
public interface DoctorService {

    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/medical/partner/queryByIds")
    String queryDoctorsByPartnerIds(@RequestBody List<Long> partnerIds);

}
