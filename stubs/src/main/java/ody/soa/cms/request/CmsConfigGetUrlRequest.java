/*
 * Stand-in: request of the CMS SOA service ICmsConfigService.getUrl (a configured link).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.ICmsConfigService;
import ody.soa.util.IBaseModel;

import java.util.Map;

public class CmsConfigGetUrlRequest extends SoaSdkRequest<ICmsConfigService, String> implements IBaseModel<CmsConfigGetUrlRequest> {

    /** link template key, without the domain type prefix */
    private String key;

    private String channelCode;

    /** values of the template placeholders */
    private Map<String, String> params;

    private Integer platform;

    /** true: prefix the access domain of the channel */
    private Boolean requireDomain;

    public CmsConfigGetUrlRequest() {
        super(ICmsConfigService.class, "getUrl");
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Integer getPlatform() {
        return platform;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public Boolean getRequireDomain() {
        return requireDomain;
    }

    public void setRequireDomain(Boolean requireDomain) {
        this.requireDomain = requireDomain;
    }
}
