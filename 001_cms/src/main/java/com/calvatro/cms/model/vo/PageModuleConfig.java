/*
 * Holds the configuration for one page type: its numeric type, its display name and the list of
 * module template codes that page type may use.
 */
package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 页面栏目配置
 * One element of the page_module_config_{platformId}_{PLATFORM} setting, a JSON array such as
 * [{"type":1,"name":"首页","modules":["banner","goods"]}].
 */
@ApiModel("页面栏目配置")
public class PageModuleConfig {

    /**
     * 页面类型
     */
    @ApiModelProperty("页面类型")
    private Integer type;

    /**
     * 页面类型名称
     */
    @ApiModelProperty("页面类型名称")
    private String name;

    /**
     * 该页面类型可用的栏目模板编码
     */
    @ApiModelProperty("该页面类型可用的栏目模板编码")
    private List<String> modules;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so callers that change it change this configuration. The
     * result is null if the list was never set.
     */
    public List<String> getModules() {
        return modules;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }
}
