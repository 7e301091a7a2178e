package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 医生查询结果
 * The JSON reply of the medical service: code 200 means success, data holds the doctors.
 */
@ApiModel("医生查询结果")
public class DoctorBaseVO {

    /**
     * 返回码，200为成功
     * The reply may send it as text ("200"); it is read as a number.
     */
    @ApiModelProperty("返回码，200为成功")
    private int code;

    /**
     * 医生列表
     */
    @ApiModelProperty("医生列表")
    private List<DoctorResultVO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DoctorResultVO> getData() {
        return data;
    }

    public void setData(List<DoctorResultVO> data) {
        this.data = data;
    }
}
