/*
 * Fetches every node of one category tree from the product center over SOA. It copies the nodes
 * into CategoryOutDTO and sorts them before returning. The tree type is passed through unchecked.
 */
package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.product.CategoryOutDTO;

import java.util.Collections;
import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.product.request.CategoryQueryCategoryTreeRequest;
import ody.soa.product.response.CategoryQueryCategoryTreeResponse;
import ody.soa.util.DeepCopier;

import org.springframework.stereotype.Service;

/**
 * <p> 类目服务, 通过SOA查询商品中心的类目树
 **/
@Service
public class CategoryFacadeImpl implements CategoryFacade {

    @Override
    public List<CategoryOutDTO> queryCategory(Integer treeType) {
        CategoryQueryCategoryTreeRequest request = new CategoryQueryCategoryTreeRequest();
        request.setType(treeType);
        List<CategoryQueryCategoryTreeResponse> categories = SoaSdk.invoke(request);
        // DeepCopier copies fields of the same name into new CategoryOutDTO objects, so the caller
        // gets its own list to sort.
        List<CategoryOutDTO> categoryList = DeepCopier.copy(categories, CategoryOutDTO.class);
        // CategoryOutDTO orders by level, then by listSort within a level.
        Collections.sort(categoryList);
        return categoryList;
    }
}
