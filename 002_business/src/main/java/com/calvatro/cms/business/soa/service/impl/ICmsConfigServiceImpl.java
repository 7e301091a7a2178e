/*
 * Serves the remote getUrl call: it validates the input, puts the caller's company ID into
 * SystemContext, and copies the request into a CmsUrlDTO. It maps the request's platform code to a
 * platform and then to a DomainTypeEnum, prefixes the key with that domain's key, and returns the
 * link built by CmsLinkSupport wrapped as a success result.
 */
package com.calvatro.cms.business.soa.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.support.CmsLinkSupport;
import com.calvatro.cms.enums.CmsPagePlatformEnum;
import com.calvatro.cms.enums.DomainTypeEnum;
import com.calvatro.cms.model.dto.CmsUrlDTO;
import com.calvatro.project.util.ValidUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;
import com.calvatro.soa.annotation.SoaServiceRegister;

import javax.annotation.Resource;

import ody.soa.cms.ICmsConfigService;
import ody.soa.cms.request.CmsConfigGetUrlRequest;

import org.springframework.stereotype.Service;

@SoaServiceRegister(interfaceClass = ICmsConfigService.class)
@Service
public class ICmsConfigServiceImpl implements ICmsConfigService {

    @Resource
    private CmsLinkSupport cmsLinkSupport;

    @Override
    public OutputDTO<String> getUrl(InputDTO<CmsConfigGetUrlRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        // The company ID is stored in the context only after the companyId field check, and before
        // any lookup that runs under it.
        SystemContext.setCompanyId(inputDTO.getCompanyId());
        CmsUrlDTO data = inputDTO.getData().copyTo(new CmsUrlDTO());

        Integer platform = CmsPagePlatformEnum.getPlatformByCode(data.getPlatform());
        DomainTypeEnum domainType = DomainTypeEnum.getByType(platform);

        // The key is namespaced by domain: with a domain key "K" and a request key "index", the
        // key passed on becomes "K_index".
        data.setKey(domainType.getKey() + "_" + data.getKey());

        return SoaUtil.resultSucess(cmsLinkSupport.getLink(data.getParams(), data.getKey(), data.getRequireDomain(), data.getChannelCode(), domainType));
    }
}
