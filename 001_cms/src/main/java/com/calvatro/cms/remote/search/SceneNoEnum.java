/*
 * Recommendation scene constants, each pairing a numeric code with a display name.
 */
package com.calvatro.cms.remote.search;

public enum SceneNoEnum {

    INDEX(0, "首页"),
    PRODUCT_DETAIL(1, "商品详情页"),
    CART(2, "购物车"),
    ORDER(3, "订单页"),
    SEARCH_NO_RESULT(4, "搜索无结果页"),
    MY_HOME(5, "个人中心"),
    MARKETING(6, "营销页"),
    CATEGORY(7, "推荐类目页");

    private Integer code;
    private String name;

    SceneNoEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance. This setter therefore changes the code for
     * every user of that constant for the rest of the run, and setName does the same for the name.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
