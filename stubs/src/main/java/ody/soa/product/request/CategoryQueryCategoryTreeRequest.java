/*
 * Stand-in: product-system SOA request (the nodes of a category tree).
 */
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.ProductService;
import ody.soa.product.response.CategoryQueryCategoryTreeResponse;

import java.util.List;

public class CategoryQueryCategoryTreeRequest extends SoaSdkRequest<ProductService, List<CategoryQueryCategoryTreeResponse>> {

    /** category tree type: 2 front categories, 3 merchant categories */
    private Integer type;

    public CategoryQueryCategoryTreeRequest() {
        super(ProductService.class, "queryCategoryTree");
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
