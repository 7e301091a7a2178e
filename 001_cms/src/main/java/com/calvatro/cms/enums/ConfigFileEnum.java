/*
 * File paths under the static directory, each starting with the ROOT folder name.
 */
package com.calvatro.cms.enums;

/**
 *
 * static文件目录对应的 文件枚举
 *
 */
public enum ConfigFileEnum {

    ROOT("frontier-global"),
    CONFIG("frontier-global/frontier-global-core/config.properties"),//开发代码中的配置文件路径
    CONFIG_CUSTOM("frontier-global/frontier-global-core/config_custom.properties"),//定制代码中的配置文件路径
    FRONT_INIT("frontier-global/frontier-global-business/front-init.json"),
    /**
     * This path contains a %s placeholder, so a caller fills it in first, e.g. String.format with
     * "h5" gives .../h5-init.json.
     */
    CONFIG_INIT("frontier-global/frontier-global-business/%s-init.json");

    private String filePath;

    ConfigFileEnum(String filePath){
        this.filePath = filePath;
    }

    public String getFilePath(){
        return filePath;
    }
}
