package com.calvatro.cms.business.soa.facade.ouser;

import com.calvatro.cms.enums.DomainTypeEnum;

/**
 * <p> 域名服务
 **/
public interface DomainFacade {

    /**
     * 查询前台访问域名
     *
     * @param appId      渠道编码
     * @param domainType 域名类型
     * @return 访问域名, 如 http://127.0.0.1:8080/h5
     */
    String getAccessDomain(String appId, DomainTypeEnum domainType);
}
