package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 问答查询结果
 * The JSON reply of the community service: code 200 means success, data holds the answers.
 */
@ApiModel("问答查询结果")
public class AnswerBaseVO {

    /**
     * 返回码，200为成功
     * The reply may send it as text ("200"); it is read as a number.
     */
    @ApiModelProperty("返回码，200为成功")
    private int code;

    /**
     * 问答列表
     */
    @ApiModelProperty("问答列表")
    private List<AnswerVO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<AnswerVO> getData() {
        return data;
    }

    public void setData(List<AnswerVO> data) {
        this.data = data;
    }
}
