/*
 * Reference types coded 16 to 20, with no lookup method, so callers compare getValue() using
 * equals.
 */
package com.calvatro.cms.enums;

public enum CmsRefTypeEnum {
    DOCTOR(16),//名医
    HOSPITAL(17),//医院
    GAUGE(18),//量表
    ARTICLE(19),//文章
    ANSWER(20)//问答
    ;

    private final Integer value;

    private CmsRefTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
