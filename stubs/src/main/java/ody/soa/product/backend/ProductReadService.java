/*
 * Stand-in: the product system's backend read service, injected as a bean by the project. The
 * product system is not rebuilt; a stand-in bean of stubs implements it.
 */
package ody.soa.product.backend;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import ody.soa.product.backend.request.StoreProductQueryRequest;
import ody.soa.product.backend.response.StoreProductResponse;
import ody.soa.util.PageResult;

public interface ProductReadService {

    OutputDTO<PageResult<StoreProductResponse>> storeProductPage(InputDTO<StoreProductQueryRequest> input);
}
