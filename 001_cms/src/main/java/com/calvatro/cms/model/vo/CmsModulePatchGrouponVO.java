/*
 * Carries one group-buy entry placed in a CMS module, flattening three kinds of data into one
 * bean. These are the module link (moduleId, refType, refId, sortValue), the group-buy activity
 * (themeId, activityTitle, date window, status, group size, group price) and the product on sale
 * (product and merchant ids, name, picture, retail price, sold count, shipping flag, code). Every
 * method is a plain getter or setter with no checks, so whoever fills the object must keep fields
 * consistent, such as refId with themeId or the two prices. refIdList is the only collection and
 * has no API annotation.
 */
package com.calvatro.cms.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every scalar Long id (moduleId, refId, themeId, merchantProductId, mpId, merchantId) uses
 * Jackson's ToStringSerializer. A value like 9007199254740993 therefore reaches JSON clients as a
 * string, not as a number that JavaScript would round to 9007199254740992.
 */
@ApiModel(value = "栏目关联拼团数据VO")
public class CmsModulePatchGrouponVO extends BaseVO implements Serializable{


    /**
     * 栏目ID
     */
	@ApiModelProperty(value = "栏目ID")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long moduleId;
	
	/**
	 * 引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动
	 */
	@ApiModelProperty(value = "引用类型，0：静态数据，1：普通商品，2：促销商品，3：单拼商品，4：多拼活动，5：优惠券，6：口令券，7：扫码券，8：领卡，10：选品，11：广告数据，12：分销商品，13：平台优惠券，14：砍价活动")
	private Integer refType; 


    /**
     * 关联id
     */
	@ApiModelProperty(value = "关联id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long refId;
	
	/**
	 * 拼团活动id
	 */
	@ApiModelProperty(value = "拼团活动id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long themeId;

    /**
     * 排序
     */
	@ApiModelProperty(value = "排序")
	private Integer sortValue;

    /**
     * 商品主图
     */
	@ApiModelProperty(value = "商品主图")
    private String pictureUrl;

    /**
     * 商品标题
     */
	@ApiModelProperty(value = "商品标题")
    private String merchantProductName;

    /**
     * 活动对象
     */
	@ApiModelProperty(value = "活动对象")

    private String customerLimit;
	
	/**
	 * 拼团活动价
	 */
	@ApiModelProperty(value = "拼团活动价")
	private BigDecimal grouponPrice;
	
	/**
	 * 零售价
	 */
	@ApiModelProperty(value = "零售价")
	private BigDecimal salePriceWithTax;

    /**
     * 拼团人数
     */
	@ApiModelProperty(value = "拼团人数")
    private Integer groupMembers;

    /**
     * 已销售数量
     */
	@ApiModelProperty(value = "已销售数量")
    private Integer selledItems;

    /**
     * 缓存code
     */
	@ApiModelProperty(value = "缓存code")
    private String rsCode;

    /**
     * 商品编码
     */
	@ApiModelProperty(value = "商品编码")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long merchantProductId;
	
	/**
	 * 商家商品id
	 */
	@ApiModelProperty(value = "商家商品id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long mpId;
	
	/**
	 * 商家id
	 */
	@ApiModelProperty(value = "商家id")
	@JsonSerialize(using = ToStringSerializer.class)
    private Long merchantId;
	
	/**
	 * 拼团活动名
	 */
	@ApiModelProperty(value = "拼团活动名")
    private String activityTitle;
	
	/**
	 * 活动开始时间
	 */
	@ApiModelProperty(value = "活动开始时间")
    private String effStartDate;
	
	/**
	 * 活动结束时间
	 */
	@ApiModelProperty(value = "活动结束时间")
    private String effEndDate;

    /**
     *后台分页使用，是否存在
     */
	@ApiModelProperty(value = "后台分页使用，是否存在")
	private Boolean exist = Boolean.FALSE;
	
	/**
	 * 拼团状态
	 */
	@ApiModelProperty(value = "拼团状态")
	private Integer status;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String  code;
    /**
     *是否包邮
     */
    @ApiModelProperty(value = "是否包邮")
    private Boolean Ship;

	
    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getMerchantProductName() {
        return merchantProductName;
    }

    public void setMerchantProductName(String merchantProductName) {
        this.merchantProductName = merchantProductName;
    }

    public String getCustomerLimit() {
        return customerLimit;
    }

    public void setCustomerLimit(String customerLimit) {
        this.customerLimit = customerLimit;
    }

    /**
     * Both prices are BigDecimal, so values such as 19.90 stay exact decimals rather than binary
     * floating-point approximations. No relation between grouponPrice and salePriceWithTax is
     * enforced here.
     */
    public BigDecimal getGrouponPrice() {
        return grouponPrice;
    }

    public void setGrouponPrice(BigDecimal grouponPrice) {
        this.grouponPrice = grouponPrice;
    }

    public Integer getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(Integer groupMembers) {
        this.groupMembers = groupMembers;
    }

    public Integer getSelledItems() {
        return selledItems;
    }

    public void setSelledItems(Integer selledItems) {
        this.selledItems = selledItems;
    }

    public Integer getRefType() {
		return refType;
	}

	public void setRefType(Integer refType) {
		this.refType = refType;
	}

	public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getRsCode() {
        return rsCode;
    }

    public void setRsCode(String rsCode) {
        this.rsCode = rsCode;
    }

    public Integer getSortValue() {
        return sortValue;
    }

    public void setSortValue(Integer sortValue) {
        this.sortValue = sortValue;
    }

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public BigDecimal getSalePriceWithTax() {
		return salePriceWithTax;
	}

	public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
		this.salePriceWithTax = salePriceWithTax;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}

	/**
	 * The activity window is kept as preformatted strings, so serialization emits them exactly as
	 * set, with no date conversion. Comparing or sorting them as dates needs parsing first.
	 */
	public String getEffStartDate() {
		return effStartDate;
	}

	public void setEffStartDate(String effStartDate) {
		this.effStartDate = effStartDate;
	}

	public String getEffEndDate() {
		return effEndDate;
	}

	public void setEffEndDate(String effEndDate) {
		this.effEndDate = effEndDate;
	}

	/**
	 * exist starts as Boolean.FALSE, so an instance that nobody marks reports false rather than
	 * null; only setExist(null) makes this return null.
	 */
	public Boolean getExist() {
		return exist;
	}

	public void setExist(Boolean exist) {
		this.exist = exist;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Jackson takes the property name from this getter and setter pair because it does not detect
     * the private field Ship on its own, so the JSON key is ship.
     */
    public Boolean getShip() {
        return Ship;
    }

    public void setShip(Boolean ship) {
        Ship = ship;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

	public Long getThemeId() {
		return themeId;
	}

    /**
     * Placing this between the themeId getter and setter has no effect on behavior. It carries no
     * ToStringSerializer, and that annotation would not reach list elements anyway, so each id
     * here is written as a JSON number, unlike the single refId.
     */
    private List<Long> refIdList;

	public void setThemeId(Long themeId) {
		this.themeId = themeId;
	}

    public List<Long> getRefIdList() {
        return refIdList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setRefIdList(List<Long> refIdList) {
        this.refIdList = refIdList;
    }

    
}
