/*
 * Reads merchant product data from the product center over SOA for a list of product ids: prices
 * for the caller's channel, and picture, name and code. Each method builds a request, invokes it
 * synchronously and copies the reply by field name into CMS DTOs. The price query depends on
 * DomainContainer having a channel code for the current caller.
 */
package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.product.MerchantProductListByPageOutDTO;
import com.calvatro.cms.remote.product.MerchantProductPriceChannelVO;
import com.calvatro.user.client.api.DomainContainer;

import java.util.ArrayList;
import java.util.List;

import ody.soa.SoaSdk;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductQueryPriceRequest;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductQueryPriceResponse;
import ody.soa.util.DeepCopier;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * <p> 商品服务, 通过SOA查询商品中心
 **/
@Service
public class ProductFacadeImpl implements ProductFacade {

    @Override
    public List<MerchantProductPriceChannelVO> getProductPrice(List<Long> mpIds) {
        MerchantProductQueryPriceRequest request = new MerchantProductQueryPriceRequest();
        request.setMpIds(mpIds);
        // Prices are those of the caller's channel.
        request.setChannelCode(DomainContainer.getChannelCode());
        List<MerchantProductQueryPriceResponse> prices = SoaSdk.invoke(request);
        // Field-by-field copy into MerchantProductPriceChannelVO. Reply fields with no matching
        // name are dropped.
        return DeepCopier.copy(prices, MerchantProductPriceChannelVO.class);
    }

    @Override
    public List<MerchantProductListByPageOutDTO> getProductPictureUrl(List<Long> mpIds) {
        // An empty id list would not filter the products at all.
        if (CollectionUtils.isEmpty(mpIds)) {
            // Returns a new mutable list, so a caller may add to an empty result.
            return new ArrayList<>();
        }
        MerchantProductListMerchantProductByPageRequest request = new MerchantProductListMerchantProductByPageRequest();
        request.setMpIds(mpIds);
        // One page large enough for every id asked.
        request.setCurrentPage(1);
        // The page size equals the number of ids, including any duplicates. For example, 3 ids ask
        // for page 1 with 3 items, so every matching product fits on one page.
        request.setItemsPerPage(mpIds.size());
        PageResponse<MerchantProductListMerchantProductByPageResponse> page = SoaSdk.invoke(request);
        // Only the page's list is kept. Paging totals in the PageResponse are discarded.
        return DeepCopier.copy(page.getList(), MerchantProductListByPageOutDTO.class);
    }
}
