package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.product.CategoryOutDTO;

import java.util.List;

/**
 * <p> 类目服务
 **/
public interface CategoryFacade {

    /**
     * 查询类目树的全部节点
     *
     * @param treeType 类目树类型: 2 前台类目, 3 商家类目
     * @return 按层级、同级排序排好的类目
     */
    List<CategoryOutDTO> queryCategory(Integer treeType);
}
