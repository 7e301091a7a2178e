/*
 * Stand-in for the user system (not rebuilt): answers from the userBlackList, channels and domains
 * of stub-data.json, by the user id, on/offline flag, channel modes, channel code and domain type
 * asked.
 */
package com.calvatro.stubs.soa;

import static com.calvatro.stubs.soa.StubLists.eq;
import static com.calvatro.stubs.soa.StubLists.find;
import static com.calvatro.stubs.soa.StubLists.in;
import static com.calvatro.stubs.soa.StubLists.items;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.ArrayList;
import java.util.List;

import ody.soa.ouser.UserCenterService;
import ody.soa.ouser.request.ChannelGetChannelListRequest;
import ody.soa.ouser.request.DomainGetAccessDomainRequest;
import ody.soa.ouser.request.UUserBlackServiceRequest;
import ody.soa.ouser.response.ChannelGetChannelListResponse;
import ody.soa.ouser.response.DomainGetAccessDomainResponse;
import ody.soa.ouser.response.UUserBlackServiceResponse;

import org.springframework.stereotype.Service;

@Service
public class UserCenterServiceStub implements UserCenterService {

    @Override
    public OutputDTO<UUserBlackServiceResponse> getUserBlack(InputDTO<UUserBlackServiceRequest> input) {
        JSONObject entry = find("userBlackList", "userId", input.getData().getUserId());
        return SoaUtil.resultSucess(entry == null ? null : entry.toJavaObject(UUserBlackServiceResponse.class));
    }

    @Override
    public OutputDTO<List<ChannelGetChannelListResponse>> getChannelList(InputDTO<ChannelGetChannelListRequest> input) {
        ChannelGetChannelListRequest request = input.getData();
        List<ChannelGetChannelListResponse> result = new ArrayList<>();
        for (JSONObject channel : items("channels")) {
            if (eq(request.getOnOrOffLine(), channel.get("onOrOffLine")) && in(request.getChannelMode(), channel.get("channelMode"))) {
                result.add(channel.toJavaObject(ChannelGetChannelListResponse.class));
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<DomainGetAccessDomainResponse> getAccessDomain(InputDTO<DomainGetAccessDomainRequest> input) {
        DomainGetAccessDomainRequest request = input.getData();
        // With no channel asked, the first domain of the type answers.
        for (JSONObject domain : items("domains")) {
            if (eq(request.getChannelCode(), domain.get("channelCode")) && eq(request.getDomainType(), domain.get("domainType"))) {
                DomainGetAccessDomainResponse response = new DomainGetAccessDomainResponse();
                response.setAccessDomainUrl(domain.getString("accessDomainUrl"));
                return SoaUtil.resultSucess(response);
            }
        }
        return SoaUtil.resultSucess(null);
    }
}
