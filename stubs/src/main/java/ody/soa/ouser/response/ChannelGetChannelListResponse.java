/*
 * Stand-in: user-system SOA response (a sales channel).
 */
package ody.soa.ouser.response;

import ody.soa.util.IBaseModel;

public class ChannelGetChannelListResponse implements IBaseModel<ChannelGetChannelListResponse> {

    private String channelCode;

    private String channelName;

    private String channelType;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
