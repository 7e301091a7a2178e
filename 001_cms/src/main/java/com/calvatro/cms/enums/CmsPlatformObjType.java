package com.calvatro.cms.enums;

import com.calvatro.cms.constants.CmsPlatformConstants;

/**
 * 平台关系的对象类型（cms_platform.obj_type），1:CMS页面 2:分类
 */
public enum CmsPlatformObjType {

    /**
     * Category rows are also written with CmsPlatformConstants.OBJ_TYPE_2, so the code is taken
     * from there to keep both on the same rows.
     */
    CMS_CATEGORY(CmsPlatformConstants.OBJ_TYPE_2);

    private final Integer code;

    CmsPlatformObjType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
