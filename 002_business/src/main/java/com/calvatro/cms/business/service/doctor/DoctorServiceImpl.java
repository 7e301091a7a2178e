/*
 * Fallback for the doctor client, returning a fixed success JSON whose data array is empty
 * regardless of the partner ids given.
 */
package com.calvatro.cms.business.service.doctor;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DoctorServiceImpl implements DoctorService {
    @Override
    public String queryDoctorsByPartnerIds(List<Long> partnerIds) {
        return  "{\"code\":\"200\",\"message\":\"操作成功\",\"errorMsg\":\"操作成功\",\"timestamp\":[2021,5,10,19,6,29,483000000],\"data\":[],\"success\":true}";
    }
}
