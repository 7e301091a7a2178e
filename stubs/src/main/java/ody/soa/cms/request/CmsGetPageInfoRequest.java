/*
 * Stand-in: request of the CMS SOA service ICmsPageService.getPageInfo (a page by id).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.ICmsPageService;
import ody.soa.cms.response.CmsGetPageInfoResponse;
import ody.soa.util.IBaseModel;

public class CmsGetPageInfoRequest extends SoaSdkRequest<ICmsPageService, CmsGetPageInfoResponse> implements IBaseModel<CmsGetPageInfoRequest> {

    private static final long serialVersionUID = 1L;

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
