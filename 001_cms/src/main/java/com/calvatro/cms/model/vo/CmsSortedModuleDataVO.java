package com.calvatro.cms.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 栏目商品的新排序
 * One ranked product of a module; sort is the sort value it gets.
 */
@ApiModel("栏目商品排序VO")
public class CmsSortedModuleDataVO {

    /**
     * 栏目id
     */
    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * 商品id
     */
    @ApiModelProperty("商品id")
    private Long mpId;

    /**
     * 排序值
     */
    @ApiModelProperty("排序值")
    private Integer sort;

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
