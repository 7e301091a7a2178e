/*
 * Holds one article's display data as a Swagger-described bean. It carries title, abstract and
 * covers, grade, creation-type and featured codes, the article key, the owning health account id,
 * a publish time and an evaluation count. The class only stores and returns values. No field has a
 * default and no code range is enforced.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * This label is the name Swagger shows for the type in generated API docs.
 */
@ApiModel("文章详细信息")
public class ArticleInfoVO {

    /**
     * 文章摘要
     */
    @ApiModelProperty("文章摘要")
    private String articleAbstract;

    /**
     * 文章封面
     */
    @ApiModelProperty("文章封面")
    private List<String> articleCover;

    /**
     * 文章等级1-5
     */
    @ApiModelProperty("文章等级1-5")
    private Integer articleLevel;

    /**
     * 文章标题
     */
    @ApiModelProperty("文章标题")
    private String articleTitle;

    /**
     * 创作类型 1-原创 2-转载
     */
    @ApiModelProperty("创作类型 1-原创 2-转载")
    private Integer articleType;

    /**
     * 是否精选 0-不 1-精选
     */
    @ApiModelProperty("是否精选 0-不 1-精选")
    private Integer chosenStatus;

    /**
     * 自增主键ID
     */
    @ApiModelProperty("自增主键ID")
    private Long id;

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
     * 评议数
     */
    @ApiModelProperty("评议数")
    private Long evaluateCount;

    public String getArticleAbstract() {
        return articleAbstract;
    }

    public void setArticleAbstract(String articleAbstract) {
        this.articleAbstract = articleAbstract;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * bean.
     */
    public List<String> getArticleCover() {
        return articleCover;
    }

    public void setArticleCover(List<String> articleCover) {
        this.articleCover = articleCover;
    }

    public Integer getArticleLevel() {
        return articleLevel;
    }

    /**
     * Stores any Integer, so values outside 1-5 or null pass through unchecked.
     */
    public void setArticleLevel(Integer articleLevel) {
        this.articleLevel = articleLevel;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public Integer getArticleType() {
        return articleType;
    }

    /**
     * Any Integer is accepted here, not only 1 or 2.
     */
    public void setArticleType(Integer articleType) {
        this.articleType = articleType;
    }

    public Integer getChosenStatus() {
        return chosenStatus;
    }

    public void setChosenStatus(Integer chosenStatus) {
        this.chosenStatus = chosenStatus;
    }

    /**
     * The key field here is plain id, while the answer bean names its key answerId.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getHealthAccountId() {
        return healthAccountId;
    }

    public void setHealthAccountId(Long healthAccountId) {
        this.healthAccountId = healthAccountId;
    }

    /**
     * Returns the same mutable Date object, so changes made through it alter this bean.
     */
    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * A Long that is null until set, not 0, so callers summing counts must handle null.
     */
    public Long getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(Long evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    /**
     * Prints every field as name=value, with id placed after healthAccountId rather than in
     * declaration order. Null fields appear as "null".
     */
    @Override
    public String toString() {
        return "ArticleInfoVO{" +
                "articleAbstract=" + articleAbstract +
                ", articleCover=" + articleCover +
                ", articleLevel=" + articleLevel +
                ", articleTitle=" + articleTitle +
                ", articleType=" + articleType +
                ", chosenStatus=" + chosenStatus +
                ", healthAccountId=" + healthAccountId +
                ", id=" + id +
                ", publishTime=" + publishTime +
                ", evaluateCount=" + evaluateCount +
                '}';
    }
}
