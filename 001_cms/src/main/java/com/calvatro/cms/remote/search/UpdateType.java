/*
 * Update targets as bare constants whose names are used as-is, mixing lowercase field-style names
 * with uppercase full-rebuild kinds.
 */
package com.calvatro.cms.remote.search;

public enum UpdateType {
    platform_mp_id,
    merchant_product_id,
    product_id,
    category_tree_node_id,
    brand_id,
    merchant_series_id,
    FULL_INDEX,FULL_RANK,
    GEO_MERCHANT_ID,
    product_series_id,
    //积分商品
    points_mall_product_id,
    product_parent_series_id,
    merchant_id,cms_module_id
}
