/*
 * Lists the three account roles the CMS distinguishes, each with a numeric id and a label. The
 * static lookups that take a UserInfo return null for every input, so only isMerchantRole and the
 * getters yield values.
 */
package com.calvatro.cms.business.enums;

import com.calvatro.user.client.model.dto.UserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CmsUserRoleEnum {
    OPERATOR_ROLE(1, "平台/自营角色"),
    MERCHANT_ROLE(2, "商家角色"),
    SHOP_ROLE(3, "门店角色");

    private static final Integer OPERATION_PLATFORM = 1;
    private static final Integer MERCHANT_PLATFORM = 2;
    private static final Integer SHOP_PLATFORM = 3;

    private static final Integer OPERATION_IDENTITY_TYPE = 1;
    private static final Integer MERCHANT_IDENTITY_TYPE = 2;
    private static final Integer SUB_MERCHANT_IDENTITY_TYPE = 3;
    private static final Integer C_CLIENT_IDENTITY_TYPE = 4;

    private static Logger logger = LoggerFactory.getLogger(CmsUserRoleEnum.class);

    private Integer role;

    private String desc;

    CmsUserRoleEnum(Integer role, String desc) {
        this.role = role;
        this.desc = desc;
    }

    @Deprecated
    public static CmsUserRoleEnum curUserRole(UserInfo userCache) {
        return null;
    }

    /**
     * Returns null whatever user is passed, so callers must handle a missing role.
     */
    public static CmsUserRoleEnum curUserRole2(UserInfo userCache) {
        return null;
    }

    /**
     * 判断是否是商家角色
     *
     * @param role
     * @return
     */
    public static Boolean isMerchantRole(Integer role) {
        if (CmsUserRoleEnum.MERCHANT_ROLE.getRole().equals(role)) {
            return true;
        }

        return false;
    }

    /**
     * 获取当前登录用户商家id
     *
     * @param userCache
     * @return
     */
    public static Long getCurrentMerchantId(UserInfo userCache) {
        return null;
    }

    public Integer getRole() {
        return role;
    }

    public String getDesc() {
        return desc;
    }

}
