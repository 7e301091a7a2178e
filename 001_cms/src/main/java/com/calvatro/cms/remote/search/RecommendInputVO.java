/*
 * Serializable recommendation request, described for Swagger. It carries a scene code, optional
 * current product ids, area, merchant, store, company, channel and user scoping, paging, and a
 * points-product flag. Only the scene, page number and page size are marked required, and that
 * marking is documentation only: nothing in this class validates or defaults any field.
 */
package com.calvatro.cms.remote.search;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("推荐实体类")
public class RecommendInputVO implements Serializable{

    private static final long serialVersionUID = 4176055893295172661L;

    /**
     * The scene codes listed here match the codes in SceneNoEnum; for example, 2 is CART. The
     * field holds the raw Integer, so a number outside that list is accepted unchanged.
     */
    @ApiModelProperty(value = "推荐商品场景，0,首页;1,详情页;2,购物车;3,订单页;4,搜索页无搜索结果;5,个人中心;6,营销页;7,推荐类目页", required = true, dataType = "int")
    private Integer sceneNo;

    /**
     * Holds a single string of comma-separated ids, for example "101,102", kept unsplit here.
     */
    @ApiModelProperty(value = "当前场景的商品Id，用,隔开.根据商品推荐必须传此参数，否则推荐商品可能会包含当前商品", required = false, dataType = "string")
    private String mpIds;

    @ApiModelProperty(value = "区域code", required = false, dataType = "int")
    private Long areaCode;

    @ApiModelProperty(value = "指定商家id推荐商品", required = false, dataType = "long")
    private Long merchantId;

    @ApiModelProperty(value = "指定店铺id推荐商品", required = false, dataType = "long")
    private Long storeId;

    /**
     * Has no bounds and no default. pageNo and pageSize stay null until set, and nothing here
     * rejects zero or negative values.
     */
    @ApiModelProperty(value = "页数", required = true, dataType = "int")
    private Integer pageNo;

    @ApiModelProperty(value = "单页大小", required = true, dataType = "int")
    private Integer pageSize;

    @ApiModelProperty(value = "公司id", required = false, dataType = "long")
    private Long companyId;

    @ApiModelProperty(value = "渠道Code", required = false, dataType = "string")
    private String channelCode;

    @ApiModelProperty(value = "用户id", required = false, dataType = "long")
    private Long userId;

    // 搜索积分商品
    @ApiModelProperty(value = "搜索积分商品", required = false, dataType = "long")
    private Integer is_point_mp;

    public Integer getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(Integer sceneNo) {
        this.sceneNo = sceneNo;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getMpIds() {
        return mpIds;
    }

    public void setMpIds(String mpIds) {
        this.mpIds = mpIds;
    }

    public Long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * The accessor names keep the field's underscores, so bean-style property mapping sees a
     * property named is_point_mp.
     */
    public Integer getIs_point_mp() {
        return is_point_mp;
    }

    public void setIs_point_mp(Integer is_point_mp) {
        this.is_point_mp = is_point_mp;
    }
}
