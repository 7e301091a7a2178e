/*
 * Stand-in: user-system SOA response (an access domain).
 */
package ody.soa.ouser.response;

import ody.soa.util.IBaseModel;

public class DomainGetAccessDomainResponse implements IBaseModel<DomainGetAccessDomainResponse> {

    private static final long serialVersionUID = 1L;

    private String businessChannelCode;

    private Integer terminalPlatformId;

    private String accessDomainUrl;

    public String getBusinessChannelCode() {
        return businessChannelCode;
    }

    public void setBusinessChannelCode(String businessChannelCode) {
        this.businessChannelCode = businessChannelCode;
    }

    public Integer getTerminalPlatformId() {
        return terminalPlatformId;
    }

    public void setTerminalPlatformId(Integer terminalPlatformId) {
        this.terminalPlatformId = terminalPlatformId;
    }

    public String getAccessDomainUrl() {
        return accessDomainUrl;
    }

    public void setAccessDomainUrl(String accessDomainUrl) {
        this.accessDomainUrl = accessDomainUrl;
    }
}
