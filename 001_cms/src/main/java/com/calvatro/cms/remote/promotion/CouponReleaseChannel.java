/*
 * Describes one release channel of a coupon campaign: a numeric channel code, an external ID and
 * whether the coupon can be received there. It is carried as a serializable Swagger model with
 * plain accessors.
 */
package com.calvatro.cms.remote.promotion;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class CouponReleaseChannel implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    @ApiModelProperty(hidden = true)
    private static final long serialVersionUID = -8189076115629359740L;

    /**
     * 投放渠道
     */
    @ApiModelProperty(value = "投放渠道")
    private Integer channel;

    /**
     * 外部id
     */
    @ApiModelProperty(value = "外部id")
    private String outId;
    /**
     * 可否领取
     */
    @ApiModelProperty(value = "可否领取")
    private boolean canReceive;

    /**
     * Boxed Integer, so an unset channel is null. The class keeps no list of valid channel codes
     * and does not check them.
     */
    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    /**
     * Primitive boolean, so an unset value reads as false (cannot receive) rather than null.
     */
    public boolean isCanReceive() {
        return canReceive;
    }

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }
}
