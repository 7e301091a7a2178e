/*
 * Declares member blacklist checks: a raw blacklist lookup by session user id, group-buy and
 * coupon checks that return true when blocked, and a prescription switch.
 */
package com.calvatro.cms.business.service;

import ody.soa.ouser.response.UUserBlackServiceResponse;

/**
 * 会员黑名单
 *
 */
public interface VerificationUserBlackManage {

    UUserBlackServiceResponse isUUserBlack(Long sessionUid);

    /**
     * 拼团-校验接口（true：被拉黑）
     * @param sessionUid
     * @return
     */
    public boolean verificationGroupBlack( Long sessionUid);

    /**
     * 优惠券/
     *
     * @param sessionUid
     * @return
     */
    public boolean verificationCouponBlack( Long sessionUid);

    boolean verificationPrescriptionSwitch();
}
