package com.calvatro.cms.business.service;

/**
 * One method per ordering of a module's products: custom order, or by price or sales in either
 * direction.
 */
public interface CmsModuleDataSortService {

    /***
     * 自定义排序
     * @param moduleId
     */
    void toCustomSortWithTx(Long moduleId);
    /***
     * 按照销售价格降序
     * @param moduleId
     */
    void toPriceDescSortWithTx(Long moduleId);
    /***
     * 价格升序
     * @param moduleId
     */
    void toPriceAscSortWithTx(Long moduleId);
    /***
     * 销量排序降序
     * @param moduleId
     */
    void toSaleDescSortWithTx(Long moduleId);
    /***
     * 销量排序升序
     * @param moduleId
     */
    void toSaleAscSortWithTx(Long moduleId);
}
