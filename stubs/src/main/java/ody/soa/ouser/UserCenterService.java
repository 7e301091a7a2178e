/*
 * Stand-in: the user system's SOA service (user black list, sales channels, access domains). The
 * user system is not rebuilt; a stand-in bean of stubs answers it.
 */
package ody.soa.ouser;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;

import ody.soa.ouser.request.ChannelGetChannelListRequest;
import ody.soa.ouser.request.DomainGetAccessDomainRequest;
import ody.soa.ouser.request.UUserBlackServiceRequest;
import ody.soa.ouser.response.ChannelGetChannelListResponse;
import ody.soa.ouser.response.DomainGetAccessDomainResponse;
import ody.soa.ouser.response.UUserBlackServiceResponse;

public interface UserCenterService {

    OutputDTO<UUserBlackServiceResponse> getUserBlack(InputDTO<UUserBlackServiceRequest> input);

    OutputDTO<List<ChannelGetChannelListResponse>> getChannelList(InputDTO<ChannelGetChannelListRequest> input);

    OutputDTO<DomainGetAccessDomainResponse> getAccessDomain(InputDTO<DomainGetAccessDomainRequest> input);
}
