/*
 * String keys and numeric codes for CMS modules: template codes, the field names a tabs module
 * uses, and the render-type and tab-mode values.
 */
package com.calvatro.cms.constants;

public class CmsModuleConstants {

    public static final String CMS_MODULE_TEMPLATE_CODE_TABS = "tabs";
    public static final String CMS_MODULE_TABS_TAB_MODE = "tabMode";
    public static final String CMS_MODULE_TABS_MODULES = "modules";
    public static final String CMS_MODULE_TABS_MODULE_ID = "id";

    public static final String CMS_MODULE_TEMPLATE_CODE_GOODS_RECOMMEND = "goods-recommend";
    public static final String CMS_MODULE_TEMPLATE_CODE_RICH_TEXT = "rich-text";

    public static final String CMS_MODULE_CONTENT = "content";


    /**
     * Render types use 0 and 1 while tab modes use 1 and 2, so a value of 1 means a different
     * thing in each set.
     */
    public static final Integer CMS_MODULE_RENDER_TYPE_AUTO = 0;// 0-自动渲染
    public static final Integer CMS_MODULE_RENDER_TYPE_MANUAL = 1;// 1-手动渲染

    public static final Integer CMS_MODULE_TAB_MODE_SAME_SCREEN = 1;//1-同屏切换
    public static final Integer CMS_MODULE_TAB_MODE_SPLIT_SCREEN = 2;//2-分屏切换
}
