/*
 * Serves the remote getPageInfo call: it checks the input, its data, the company ID and the page
 * ID, sets the caller's company in SystemContext, loads the page through CmsPageService by that ID
 * and copies the resulting CmsPageVO into a CmsGetPageInfoResponse that is returned as an
 * OutputDTO.
 */
package com.calvatro.cms.business.soa.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.project.util.ValidUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.annotation.SoaServiceRegister;

import javax.annotation.Resource;

import ody.soa.cms.ICmsPageService;
import ody.soa.cms.request.CmsGetPageInfoRequest;
import ody.soa.cms.response.CmsGetPageInfoResponse;

import org.springframework.stereotype.Service;

@SoaServiceRegister(interfaceClass = ICmsPageService.class)
@Service
public class ICmsPageServiceImpl implements ICmsPageService {
    @Resource
    private CmsPageService cmsPageService;

    @Override
    public OutputDTO<CmsGetPageInfoResponse> getPageInfo(InputDTO<CmsGetPageInfoRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        // The page ID is checked on the request data, and only after the data itself has been
        // checked.
        ValidUtils.fieldNotNull(inputDTO.getData(), "id");
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        CmsPageVO pageById = cmsPageService.getPageById(inputDTO.getData().getId());

        // Fields are copied from the page view object into a fresh response, so the response
        // carries only what copyFrom maps across.
        return new CmsGetPageInfoResponse().copyFrom(pageById).toOutputDTO();
    }
}
