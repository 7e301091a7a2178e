/*
 * Stand-in for the product system (not rebuilt), front and backend services: answers from the
 * products and categories of stub-data.json, filtered by the request's product ids, codes, names,
 * stores, channel and sale state and paged by its page fields.
 */
package com.calvatro.stubs.soa;

import static com.calvatro.stubs.soa.StubLists.eq;
import static com.calvatro.stubs.soa.StubLists.find;
import static com.calvatro.stubs.soa.StubLists.holds;
import static com.calvatro.stubs.soa.StubLists.in;
import static com.calvatro.stubs.soa.StubLists.items;
import static com.calvatro.stubs.soa.StubLists.like;
import static com.calvatro.stubs.soa.StubLists.page;
import static com.calvatro.stubs.soa.StubLists.product;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ody.soa.product.ProductService;
import ody.soa.product.backend.ProductReadService;
import ody.soa.product.backend.request.StoreProductQueryRequest;
import ody.soa.product.backend.response.StoreProductResponse;
import ody.soa.product.request.CategoryQueryCategoryTreeRequest;
import ody.soa.product.request.MerchantProductGetSalesRecordBatchRequest;
import ody.soa.product.request.MerchantProductListMerchantProductByPageRequest;
import ody.soa.product.request.MerchantProductQueryPriceRequest;
import ody.soa.product.response.CategoryQueryCategoryTreeResponse;
import ody.soa.product.response.MerchantProductGetSalesRecordBatchResponse;
import ody.soa.product.response.MerchantProductListMerchantProductByPageResponse;
import ody.soa.product.response.MerchantProductQueryPriceResponse;
import ody.soa.util.PageResponse;
import ody.soa.util.PageResult;

import org.springframework.stereotype.Service;

@Service
public class ProductServiceStub implements ProductService, ProductReadService {

    @Override
    public OutputDTO<PageResponse<MerchantProductListMerchantProductByPageResponse>> listMerchantProductByPage(
            InputDTO<MerchantProductListMerchantProductByPageRequest> input) {
        MerchantProductListMerchantProductByPageRequest request = input.getData();
        List<MerchantProductListMerchantProductByPageResponse> found = new ArrayList<>();
        for (JSONObject product : items("products")) {
            boolean parentMatches = in(request.getParentIds(), product.get("mpId")) || in(request.getParentIds(), product.get("refId"));
            if (parentMatches && in(request.getMpIds(), product.get("mpId"))) {
                MerchantProductListMerchantProductByPageResponse response = new MerchantProductListMerchantProductByPageResponse();
                response.setId(product.getLong("mpId"));
                response.setCode(product.getString("code"));
                response.setChineseName(product.getString("name"));
                response.setMainPictureUrl(product.getString("picUrl"));
                response.setMedicalType(product.getIntValue("medicalType"));
                found.add(response);
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getCurrentPage(), request.getItemsPerPage()), found.size()));
    }

    @Override
    public OutputDTO<List<MerchantProductQueryPriceResponse>> queryPrice(InputDTO<MerchantProductQueryPriceRequest> input) {
        MerchantProductQueryPriceRequest request = input.getData();
        List<MerchantProductQueryPriceResponse> result = new ArrayList<>();
        for (Long mpId : request.getMpIds()) {
            JSONObject product = product(mpId);
            if (product != null && (request.getChannelCode() == null
                    || holds(product.getJSONArray("channelCodes"), request.getChannelCode()))) {
                MerchantProductQueryPriceResponse response = new MerchantProductQueryPriceResponse();
                response.setId(mpId);
                response.setSalePriceWithTax(product.getBigDecimal("price"));
                result.add(response);
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<Map<Long, MerchantProductGetSalesRecordBatchResponse>> getSalesRecordBatch(
            InputDTO<MerchantProductGetSalesRecordBatchRequest> input) {
        Map<Long, MerchantProductGetSalesRecordBatchResponse> result = new LinkedHashMap<>();
        List<Long> mpIds = input.getData().getMpIds();
        for (Long mpId : mpIds) {
            JSONObject product = product(mpId);
            if (product != null) {
                MerchantProductGetSalesRecordBatchResponse record = new MerchantProductGetSalesRecordBatchResponse();
                record.setMpId(mpId);
                record.setMpSalesVolumn(product.getLong("volume4sale"));
                result.put(mpId, record);
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<List<CategoryQueryCategoryTreeResponse>> queryCategoryTree(InputDTO<CategoryQueryCategoryTreeRequest> input) {
        List<JSONObject> categories = items("categories");
        List<CategoryQueryCategoryTreeResponse> result = new ArrayList<>();
        for (JSONObject category : categories) {
            if (!eq(input.getData().getType(), category.get("type"))) {
                continue;
            }
            CategoryQueryCategoryTreeResponse node = category.toJavaObject(CategoryQueryCategoryTreeResponse.class);
            boolean leaf = true;
            for (JSONObject other : categories) {
                if (other.getLongValue("parentId") == category.getLongValue("id")) {
                    leaf = false;
                }
            }
            node.setIsLeaves(leaf ? 1 : 0);
            node.setIsVisible(1);
            JSONObject parent = find(categories, "id", category.get("parentId"));
            node.setFullIdPath(parent == null ? String.valueOf(node.getId()) : parent.getLong("id") + "-" + node.getId());
            node.setFullNamePath(parent == null ? node.getName() : parent.getString("name") + "-" + node.getName());
            result.add(node);
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<PageResult<StoreProductResponse>> storeProductPage(InputDTO<StoreProductQueryRequest> input) {
        StoreProductQueryRequest request = input.getData();
        List<StoreProductResponse> found = new ArrayList<>();
        for (JSONObject product : items("products")) {
            if (in(request.getStoreIdList(), product.get("storeId")) && like(request.getChineseNameDim(), product.getString("name"))
                    && in(request.getStoreProductIdList(), product.get("mpId")) && in(request.getCodeList(), product.get("code"))
                    && eq(request.getCanSale(), product.get("canSale"))) {
                StoreProductResponse response = new StoreProductResponse();
                response.setId(product.getLong("mpId"));
                response.setRefId(product.getLong("refId"));
                found.add(response);
            }
        }
        return SoaUtil.resultSucess(new PageResult<>(page(found, request.getPageNum(), request.getPageSize()), found.size()));
    }
}
