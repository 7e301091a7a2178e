/*
 * Stand-in: user-system SOA response (a black-list entry).
 */
package ody.soa.ouser.response;

public class UUserBlackServiceResponse {

    /** 1: no group buys */
    private Integer limitActivity;

    /** 1: no coupons */
    private Integer limitCoupon;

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
