/*
 * Stand-in: user-system SOA request (the black-list entry of a user; no entry: null).
 */
package ody.soa.ouser.request;

import ody.soa.SoaSdkRequest;
import ody.soa.ouser.UserCenterService;
import ody.soa.ouser.response.UUserBlackServiceResponse;

public class UUserBlackServiceRequest extends SoaSdkRequest<UserCenterService, UUserBlackServiceResponse> {

    private Long userId;

    public UUserBlackServiceRequest() {
        super(UserCenterService.class, "getUserBlack");
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
