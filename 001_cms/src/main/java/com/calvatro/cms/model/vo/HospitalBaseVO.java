package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 医院查询结果
 * The JSON reply of the medical service: code 200 means success, data holds the hospitals.
 */
@ApiModel("医院查询结果")
public class HospitalBaseVO {

    /**
     * 返回码，200为成功
     * The reply may send it as text ("200"); it is read as a number.
     */
    @ApiModelProperty("返回码，200为成功")
    private int code;

    /**
     * 医院列表
     */
    @ApiModelProperty("医院列表")
    private List<HospitalResultVO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<HospitalResultVO> getData() {
        return data;
    }

    public void setData(List<HospitalResultVO> data) {
        this.data = data;
    }
}
