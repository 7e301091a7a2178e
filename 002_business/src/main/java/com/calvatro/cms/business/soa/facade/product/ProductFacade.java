package com.calvatro.cms.business.soa.facade.product;

import com.calvatro.cms.remote.product.MerchantProductListByPageOutDTO;
import com.calvatro.cms.remote.product.MerchantProductPriceChannelVO;

import java.util.List;

/**
 * <p> 商品服务
 **/
public interface ProductFacade {

    /**
     * 查询商品价格(当前渠道)
     *
     * @param mpIds 商品ID列表
     */
    List<MerchantProductPriceChannelVO> getProductPrice(List<Long> mpIds);

    /**
     * 查询商品主图、名称和编码
     *
     * @param mpIds 商品ID列表
     */
    List<MerchantProductListByPageOutDTO> getProductPictureUrl(List<Long> mpIds);
}
