/*
 * Checks through remote SOA calls whether a user is blacklisted for group activities or for
 * coupons, and reads one promotion configuration flag. Both blacklist checks go through
 * isUUserBlack, so each check makes its own remote lookup. A null id, a null response or a null
 * field all count as not blacklisted.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.soa.InputDTO;

import ody.soa.SoaSdk;
import ody.soa.ouser.request.UUserBlackServiceRequest;
import ody.soa.ouser.response.UUserBlackServiceResponse;
import ody.soa.promotion.request.PromotionConfRequest;
import ody.soa.promotion.response.PromotionConfViewResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VerificationUserBlackManageImpl implements VerificationUserBlackManage {
    private static final Logger LOGGER = LoggerFactory.getLogger(VerificationUserBlackManageImpl.class);

    /**
     * Returns the remote blacklist response as it is, or null without any remote call when userId
     * is null.
     */
    @Override
    public UUserBlackServiceResponse isUUserBlack(Long userId) {
        if (userId != null) {
            UUserBlackServiceRequest uUserBlackServiceRequest = new UUserBlackServiceRequest();
            uUserBlackServiceRequest.setUserId(userId);
            return SoaSdk.invoke(uUserBlackServiceRequest);
        }
        return null;
    }

    @Override
    public boolean verificationGroupBlack(Long userId) {
        if (userId == null) {
            return false;
        } else {
            UUserBlackServiceResponse uUserBlackServiceResponse = isUUserBlack(userId);
            // Only an exact 1 counts as blacklisted for activities: 0, 2 or a missing
            // limitActivity all give false.
            if (uUserBlackServiceResponse != null && uUserBlackServiceResponse.getLimitActivity() != null && uUserBlackServiceResponse
                    .getLimitActivity().intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verificationCouponBlack(Long userId) {
        if (userId == null) {
            return false;
        } else {
            UUserBlackServiceResponse uUserBlackServiceResponse = isUUserBlack(userId);
            // Same rule as the activity check but read from limitCoupon, so a user can be blocked
            // from coupons and still allowed in activities.
            if (uUserBlackServiceResponse != null && uUserBlackServiceResponse.getLimitCoupon() != null && uUserBlackServiceResponse
                    .getLimitCoupon().intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verificationPrescriptionSwitch() {
        InputDTO<PromotionConfRequest> promotionInput = new InputDTO<>();
        promotionInput.setCompanyId(SystemContext.getCompanyId());
        PromotionConfRequest confRequest = new PromotionConfRequest();
        promotionInput.setData(confRequest);
        PromotionConfViewResponse promotionConfViewResponse = SoaSdk.invoke(confRequest);
        // The result is inverted from the flag: 0 gives true, and any other value, a null flag or
        // a null response gives false.
        if (promotionConfViewResponse != null && promotionConfViewResponse.getFlag() != null && promotionConfViewResponse
                .getFlag().intValue() == 0) {
            return true;
        }
        return false;
    }
}
