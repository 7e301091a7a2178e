/*
 * Maps a stored integer sort rule to one of five ordering operations on a module's data. The of
 * method resolves the number to a constant, and sort then runs that constant's bound method on the
 * CmsModuleDataSortService bean, passing the module id.
 */
package com.calvatro.cms.business.enums;

import com.calvatro.cms.business.service.CmsModuleDataSortService;
import com.calvatro.util.spring.SpringApplicationContext;

import java.util.function.BiConsumer;

public enum CmsDataSortRoleEnum {
    CUSTOM_SORT_ROLE(0, CmsModuleDataSortService::toCustomSortWithTx, "自定义排序"),
    PRICE_DESC_SORT_ROLE(1, CmsModuleDataSortService::toPriceDescSortWithTx, "按价格从高到低"),
    PRICE_ASC_SORT_ROLE(2, CmsModuleDataSortService::toPriceAscSortWithTx, "按价格从低到高"),
    SALE_DESC_SORT_ROLE(3, CmsModuleDataSortService::toSaleDescSortWithTx, "按销售量从高到低"),
    SALE_ASC_SORT_ROLE(4, CmsModuleDataSortService::toSaleAscSortWithTx, "按销售量从低到高");


    private Integer sortRole;

    /**
     * This is an unbound method reference, so constants hold no bean; sort supplies the service
     * instance at call time.
     */
    private BiConsumer<CmsModuleDataSortService, Long> sortFun;

    private String desc;

    CmsDataSortRoleEnum(Integer sortRole, BiConsumer<CmsModuleDataSortService, Long> sortFun, String desc) {
        this.sortRole = sortRole;
        this.sortFun = sortFun;
        this.desc = desc;
    }

    /**
     * Null or unmatched numbers fall back to CUSTOM_SORT_ROLE, e.g. of(7) and of(null) both give
     * the custom rule.
     */
    public static CmsDataSortRoleEnum of(Integer sortRole) {
        if (sortRole != null) {
            for (CmsDataSortRoleEnum value : values()) {
                if (sortRole.equals(value.sortRole)) {
                    return value;
                }
            }
        }

        return CmsDataSortRoleEnum.CUSTOM_SORT_ROLE;
    }

    /**
     * The bean is fetched from the Spring context on every call, so that context must be ready
     * before this runs.
     */
    public void sort(Long moduleId) {
        sortFun.accept(
                SpringApplicationContext.getBean(CmsModuleDataSortService.class),
                moduleId
        );
    }

    public Integer getSortRole() {
        return sortRole;
    }

    public String getDesc() {
        return desc;
    }
}
