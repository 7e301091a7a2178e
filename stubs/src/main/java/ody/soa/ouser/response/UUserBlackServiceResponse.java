/*
 * Stand-in: user-system SOA response (a black-list entry).
 */
package ody.soa.ouser.response;

import ody.soa.util.IBaseModel;

public class UUserBlackServiceResponse implements IBaseModel<UUserBlackServiceResponse> {

    private static final long serialVersionUID = 1L;

    private Long userId;

    /** 1: no group buys */
    private Integer limitActivity;

    /** 1: no coupons */
    private Integer limitCoupon;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getLimitActivity() {
        return limitActivity;
    }

    public void setLimitActivity(Integer limitActivity) {
        this.limitActivity = limitActivity;
    }

    public Integer getLimitCoupon() {
        return limitCoupon;
    }

    public void setLimitCoupon(Integer limitCoupon) {
        this.limitCoupon = limitCoupon;
    }
}
