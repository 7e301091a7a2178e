package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 文章查询结果
 * The JSON reply of the community service: code 200 means success, data holds the articles.
 */
@ApiModel("文章查询结果")
public class ArticleBaseVO {

    /**
     * 返回码，200为成功
     * The reply may send it as text ("200"); it is read as a number.
     */
    @ApiModelProperty("返回码，200为成功")
    private int code;

    /**
     * 文章列表
     */
    @ApiModelProperty("文章列表")
    private List<ArticleVO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ArticleVO> getData() {
        return data;
    }

    public void setData(List<ArticleVO> data) {
        this.data = data;
    }
}
