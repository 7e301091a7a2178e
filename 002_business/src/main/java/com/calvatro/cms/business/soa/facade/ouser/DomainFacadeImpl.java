package com.calvatro.cms.business.soa.facade.ouser;

import com.calvatro.cms.enums.DomainTypeEnum;

import ody.soa.SoaSdk;
import ody.soa.ouser.request.DomainGetAccessDomainRequest;
import ody.soa.ouser.response.DomainGetAccessDomainResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p> 域名服务, 通过SOA查询用户中心配置的访问域名
 **/
@Service
public class DomainFacadeImpl implements DomainFacade {

    @Override
    public String getAccessDomain(String appId, DomainTypeEnum domainType) {
        DomainGetAccessDomainRequest request = new DomainGetAccessDomainRequest();
        request.setChannelCode(appId);
        request.setDomainType(domainType == null ? null : domainType.getType());
        DomainGetAccessDomainResponse domain = SoaSdk.invoke(request);
        // No configured domain gives an empty string, so the caller's link stays relative instead
        // of starting with "null".
        if (domain == null || StringUtils.isBlank(domain.getAccessDomainUrl())) {
            return StringUtils.EMPTY;
        }
        return domain.getAccessDomainUrl();
    }
}
