package com.calvatro.cms.remote.ouser;

import java.io.Serializable;

/**
 * 渠道信息
 * The value type of the channel map, keyed by channelCode; also returned as the channel list.
 */
public class ChannelOutDTO implements Serializable {

    private static final long serialVersionUID = 895442279758588802L;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 渠道类型
     */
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
