/*
 * Pairs an article's detail bean with a health-account info bean to form one response item. The
 * two references are set separately, and either may be null.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("标签")
public class ArticleVO {

    @ApiModelProperty("文章详细信息")
    private ArticleInfoVO articleInfo;

    @ApiModelProperty("健康号基本信息")
    private HealthInfoVO healthInfo;

    public ArticleInfoVO getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleInfoVO articleInfo) {
        this.articleInfo = articleInfo;
    }

    public HealthInfoVO getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(HealthInfoVO healthInfo) {
        this.healthInfo = healthInfo;
    }

    /**
     * Nests each part's own toString, so a part that was never set prints as "null".
     */
    @Override
    public String toString() {
        return "ArticleVO{" +
                "articleInfo=" + articleInfo +
                ", healthInfo=" + healthInfo +
                '}';
    }
}
