/*
 * Serializable bean for one promotion rule: a rule id, a condition given as a type and a value,
 * and a benefit given as a type and a value. All of them are nullable wrappers.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;

/**
 * 促销规则
 * One rule of a promotion, held in SinglePromotionRuleVO.
 */
public class PromotionRuleDTO implements Serializable {

    private static final long serialVersionUID = 264162226016991326L;

    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * 条件类型
     */
    private Integer conditionType;

    /**
     * 条件值
     */
    private Integer conditionValue;

    /**
     * 优惠类型
     */
    private Integer contentType;

    /**
     * 优惠值
     */
    private Integer contentValue;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getConditionType() {
        return conditionType;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    /**
     * The condition value is an Integer and may be null. Unboxing it for a threshold comparison
     * throws NullPointerException when the rule carries none.
     */
    public Integer getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(Integer conditionValue) {
        this.conditionValue = conditionValue;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    /**
     * The benefit value is also an Integer, so it holds whole numbers only. How it is read depends
     * on getContentType, and a null here must be checked before any arithmetic.
     */
    public Integer getContentValue() {
        return contentValue;
    }

    public void setContentValue(Integer contentValue) {
        this.contentValue = contentValue;
    }
}
