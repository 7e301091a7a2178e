/*
 * Fetches the sales channels from the user center over SOA and returns them as a map keyed by
 * channel code. The no-argument overload calls the filtered one with both filters null. Each
 * response is copied into a new ChannelOutDTO, so callers never hold the SDK response objects.
 */
package com.calvatro.cms.business.soa.facade.ouser;

import com.calvatro.cms.remote.ouser.ChannelOutDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ody.soa.SoaSdk;
import ody.soa.ouser.request.ChannelGetChannelListRequest;
import ody.soa.ouser.response.ChannelGetChannelListResponse;

import org.springframework.stereotype.Service;

/**
 * <p> 渠道服务, 通过SOA查询用户中心的渠道
 **/
@Service
public class ChannelFacadeImpl implements ChannelFacade {

    @Override
    public Map<String, ChannelOutDTO> getChannelMap() {
        // Null for both filters means neither online status nor channel mode narrows the list.
        return getChannelMap(null, null);
    }

    @Override
    public Map<String, ChannelOutDTO> getChannelMap(String onOrOffLine, List<String> channelModeList) {
        ChannelGetChannelListRequest request = new ChannelGetChannelListRequest();
        request.setOnOrOffLine(onOrOffLine);
        request.setChannelMode(channelModeList);
        // A synchronous remote call. The loop below assumes the result is a non-null list.
        List<ChannelGetChannelListResponse> channels = SoaSdk.invoke(request);
        // Keyed by channel code in the order the user center returns them.
        Map<String, ChannelOutDTO> channelMap = new LinkedHashMap<>();
        for (ChannelGetChannelListResponse channel : channels) {
            // If two responses share a channel code, the later value replaces the earlier one but
            // keeps the earlier position. For example, codes A, B, A give the map A→third
            // response, B→second.
            channelMap.put(channel.getChannelCode(), channel.copyTo(new ChannelOutDTO()));
        }
        return channelMap;
    }
}
