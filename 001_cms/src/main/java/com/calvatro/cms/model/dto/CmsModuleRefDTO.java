package com.calvatro.cms.model.dto;

import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.db.mybatis.base.IBaseId;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 栏目外部引用数据DTO
 * Carries a ref row (id, sortValue, ...) for an update, the refs to add (refType with refIdList)
 * and the query of a module's refs (moduleId, page, limit, front, preview, and the position for
 * hospitals).
 */
@ApiModel("栏目外部引用数据DTO")
public class CmsModuleRefDTO implements IEntity, IBaseId<Long> {

    /**
     * 主键
     */
    private Long id;

    /**
     * 栏目id
     */
    @ApiModelProperty("栏目id")
    private Long moduleId;

    /**
     * 引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
     */
    @ApiModelProperty("引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动")
    private Integer refType;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer sortValue;

    /**
     * 是否可用:0否;1是
     */
    @ApiModelProperty("是否可用:0否;1是")
    private Integer isAvailable;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer versionNo;

    /**
     * 引用id列表
     * Every entry is parsed with Long.parseLong when added; a gauge keeps the same text as its
     * code.
     */
    @ApiModelProperty("引用id列表")
    private List<String> refIdList;

    /**
     * 栏目id列表，按栏目删除时使用
     */
    @ApiModelProperty("栏目id列表，按栏目删除时使用")
    private List<Long> moduleIdList;

    /**
     * 当前页
     */
    @ApiModelProperty("当前页")
    private Integer page;

    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer limit;

    /**
     * 是否是前台请求
     * The storefront endpoints set it to true; admin requests keep the default false.
     */
    @ApiModelProperty("是否是前台请求")
    private Boolean front = false;

    /**
     * 是否预览 1：是 0：否
     * Defaults to 0, so a storefront request that does not ask for a preview reads the cache.
     */
    @ApiModelProperty("是否预览 1：是 0：否")
    private Integer preview = CommonConstants.ZERO;

    /**
     * 纬度，查询医院时使用
     */
    @ApiModelProperty("纬度，查询医院时使用")
    private Double latitude;

    /**
     * 经度，查询医院时使用
     */
    @ApiModelProperty("经度，查询医院时使用")
    private Double longitude;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getRefType() {
        return refType;
    }

    public void setRefType(Integer refType) {
        this.refType = refType;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public List<String> getRefIdList() {
        return refIdList;
    }

    public void setRefIdList(List<String> refIdList) {
        this.refIdList = refIdList;
    }

    public List<Long> getModuleIdList() {
        return moduleIdList;
    }

    public void setModuleIdList(List<Long> moduleIdList) {
        this.moduleIdList = moduleIdList;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Boolean getFront() {
        return front;
    }

    public void setFront(Boolean front) {
        this.front = front;
    }

    public Integer getPreview() {
        return preview;
    }

    public void setPreview(Integer preview) {
        this.preview = preview;
    }

    public Double getLatitude() {
        return latitude;
    }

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
