/*
 * Serves the category tree for the current caller. It picks a tree type from the platform ID in
 * DomainContainer, passes that type to CategoryFacade.queryCategory and returns the list
 * unchanged.
 */
package com.calvatro.cms.web.action;

import com.calvatro.cms.business.enums.CmsUserRoleEnum;
import com.calvatro.cms.business.soa.facade.product.CategoryFacade;
import com.calvatro.cms.remote.product.CategoryOutDTO;
import com.calvatro.project.model.vo.ListResult;
import com.calvatro.user.client.api.DomainContainer;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/category")
@RestController
public class CategoryAction {


    /**
     * These are the two tree types passed to queryCategory. Only a caller whose platform ID
     * matches the operator role gets the front tree.
     */
    private static final Integer FRONT_CATEGORY_TREE_TYPE = 2;
    private static final Integer MERCHANT_CATEGORY_TREE_TYPE = 3;

    @Resource
    private CategoryFacade categoryFacade;

    @ApiOperation("查询列表")
    @GetMapping("/getFrontCategories")
    public ListResult<CategoryOutDTO> getFrontCategories() {

        Integer type = FRONT_CATEGORY_TREE_TYPE;
        // Any other platform ID, including null, selects the merchant tree. The role value is the
        // receiver of equals, so a null platform ID compares as false instead of throwing.
        if (!CmsUserRoleEnum.OPERATOR_ROLE.getRole().equals(DomainContainer.getPlatformId())) {
            type = MERCHANT_CATEGORY_TREE_TYPE;
        }

        List<CategoryOutDTO> categoryList = categoryFacade.queryCategory(type);

        return ListResult.ok(categoryList);
    }
}
