package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.global.MerchantProductPromotionDTO;
import com.calvatro.cms.remote.product.MerchantProductSalesRecordDTO;

import java.util.List;
import java.util.Map;

/**
 * <p> 商品销量及促销价服务
 **/
public interface ProductRemoteService {

    /**
     * 批量查询商品销量
     *
     * @param mpIds     商品ID列表
     * @param companyId 公司ID
     * @return 商品ID -> 销量记录
     */
    Map<Long, MerchantProductSalesRecordDTO> getMerchantProductSalesRecordBatch(List<Long> mpIds, Long companyId);

    /**
     * 批量查询商品售价及促销价
     *
     * @param mpIds     商品ID列表
     * @param companyId 公司ID
     */
    List<MerchantProductPromotionDTO> getPromotionPrice(List<Long> mpIds, Long companyId);
}
