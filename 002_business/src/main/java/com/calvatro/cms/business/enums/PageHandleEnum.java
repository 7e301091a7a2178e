/*
 * Maps page type numbers to handler names: three types share basePageHandle and two have their
 * own. getHandleByPageType does the lookup and falls back to DEFAULT's handler.
 */
package com.calvatro.cms.business.enums;

public enum PageHandleEnum {

    DEFAULT(-1, "默认", "basePageHandle"),
    INDEX(1, "首页", "basePageHandle"),
    MARKETING(3, "营销页", "basePageHandle"),
    INFO_DETAILS(8, "资讯详情页", "infoDetailsPageHandle"),
    STORE_HOME(11, "店铺首页", "storeIndexPageHandle");

    private Integer type;

    private String name;

    private String handle;


    PageHandleEnum(Integer type, String name, String handle) {
        this.type = type;
        this.name = name;
        this.handle = handle;
    }


    public Integer getType() {
        return type;
    }

    /**
     * Setters change the shared constant, so every later lookup sees the new value, including
     * getHandleByPageType.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }


    /**
     * Unknown or null types return DEFAULT's handle; e.g. type 5 gives "basePageHandle" and type
     * 11 gives "storeIndexPageHandle".
     */
    public static String getHandleByPageType(Integer pageType) {
        for (PageHandleEnum value : values()) {
            if (value.getType().equals(pageType)) {
                return value.getHandle();
            }
        }
        return PageHandleEnum.DEFAULT.getHandle();
    }

}
