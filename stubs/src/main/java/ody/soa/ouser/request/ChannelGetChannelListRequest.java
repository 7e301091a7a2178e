/*
 * Stand-in: user-system SOA request (the sales channels of the company).
 */
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.UserCenterService;
import ody.soa.ouser.response.ChannelGetChannelListResponse;
import ody.soa.util.IBaseModel;

import java.util.List;

public class ChannelGetChannelListRequest extends SoaSdkRequest<UserCenterService, List<ChannelGetChannelListResponse>> implements IBaseModel<ChannelGetChannelListRequest> {

    private static final long serialVersionUID = 1L;

    private List<String> channelCodeList;

    private String onOrOffLine;

    private List<String> channelMode;

    public ChannelGetChannelListRequest() {
        super(UserCenterService.class, "getChannelList");
    }

    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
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
