/*
 * Stand-in for the merchant system (not rebuilt): answers store queries from the stores of
 * stub-data.json, filtered by the request's store ids and store name and paged by its page fields.
 */
package com.calvatro.stubs.soa;

import static com.calvatro.stubs.soa.StubLists.in;
import static com.calvatro.stubs.soa.StubLists.items;
import static com.calvatro.stubs.soa.StubLists.like;
import static com.calvatro.stubs.soa.StubLists.page;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.ArrayList;
import java.util.List;

import ody.soa.merchant.MerchantService;
import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.util.PageResponse;

import org.springframework.stereotype.Service;

@Service
public class MerchantServiceStub implements MerchantService {

    @Override
    public OutputDTO<PageResponse<StoreQueryStoreBasicInfoPageResponse>> queryStoreBasicInfoPage(
            InputDTO<StoreQueryBasicInfoPageByRequest> input) {
        StoreQueryBasicInfoPageByRequest request = input.getData();
        List<StoreQueryStoreBasicInfoPageResponse> found = new ArrayList<>();
        for (JSONObject store : items("stores")) {
            if (in(request.getStoreIds(), store.get("storeId")) && like(request.getStoreName(), store.getString("storeName"))) {
                found.add(store.toJavaObject(StoreQueryStoreBasicInfoPageResponse.class));
            }
        }
        return SoaUtil.resultSucess(new PageResponse<>(page(found, request.getCurrentPage(), request.getItemsPerPage()), found.size()));
    }
}
