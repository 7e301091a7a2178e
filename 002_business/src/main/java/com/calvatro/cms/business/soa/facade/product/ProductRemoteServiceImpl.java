/*
 * Reads per-product sales records from the product center and promotion prices from the promotion
 * center, each over one synchronous SOA call. The sales method turns the response map into a new
 * map of CMS DTOs under the same product id keys. The price method copies the reply list by field
 * name.
 */
package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.global.MerchantProductPromotionDTO;
import com.calvatro.cms.remote.product.MerchantProductSalesRecordDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductGetSalesRecordBatchRequest;
import ody.soa.product.response.MerchantProductGetSalesRecordBatchResponse;
import ody.soa.promotion.request.PromotionGetPromotionPriceRequest;
import ody.soa.promotion.response.PromotionGetPromotionPriceResponse;
import ody.soa.util.DeepCopier;

import org.springframework.stereotype.Service;

/**
 * <p> 商品销量(商品中心)及促销价(促销中心), 通过SOA查询
 * <p> The SOA call carries the company of SystemContext, which is the companyId callers pass.
 **/
@Service
public class ProductRemoteServiceImpl implements ProductRemoteService {

    @Override
    public Map<Long, MerchantProductSalesRecordDTO> getMerchantProductSalesRecordBatch(List<Long> mpIds, Long companyId) {
        MerchantProductGetSalesRecordBatchRequest request = new MerchantProductGetSalesRecordBatchRequest();
        request.setMpIds(mpIds);
        Map<Long, MerchantProductGetSalesRecordBatchResponse> records = SoaSdk.invoke(request);
        // Products without a sales record are absent from the map.
        Map<Long, MerchantProductSalesRecordDTO> salesRecordMap = new HashMap<>();
        for (Map.Entry<Long, MerchantProductGetSalesRecordBatchResponse> entry : records.entrySet()) {
            // Each response is copied into its own new DTO under the same product id. For example,
            // a reply {101→r1} yields {101→copy of r1}.
            salesRecordMap.put(entry.getKey(), entry.getValue().copyTo(new MerchantProductSalesRecordDTO()));
        }
        return salesRecordMap;
    }

    @Override
    public List<MerchantProductPromotionDTO> getPromotionPrice(List<Long> mpIds, Long companyId) {
        PromotionGetPromotionPriceRequest request = new PromotionGetPromotionPriceRequest();
        request.setMpIds(mpIds);
        // One call for the whole id list. The order and count of the results are whatever the
        // promotion service returns.
        List<PromotionGetPromotionPriceResponse> prices = SoaSdk.invoke(request);
        // Copies price fields by name into MerchantProductPromotionDTO. A promotion price absent
        // from the reply stays null there.
        return DeepCopier.copy(prices, MerchantProductPromotionDTO.class);
    }
}
