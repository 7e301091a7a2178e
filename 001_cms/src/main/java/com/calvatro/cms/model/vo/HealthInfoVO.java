/*
 * Holds the basic profile of one health account: its id, display nickname and avatar. Plain
 * getters and setters move the values in and out with no checks.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 健康号基本信息
 */
@ApiModel("健康号基本信息")
public class HealthInfoVO {

    /**
     * 健康号id
     */
    @ApiModelProperty("健康号id")
    private Long healthAccountId;

    /**
     * 健康号名称
     */
    @ApiModelProperty("健康号名称")
    private String nickName;

    /**
     * 健康号头像
     */
    @ApiModelProperty("健康号头像")
    private String avatar;

    /**
     * A boxed Long, so it is null until set. Compare it with equals rather than == when matching
     * ids.
     */
    public Long getHealthAccountId() {
        return healthAccountId;
    }

    public void setHealthAccountId(Long healthAccountId) {
        this.healthAccountId = healthAccountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
