/*
 * Stand-in: user-system SOA response (an access domain).
 */
package ody.soa.ouser.response;

public class DomainGetAccessDomainResponse {

    private String accessDomainUrl;

    public String getAccessDomainUrl() {
        return accessDomainUrl;
    }

    public void setAccessDomainUrl(String accessDomainUrl) {
        this.accessDomainUrl = accessDomainUrl;
    }
}
