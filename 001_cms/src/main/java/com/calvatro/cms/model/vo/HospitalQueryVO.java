/*
 * Query holder for hospitals: a list of hospital ids plus an optional latitude and longitude, each
 * passed through its getter and setter unchanged.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 医院查询条件
 * Sent as the JSON body of the medical service request.
 */
@ApiModel("医院查询VO")
public class HospitalQueryVO {

    /**
     * 医院id列表
     */
    @ApiModelProperty("医院id列表")
    private List<Long> orgIds;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    private Double latitude;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    private Double longitude;

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are independent boxed Doubles. Nothing here requires both to be set
     * together or checks their ranges, so either may be null.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
