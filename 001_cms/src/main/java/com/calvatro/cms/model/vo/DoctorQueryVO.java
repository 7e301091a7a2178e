/*
 * Query holder carrying only a list of doctor ids. The getter and setter pass the same list
 * reference in and out without copying it, so an empty list and null stay distinct.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 医生查询条件
 */
@ApiModel("医生查询VO")
public class DoctorQueryVO {

    /**
     * 医生id列表
     */
    @ApiModelProperty("医生id列表")
    private List<Long> partnerIds;

    public List<Long> getPartnerIds() {
        return partnerIds;
    }

    public void setPartnerIds(List<Long> partnerIds) {
        this.partnerIds = partnerIds;
    }
}
