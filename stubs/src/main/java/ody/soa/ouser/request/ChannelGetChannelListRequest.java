/*
 * Stand-in: user-system SOA request (the sales channels of the company).
 */
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.UserCenterService;
import ody.soa.ouser.response.ChannelGetChannelListResponse;

import java.util.List;

public class ChannelGetChannelListRequest extends SoaSdkRequest<UserCenterService, List<ChannelGetChannelListResponse>> {

    private String onOrOffLine;

    private List<String> channelMode;

    public ChannelGetChannelListRequest() {
        super(UserCenterService.class, "getChannelList");
    }

    public String getOnOrOffLine() {
        return onOrOffLine;
    }

    public void setOnOrOffLine(String onOrOffLine) {
        this.onOrOffLine = onOrOffLine;
    }

    public List<String> getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(List<String> channelMode) {
        this.channelMode = channelMode;
    }
}
