/*
 * Holds one hospital's display data: its id, name, logo, level, address and a distance, all moved
 * through plain getters and setters.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 医院信息
 * One hospital as the medical service returns it.
 */
@ApiModel("医院信息VO")
public class HospitalResultVO {

    /**
     * 医院id
     */
    @ApiModelProperty("医院id")
    private Long id;

    /**
     * 医院名称
     */
    @ApiModelProperty("医院名称")
    private String name;

    /**
     * 医院logo
     */
    @ApiModelProperty("医院logo")
    private String logo;

    /**
     * 医院等级
     */
    @ApiModelProperty("医院等级")
    private String level;

    /**
     * 医院地址
     */
    @ApiModelProperty("医院地址")
    private String address;

    /**
     * 距离（公里）
     */
    @ApiModelProperty("距离（公里）")
    private Double distance;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLevel() {
        return level;
    }

    /**
     * level is free text. No set of grades is enforced, so any String or null is kept.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * distance is a boxed Double and is null when never set. Unboxing it to a double without a
     * null check throws NullPointerException.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
