package com.calvatro.cms.business.service.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 量表相关配置，绑定 cms.gauge.* 配置项
 */
@Component
@ConfigurationProperties(prefix = "cms.gauge")
public class GuageProperties {

    /**
     * 量表默认头像（cms.gauge.avatar）。Used when a gauge comes back without an avatar; null when
     * the setting is absent.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
