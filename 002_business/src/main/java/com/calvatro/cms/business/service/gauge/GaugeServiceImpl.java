/*
 * Fallback for the GaugeService client: queryGaugeByCodes ignores the codes and returns a fixed
 * JSON success envelope whose data array is empty.
 */
package com.calvatro.cms.business.service.gauge;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

@Component
public class GaugeServiceImpl implements GaugeService {
    @Override
    public String queryGaugeByCodes(@RequestBody List<String> codes) {
        return "{\"code\":\"200\",\"message\":\"操作成功\",\"errorMsg\":\"操作成功\",\"timestamp\":[2021,5,10,19,6,29,483000000],\"data\":[],\"success\":true}";
    }
}
