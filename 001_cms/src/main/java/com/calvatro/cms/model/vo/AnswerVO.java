/*
 * Pairs an answer's detail bean with a health-account info bean to form one response item. The two
 * parts are separate references that are set independently, and either may stay null.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("标签")
public class AnswerVO {

    @ApiModelProperty("回答详细信息")
    private AnswerInfoVO answerInfo;

    @ApiModelProperty("健康号基本信息")
    private HealthInfoVO healthInfo;

    public AnswerInfoVO getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(AnswerInfoVO answerInfo) {
        this.answerInfo = answerInfo;
    }

    public HealthInfoVO getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(HealthInfoVO healthInfo) {
        this.healthInfo = healthInfo;
    }

    /**
     * Nests each part's own toString, so an unset part prints as "null".
     */
    @Override
    public String toString() {
        return "AnswerVO{" +
                "answerInfo=" + answerInfo +
                ", healthInfo=" + healthInfo +
                '}';
    }
}
