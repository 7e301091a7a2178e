/*
 * Price result for one product in a channel: ids, a market price, sale and purchase prices each
 * with and without tax, a recommended retail price, a unit code and a product-state code. It nests
 * recursively, since childrenMPPriceVOList holds further instances of this same class. It also
 * attaches a flat list of IngredientVO and a list of PriceMpChargingGroupOutVO groups.
 * Tax-inclusive and tax-exclusive figures are stored separately, so nothing here computes one from
 * the other or keeps them consistent.
 */
package com.calvatro.cms.remote.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MerchantProductPriceChannelVO  implements Serializable {

    /**
     * Fixed stream version; altering it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 689259736215319000L;
    /**
     * 成品-商品ID
     **/
    private Long id;
    /**
     * 渠道价格Id
     **/
    private Long priceId;
    /**
     * 标准售价
     **/
    private BigDecimal marketPrice;
    /**
     * 含税售价
     **/
    private BigDecimal salePriceWithTax;
    /**
     * 不含税售价
     **/
    private BigDecimal salePriceWithoutTax;
    /**
     * 含税采购价
     **/
    private BigDecimal purchasePriceWithTax;
    /**
     * 不含税采购价
     **/
    private BigDecimal purchasePriceWithoutTax;
    /**
     * 原价
     **/
    private BigDecimal recommendRetailPrice;
    /**
     * 计量单位代码
     **/
    private String measurementUnitCode;
    /**
     * 当前商品状态
     **/
    private Integer typeOfProduct;
    /**
     * 子item的价格
     */
    private List<MerchantProductPriceChannelVO> childrenMPPriceVOList;
    /**
     * 商品加料集合
     */
    private List<IngredientVO> ingredients;
    /**
     * 商品加料分组集合
     */
    private List<PriceMpChargingGroupOutVO> priceMpChargingGroupOutVOList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPriceId() {
        return priceId;
    }

    public void setPriceId(Long priceId) {
        this.priceId = priceId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * With-tax and without-tax figures are set separately; setting one leaves the other unchanged.
     */
    public BigDecimal getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(BigDecimal salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public BigDecimal getSalePriceWithoutTax() {
        return salePriceWithoutTax;
    }

    public void setSalePriceWithoutTax(BigDecimal salePriceWithoutTax) {
        this.salePriceWithoutTax = salePriceWithoutTax;
    }

    public BigDecimal getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setPurchasePriceWithTax(BigDecimal purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public BigDecimal getPurchasePriceWithoutTax() {
        return purchasePriceWithoutTax;
    }

    public void setPurchasePriceWithoutTax(BigDecimal purchasePriceWithoutTax) {
        this.purchasePriceWithoutTax = purchasePriceWithoutTax;
    }

    public BigDecimal getRecommendRetailPrice() {
        return recommendRetailPrice;
    }

    public void setRecommendRetailPrice(BigDecimal recommendRetailPrice) {
        this.recommendRetailPrice = recommendRetailPrice;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    /**
     * Returns the nested child list itself, which may be null; code walking the tree must check
     * for null or empty at each level, since recursion over children ends only there.
     */
    public List<MerchantProductPriceChannelVO> getChildrenMPPriceVOList() {
        return childrenMPPriceVOList;
    }

    public void setChildrenMPPriceVOList(List<MerchantProductPriceChannelVO> childrenMPPriceVOList) {
        this.childrenMPPriceVOList = childrenMPPriceVOList;
    }

    /**
     * ingredients and priceMpChargingGroupOutVOList are independent lists; an ingredient's groupId
     * is not matched against the group ids here.
     */
    public List<IngredientVO> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<IngredientVO> ingredients) {
        this.ingredients = ingredients;
    }

    /**
     * Groups here are PriceMpChargingGroupOutVO, whose entries are PriceMpChargingOutVO rather
     * than IngredientVO.
     */
    public List<PriceMpChargingGroupOutVO> getPriceMpChargingGroupOutVOList() {
        return priceMpChargingGroupOutVOList;
    }

    public void setPriceMpChargingGroupOutVOList(List<PriceMpChargingGroupOutVO> priceMpChargingGroupOutVOList) {
        this.priceMpChargingGroupOutVOList = priceMpChargingGroupOutVOList;
    }
}
