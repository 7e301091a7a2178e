/*
 * Stand-in: the product system's SOA service (merchant products, prices, sales, category trees).
 * The product system is not rebuilt; a stand-in bean of stubs answers it.
 */
package ody.soa.product;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.List;
import java.util.Map;

import ody.soa.product.request.CategoryQueryCategoryTreeRequest;
import ody.soa.product.request.MerchantProductGetSalesRecordBatchRequest;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductQueryPriceRequest;
import ody.soa.product.response.CategoryQueryCategoryTreeResponse;
import ody.soa.product.response.MerchantProductGetSalesRecordBatchResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductQueryPriceResponse;
import ody.soa.util.PageResponse;

public interface ProductService {

    OutputDTO<PageResponse<MerchantProductListMerchantProductByPageResponse>> listMerchantProductByPage(InputDTO<MerchantProductListMerchantProductByPageRequest> input);

    OutputDTO<List<MerchantProductQueryPriceResponse>> queryPrice(InputDTO<MerchantProductQueryPriceRequest> input);

    OutputDTO<Map<Long, MerchantProductGetSalesRecordBatchResponse>> getSalesRecordBatch(InputDTO<MerchantProductGetSalesRecordBatchRequest> input);

    OutputDTO<List<CategoryQueryCategoryTreeResponse>> queryCategoryTree(InputDTO<CategoryQueryCategoryTreeRequest> input);
}
