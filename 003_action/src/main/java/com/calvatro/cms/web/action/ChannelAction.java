/*
 * Lists channels from ChannelFacade.getChannelMap, which is given the online/offline flag and the
 * channel modes read from the request body. If the request names a channel type, the map's values
 * are then filtered by it; otherwise every value is returned. A null or empty map gives an empty
 * list.
 */
package com.calvatro.cms.web.action;

import com.google.common.collect.Lists;
import com.calvatro.cms.business.soa.facade.ouser.ChannelFacade;
import com.calvatro.cms.remote.ouser.ChannelOutDTO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.project.query.QueryArgs;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/channel")
@RestController
public class ChannelAction {

	@Resource
	private ChannelFacade channelFacade;

    @ApiOperation("查询列表")
    @PostMapping("/list")
	public ListResult<ChannelOutDTO> list(@RequestBody QueryArgs args) {

		// The online/offline flag and mode list are passed to the facade as read, while
		// channelType is applied here after the map comes back.
		List<String> channelModeList = args.get("channelMode",List.class);
		String onOrOffLine = args.get("onOrOffLine",String.class) ;
		String channelType = args.get("channelType",String.class);

		List<ChannelOutDTO> channelList = Lists.newArrayList();
		Map<String, ChannelOutDTO> channelMap = channelFacade.getChannelMap(onOrOffLine, channelModeList);

		if (MapUtils.isNotEmpty(channelMap)) {
			// A blank channelType (null, empty or whitespace) means no type filter. Otherwise only
			// exact, case-sensitive matches are kept: channels typed A, B, A with channelType "A"
			// give two results.
			if (StringUtils.isNotBlank(channelType)) {
				Set<Map.Entry<String, ChannelOutDTO>> entries = channelMap.entrySet();
				for (Map.Entry<String, ChannelOutDTO> entry : entries) {
					if(channelType.equals(entry.getValue().getChannelType())){
						channelList.add(entry.getValue());
					}
				}
			}else {
				// The map's values are copied into a new list, so the response does not hold the
				// map's live values view.
				channelList =  new ArrayList<>(channelMap.values());
			}
		}

		return ListResult.ok(channelList);
	}

}
