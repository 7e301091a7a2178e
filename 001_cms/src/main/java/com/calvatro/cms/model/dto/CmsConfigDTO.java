/*
 * Carries one page_info setting (its key, value, description and pool) or a list of keys for
 * looking up several at once; every field starts null and the class does no checks of its own.
 */
package com.calvatro.cms.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * page_info配置DTO
 * One setting row: key, value and description, in the given pool (the default pool when blank).
 */
@ApiModel("page_info配置DTO")
public class CmsConfigDTO {

    /**
     * 配置key
     */
    @ApiModelProperty("配置key")
    private String key;

    /**
     * 配置值
     */
    @ApiModelProperty("配置值")
    private String value;

    /**
     * 配置说明
     */
    @ApiModelProperty("配置说明")
    private String desc;

    /**
     * 配置池，为空时使用默认池
     */
    @ApiModelProperty("配置池，为空时使用默认池")
    private String pool;

    /**
     * 查询的配置key列表
     */
    @ApiModelProperty("查询的配置key列表")
    private List<String> keyList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPool() {
        return pool;
    }

    /**
     * A null or blank pool is kept as given; nothing here substitutes a default pool.
     */
    public void setPool(String pool) {
        this.pool = pool;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this DTO.
     */
    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }
}
