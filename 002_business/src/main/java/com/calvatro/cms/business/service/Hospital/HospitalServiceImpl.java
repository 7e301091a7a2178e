/*
 * Supplies the fallback for the hospital client as a fixed JSON reply.
 */
package com.calvatro.cms.business.service.Hospital;

import com.calvatro.cms.model.vo.HospitalQueryVO;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

@Component
public class HospitalServiceImpl implements HospitalService {
    @Override
    public String queryHospitalByIds(@RequestBody HospitalQueryVO hospitalQueryVO) {
        // Ignores the query and always returns success with an empty data array, so callers see no
        // hospitals instead of an error.
        return "{\"code\":\"200\",\"message\":\"操作成功\",\"errorMsg\":\"操作成功\",\"timestamp\":[2021,5,10,19,6,29,483000000],\"data\":[],\"success\":true}";
    }
}
