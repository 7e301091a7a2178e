/*
 * Stand-in: request of the CMS SOA service ICmsPageService.getPageInfo (a page by id).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.ICmsPageService;
import ody.soa.cms.response.CmsGetPageInfoResponse;

public class CmsGetPageInfoRequest extends SoaSdkRequest<ICmsPageService, CmsGetPageInfoResponse> {

    private Long id;

    public CmsGetPageInfoRequest() {
        super(ICmsPageService.class, "getPageInfo");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
