package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 量表查询结果
 * The JSON reply of the health service: code 200 means success, data holds the gauges.
 */
@ApiModel("量表查询结果")
public class GaugeBaseVO {

    /**
     * 返回码，200为成功
     * The reply may send it as text ("200"); it is read as a number.
     */
    @ApiModelProperty("返回码，200为成功")
    private int code;

    /**
     * 量表列表
     */
    @ApiModelProperty("量表列表")
    private List<GaugeVO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GaugeVO> getData() {
        return data;
    }

    public void setData(List<GaugeVO> data) {
        this.data = data;
    }
}
