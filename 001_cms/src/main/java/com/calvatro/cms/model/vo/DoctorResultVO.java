/*
 * Holds one doctor's profile: id, name, avatar, professional title, hospital, department,
 * specialty text and the list of services the doctor has opened. It is a plain bean: each getter
 * returns exactly what its setter stored, and nothing is derived or validated.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 医生信息
 * One doctor as the medical service returns it.
 */
@ApiModel("医生信息VO")
public class DoctorResultVO {

    /**
     * 医生id
     */
    @ApiModelProperty("医生id")
    private Long partnerId;

    /**
     * 医生姓名
     */
    @ApiModelProperty("医生姓名")
    private String name;

    /**
     * 医生头像
     */
    @ApiModelProperty("医生头像")
    private String avatar;

    /**
     * 职称
     */
    @ApiModelProperty("职称")
    private String professionalTitle;

    /**
     * 所在医院
     */
    @ApiModelProperty("所在医院")
    private String hospitalName;

    /**
     * 所在科室
     */
    @ApiModelProperty("所在科室")
    private String departmentName;

    /**
     * 擅长
     */
    @ApiModelProperty("擅长")
    private String goodAt;

    /**
     * 开通的服务
     */
    @ApiModelProperty("开通的服务")
    private List<OpenServiceInfoVO> openServiceList;

    /**
     * partnerId is a boxed Long, so it is null until set. Compare ids with equals rather than ==,
     * because Long values outside the small cached range are distinct objects.
     */
    public Long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object, and the result is null if the list was never set.
     */
    public List<OpenServiceInfoVO> getOpenServiceList() {
        return openServiceList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getOpenServiceList.
     */
    public void setOpenServiceList(List<OpenServiceInfoVO> openServiceList) {
        this.openServiceList = openServiceList;
    }
}
