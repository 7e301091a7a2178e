/*
 * Stand-in: the CMS page SOA service interface, which the program itself provides
 * (ICmsPageServiceImpl, @SoaServiceRegister); SoaSdk reaches it in process.
 */
package ody.soa.cms;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import ody.soa.cms.request.CmsGetPageInfoRequest;
import ody.soa.cms.response.CmsGetPageInfoResponse;

public interface ICmsPageService {

    OutputDTO<CmsGetPageInfoResponse> getPageInfo(InputDTO<CmsGetPageInfoRequest> inputDTO);
}
