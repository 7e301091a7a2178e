/*
 * Holds one answer's display data as a Swagger-described bean. It carries an abstract, ids that
 * tie the answer to a question, a user and a health account, numeric grade and status codes, a
 * cover list and a publish time. The class has no logic beyond accessors and toString, so every
 * field starts null and keeps whatever the caller sets. Nothing checks the code ranges written in
 * the field comments.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * This label is the name Swagger shows for the type in generated API docs.
 */
@ApiModel("回答详细信息")
public class AnswerInfoVO {

    /**
     * 回答摘要
     */
    @ApiModelProperty("回答摘要")
    private String answerAbstract;

    /**
     * 自增主键ID
     */
    @ApiModelProperty("自增主键ID")
    private Long answerId;

    /**
     * 回答等级1-5
     */
    @ApiModelProperty("回答等级1-5")
    private Integer answerLevel;

    /**
     * 创作类型 1-原创 2-转载
     */
    @ApiModelProperty("创作类型 1-原创 2-转载")
    private Integer answerType;

    /**
     * 封面集合
     */
    @ApiModelProperty("封面集合")
    private List<String> covers;

    /**
     * 精选状态 0-非精选 1-精选
     */
    @ApiModelProperty("精选状态 0-非精选 1-精选")
    private Integer chosenStatus;

    /**
     * 用户id
     */
    @ApiModelProperty("用户id")
    private Long customerUserId;

    /**
     * 健康号id
     */
    @ApiModelProperty("健康号id")
    private Long healthAccountId;

    /**
     * 上线时间/下线时间，取决于在线状态
     */
    @ApiModelProperty("上线时间/下线时间，取决于在线状态")
    private Date publishTime;

    /**
     * 问题id
     */
    @ApiModelProperty("问题id")
    private Long questionId;

    /**
     * 问题名称，冗余提问名称
     */
    @ApiModelProperty("问题名称，冗余提问名称")
    private String questionTitle;

    public String getAnswerAbstract() {
        return answerAbstract;
    }

    public void setAnswerAbstract(String answerAbstract) {
        this.answerAbstract = answerAbstract;
    }

    public Long getAnswerId() {
        return answerId;
    }

    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public Integer getAnswerLevel() {
        return answerLevel;
    }

    /**
     * The value is stored as given, so 0, 6 or null are all accepted; callers have to keep the 1-5
     * rule themselves.
     */
    public void setAnswerLevel(Integer answerLevel) {
        this.answerLevel = answerLevel;
    }

    public Integer getAnswerType() {
        return answerType;
    }

    /**
     * Any Integer is accepted here, not only 1 or 2.
     */
    public void setAnswerType(Integer answerType) {
        this.answerType = answerType;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean and what
     * toString prints.
     */
    public List<String> getCovers() {
        return covers;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setCovers(List<String> covers) {
        this.covers = covers;
    }

    public Integer getChosenStatus() {
        return chosenStatus;
    }

    /**
     * Stores any Integer, including null, with no check against 0 or 1.
     */
    public void setChosenStatus(Integer chosenStatus) {
        this.chosenStatus = chosenStatus;
    }

    public Long getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(Long customerUserId) {
        this.customerUserId = customerUserId;
    }

    public Long getHealthAccountId() {
        return healthAccountId;
    }

    public void setHealthAccountId(Long healthAccountId) {
        this.healthAccountId = healthAccountId;
    }

    /**
     * Date is mutable, and this returns the same object, so calling setTime on the result changes
     * this bean.
     */
    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * Joins every field as name=value in a fixed order that puts chosenStatus before covers,
     * unlike the declaration order. Null fields print as "null", and covers uses the list's own
     * format, e.g. covers=[a.png, b.png].
     */
    @Override
    public String toString() {
        return "AnswerInfoVO{" +
                "answerAbstract=" + answerAbstract +
                ", answerId=" + answerId +
                ", answerLevel=" + answerLevel +
                ", answerType=" + answerType +
                ", chosenStatus=" + chosenStatus +
                ", covers=" + covers +
                ", customerUserId=" + customerUserId +
                ", healthAccountId=" + healthAccountId +
                ", publishTime=" + publishTime +
                ", questionId=" + questionId +
                ", questionTitle=" + questionTitle +
                '}';
    }
}
