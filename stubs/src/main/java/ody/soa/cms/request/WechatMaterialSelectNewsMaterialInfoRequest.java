/*
 * Stand-in: request of the CMS SOA service IWechatMaterialService.selectNewsMaterialInfo (a news material by id).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.response.WechatMaterialSelectNewsMaterialInfoResponse;
import ody.soa.util.IBaseModel;

public class WechatMaterialSelectNewsMaterialInfoRequest extends SoaSdkRequest<IWechatMaterialService, WechatMaterialSelectNewsMaterialInfoResponse> implements IBaseModel<WechatMaterialSelectNewsMaterialInfoRequest> {

    private Long id;

    public WechatMaterialSelectNewsMaterialInfoRequest() {
        super(IWechatMaterialService.class, "selectNewsMaterialInfo");
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
