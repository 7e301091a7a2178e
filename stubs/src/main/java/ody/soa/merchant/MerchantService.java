/*
 * Stand-in: the merchant system's SOA service (stores). The merchant system is not rebuilt; a
 * stand-in bean of stubs answers it.
 */
package ody.soa.merchant;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.util.PageResponse;

public interface MerchantService {

    OutputDTO<PageResponse<StoreQueryStoreBasicInfoPageResponse>> queryStoreBasicInfoPage(InputDTO<StoreQueryBasicInfoPageByRequest> input);
}
