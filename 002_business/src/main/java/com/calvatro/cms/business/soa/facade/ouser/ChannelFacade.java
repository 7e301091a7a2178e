package com.calvatro.cms.business.soa.facade.ouser;

import com.calvatro.cms.remote.ouser.ChannelOutDTO;

import java.util.List;
import java.util.Map;

/**
 * <p> 渠道服务
 **/
public interface ChannelFacade {

    /**
     * 查询公司下所有渠道
     *
     * @return 渠道编码 -> 渠道
     */
    Map<String, ChannelOutDTO> getChannelMap();

    /**
     * 按是否线上和服务类型查询渠道
     *
     * @param onOrOffLine     是否线上, 为空不过滤
     * @param channelModeList 服务类型, 为空不过滤
     * @return 渠道编码 -> 渠道
     */
    Map<String, ChannelOutDTO> getChannelMap(String onOrOffLine, List<String> channelModeList);
}
