package com.calvatro.cms.enums;

/**
 * 页面平台，1：pc，2：h5
 * <p>
 * Same codes as the page platform column and as DomainTypeEnum PC and H5.
 */
public enum CmsPagePlatformEnum {

    PC(1),
    H5(2);

    private final Integer platform;

    CmsPagePlatformEnum(Integer platform) {
        this.platform = platform;
    }

    public Integer getPlatform() {
        return platform;
    }

    /**
     * Maps the platform code a client sends to the platform its pages are kept under. Only the
     * PC code keeps PC; any other code, including null, gives H5, the page platform of every
     * mobile client.
     */
    public static Integer getPlatformByCode(Integer code) {
        if (PC.getPlatform().equals(code)) {
            return PC.getPlatform();
        }
        return H5.getPlatform();
    }
}
