/*
 * Declares a Feign client for the ddjk-service-health service. It posts a JSON list of codes to
 * one endpoint and returns the raw response body as a string. GaugeServiceImpl is registered as
 * its fallback.
 */
package com.calvatro.cms.business.service.gauge;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "ddjk-service-health", fallback = GaugeServiceImpl.class)
public interface GaugeService {

    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", value = "/health/paper/manage/listForOdy")
    String queryGaugeByCodes(@RequestBody List<String> codes);
}
