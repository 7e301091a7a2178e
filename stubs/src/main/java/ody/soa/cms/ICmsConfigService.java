/*
 * Stand-in: the CMS config SOA service interface, which the program itself provides
 * (ICmsConfigServiceImpl, @SoaServiceRegister); SoaSdk reaches it in process.
 */
package ody.soa.cms;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import ody.soa.cms.request.CmsConfigGetUrlRequest;

public interface ICmsConfigService {

    OutputDTO<String> getUrl(InputDTO<CmsConfigGetUrlRequest> inputDTO);
}
