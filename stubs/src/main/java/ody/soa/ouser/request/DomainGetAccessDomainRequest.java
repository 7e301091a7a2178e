/*
 * Stand-in: user-system SOA request (the front-end access domain of a channel and terminal type).
 */
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.UserCenterService;
import ody.soa.ouser.response.DomainGetAccessDomainResponse;

public class DomainGetAccessDomainRequest extends SoaSdkRequest<UserCenterService, DomainGetAccessDomainResponse> {

    private String channelCode;

    /** DomainTypeEnum type: 1 pc, 2 h5, ... */
    private Integer domainType;

    public DomainGetAccessDomainRequest() {
        super(UserCenterService.class, "getAccessDomain");
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getDomainType() {
        return domainType;
    }

    public void setDomainType(Integer domainType) {
        this.domainType = domainType;
    }
}
