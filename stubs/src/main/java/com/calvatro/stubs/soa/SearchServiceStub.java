/*
 * Stand-in for the search system (not rebuilt): answers the search SOA requests from the products,
 * categories and channels of stub-data.json, filtered by the request's ids, codes, keyword,
 * categories, channel, stores and merchants, sorted and paged as asked. A search that names a CMS
 * module holds that module's products only (its cms_module_data rows), as the search system
 * indexes them.
 */
package com.calvatro.stubs.soa;

import static com.calvatro.stubs.soa.StubLists.eq;
import static com.calvatro.stubs.soa.StubLists.find;
import static com.calvatro.stubs.soa.StubLists.holds;
import static com.calvatro.stubs.soa.StubLists.in;
import static com.calvatro.stubs.soa.StubLists.items;
import static com.calvatro.stubs.soa.StubLists.like;
import static com.calvatro.stubs.soa.StubLists.overlaps;
import static com.calvatro.stubs.soa.StubLists.page;
import static com.calvatro.stubs.soa.StubLists.product;
import static com.calvatro.stubs.soa.StubLists.slice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.SoaUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ody.soa.search.SearchService;
import ody.soa.search.request.SearchByIdRequest;
import ody.soa.search.request.SearchByMpCodesRequest;
import ody.soa.search.request.SearchRecommendMpListRequest;
import ody.soa.search.request.SearchSearchRequest;
import ody.soa.search.request.SelectionProductSelectionSearch2Request;
import ody.soa.search.request.SelectionProductSelectionSearchRequest;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.search.response.SearchByMpCodesResponse;
import ody.soa.search.response.SearchRecommendMpListResponse;
import ody.soa.search.response.SearchSearchResponse;
import ody.soa.search.response.SelectionProductSelectionSearch2Response;
import ody.soa.search.response.SelectionProductSelectionSearchResponse;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class SearchServiceStub implements SearchService {

    /** Tree type of the front categories. */
    private static final int FRONT_CATEGORY_TREE = 2;

    private final JdbcTemplate jdbcTemplate;

    public SearchServiceStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public OutputDTO<Map<Long, SearchByIdResponse>> searchById(InputDTO<SearchByIdRequest> input) {
        SearchByIdRequest request = input.getData();
        List<JSONObject> found = new ArrayList<>();
        for (Long mpId : request.getMpIds()) {
            JSONObject product = product(mpId);
            if (product != null) {
                found.add(product);
            }
        }
        Map<Long, SearchByIdResponse> result = new LinkedHashMap<>();
        for (JSONObject product : slice(found, request.getStart(), request.getCount())) {
            result.put(product.getLong("mpId"), toMerchantProduct(product, new SearchByIdResponse(), input.getCompanyId()));
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<SearchSearchResponse> search(InputDTO<SearchSearchRequest> input) {
        SearchSearchRequest request = input.getData();
        List<Long> moduleMpIds = request.getCmsModuleId() == null ? null : jdbcTemplate.queryForList(
                "SELECT mp_id FROM cms_module_data WHERE module_id = ? AND is_deleted = 0", Long.class, request.getCmsModuleId());
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject product : items("products")) {
            if (product.getIntValue("canSale") == 1 && in(request.getNavCategoryIds(), product.get("categoryId"))
                    && (moduleMpIds == null || moduleMpIds.contains(product.getLong("mpId")))
                    && (like(request.getKeyword(), product.getString("name")) || like(request.getKeyword(), product.getString("code")))
                    && (request.getChannelCode() == null || holds(product.getJSONArray("channelCodes"), request.getChannelCode()))
                    && pointMatches(request.getIs_point_mp(), product)
                    && in(request.getStoreIds(), product.get("storeId")) && in(request.getMerchantIds(), product.get("merchantId"))) {
                hits.add(product);
            }
        }
        if (request.getSortTypes() != null) {
            for (SearchSearchRequest.SortType sortType : request.getSortTypes()) {
                sort(hits, sortType);
            }
        }
        List<SearchSearchResponse.MerchantProduct> pageItems = new ArrayList<>();
        for (JSONObject product : slice(hits, request.getStart(), request.getCount())) {
            SearchSearchResponse.MerchantProduct merchantProduct = toMerchantProduct(product, new SearchSearchResponse.MerchantProduct(), input.getCompanyId());
            merchantProduct.setCmsModuleId(request.getCmsModuleId());
            pageItems.add(merchantProduct);
        }
        SearchSearchResponse response = new SearchSearchResponse();
        response.setMerchantProductResult(pageItems);
        response.setTotalHit(hits.size());
        response.setNavCategoryTreeResult(categoryTree(hits));
        return SoaUtil.resultSucess(response);
    }

    @Override
    public OutputDTO<Map<String, SearchByMpCodesResponse>> searchByMpCodes(InputDTO<SearchByMpCodesRequest> input) {
        Map<String, SearchByMpCodesResponse> result = new LinkedHashMap<>();
        List<String> codes = input.getData().getMpCodes();
        for (String code : codes) {
            JSONObject product = find("products", "code", code);
            if (product != null) {
                result.put(code, toMerchantProduct(product, new SearchByMpCodesResponse(), input.getCompanyId()));
            }
        }
        return SoaUtil.resultSucess(result);
    }

    @Override
    public OutputDTO<SelectionProductSelectionSearchResponse> selectionSearch(InputDTO<SelectionProductSelectionSearchRequest> input) {
        SelectionProductSelectionSearchRequest request = input.getData();
        List<SelectionProductSelectionSearchResponse.MerchantProduct> found = new ArrayList<>();
        for (JSONObject product : items("products")) {
            if (in(request.getCodes(), product.get("code")) && in(request.getMerchantIds(), product.get("merchantId"))) {
                found.add(toMerchantProduct(product, new SelectionProductSelectionSearchResponse.MerchantProduct(), input.getCompanyId()));
            }
        }
        SelectionProductSelectionSearchResponse response = new SelectionProductSelectionSearchResponse();
        response.setMerchantProducts(found);
        response.setTotalHit(found.size());
        return SoaUtil.resultSucess(response);
    }

    @Override
    public OutputDTO<SelectionProductSelectionSearch2Response> selectionSearch2(InputDTO<SelectionProductSelectionSearch2Request> input) {
        SelectionProductSelectionSearch2Request request = input.getData();
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject product : items("products")) {
            boolean saleStateMatches = request.getManagementState() == null
                    || request.getManagementState().getCode().equals(product.getInteger("canSale"));
            if (saleStateMatches && (like(request.getKeyword(), product.getString("name")) || like(request.getKeyword(), product.getString("code")))
                    && in(request.getCodes(), product.get("code")) && in(request.getThirdCodes(), product.get("thirdCode"))
                    && like(request.getMerchantName(), product.getString("merchantName"))
                    && in(request.getCategoryIds(), product.get("categoryId"))
                    && overlaps(request.getChannelCodes(), product.getJSONArray("channelCodes"))
                    && pointMatches(request.getIs_point_mp(), product)
                    && in(request.getStoreIds(), product.get("storeId")) && in(request.getMerchantIds(), product.get("merchantId"))) {
                hits.add(product);
            }
        }
        List<SelectionProductSelectionSearch2Response.MerchantProduct> pageItems = new ArrayList<>();
        for (JSONObject product : slice(hits, request.getStart(), request.getCount())) {
            pageItems.add(toMerchantProduct(product, new SelectionProductSelectionSearch2Response.MerchantProduct(), input.getCompanyId()));
        }
        SelectionProductSelectionSearch2Response response = new SelectionProductSelectionSearch2Response();
        response.setMerchantProducts(pageItems);
        response.setTotalHit(hits.size());
        return SoaUtil.resultSucess(response);
    }

    @Override
    public OutputDTO<SearchRecommendMpListResponse> recommendMpList(InputDTO<SearchRecommendMpListRequest> input) {
        SearchRecommendMpListRequest request = input.getData();
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject product : items("products")) {
            if (product.getIntValue("canSale") == 1 && eq(request.getStoreId(), product.get("storeId"))
                    && (request.getChannelCode() == null || holds(product.getJSONArray("channelCodes"), request.getChannelCode()))
                    && pointMatches(request.getIs_point_mp(), product)) {
                hits.add(product);
            }
        }
        // The best sellers first.
        sort(hits, SearchSearchRequest.SortType.volume4sale_desc);
        JSONArray dataList = new JSONArray();
        for (JSONObject product : page(hits, request.getPageNo(), request.getPageSize())) {
            JSONObject item = new JSONObject(true);
            item.put("mpId", product.getLong("mpId"));
            item.put("mpCode", product.getString("code"));
            item.put("mpName", product.getString("name"));
            item.put("type", product.getInteger("type"));
            item.put("picUrl", product.getString("picUrl"));
            item.put("marketPrice", product.getBigDecimal("marketPrice"));
            item.put("merchantId", product.getLong("merchantId"));
            item.put("merchantName", product.getString("merchantName"));
            item.put("storeId", product.getLong("storeId"));
            item.put("storeName", product.getString("storeName"));
            item.put("categoryId", product.getLong("categoryId"));
            item.put("categoryName", product.getString("categoryName"));
            item.put("volume4sale", product.getLong("volume4sale"));
            JSONObject commentInfo = new JSONObject(true);
            commentInfo.put("goodRate", product.getInteger("positiveRate"));
            commentInfo.put("commentNum", product.getInteger("ratingCount"));
            item.put("commentInfo", commentInfo);
            dataList.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", hits.size());
        data.put("dataList", dataList);
        SearchRecommendMpListResponse response = new SearchRecommendMpListResponse();
        response.setData(data);
        return SoaUtil.resultSucess(response);
    }

    /** 1 asks for point products only; anything else for every product. */
    private static boolean pointMatches(Integer isPointMp, JSONObject product) {
        return !Integer.valueOf(1).equals(isPointMp) || product.getIntValue("pointMp") == 1;
    }

    /** Stable sort by price or sales volume; point orders keep the order as it is. */
    private static void sort(List<JSONObject> products, SearchSearchRequest.SortType sortType) {
        Comparator<JSONObject> comparator;
        switch (sortType) {
            case price_asc:
                comparator = Comparator.comparing(p -> p.getBigDecimal("price"));
                break;
            case price_desc:
                comparator = Comparator.comparing((JSONObject p) -> p.getBigDecimal("price")).reversed();
                break;
            case volume4sale_asc:
                comparator = Comparator.comparing(p -> p.getLong("volume4sale"));
                break;
            case volume4sale_desc:
                comparator = Comparator.comparing((JSONObject p) -> p.getLong("volume4sale")).reversed();
                break;
            default:
                return;
        }
        products.sort(comparator);
    }

    /** The front category roots holding hits, each with those of its children that hold hits. */
    private static List<SearchSearchResponse.CategoryTreeResult> categoryTree(List<JSONObject> hits) {
        List<SearchSearchResponse.CategoryTreeResult> roots = new ArrayList<>();
        List<JSONObject> categories = items("categories");
        for (JSONObject root : categories) {
            if (root.getIntValue("type") != FRONT_CATEGORY_TREE || root.getLongValue("parentId") != 0) {
                continue;
            }
            List<SearchSearchResponse.CategoryTreeResult> children = new ArrayList<>();
            for (JSONObject category : categories) {
                if (category.getLongValue("parentId") == root.getLongValue("id") && find(hits, "categoryId", category.get("id")) != null) {
                    children.add(categoryNode(category));
                }
            }
            if (!children.isEmpty()) {
                SearchSearchResponse.CategoryTreeResult node = categoryNode(root);
                node.setChildren(children);
                roots.add(node);
            }
        }
        return roots;
    }

    private static SearchSearchResponse.CategoryTreeResult categoryNode(JSONObject category) {
        SearchSearchResponse.CategoryTreeResult node = new SearchSearchResponse.CategoryTreeResult();
        node.setId(category.getLong("id"));
        node.setName(category.getString("name"));
        node.setPictureUrl(category.getString("pictureUrl"));
        node.setChildren(new ArrayList<>());
        return node;
    }

    private static <T extends SearchSearchResponse.MerchantProduct> T toMerchantProduct(JSONObject product, T merchantProduct, Long companyId) {
        merchantProduct.setId(product.getLong("mpId"));
        // The merchant product is its own master product here.
        merchantProduct.setMmpId(product.getLong("mpId"));
        merchantProduct.setCode(product.getString("code"));
        merchantProduct.setThirdCode(product.getString("thirdCode"));
        merchantProduct.setProductName(product.getString("name"));
        merchantProduct.setType(product.getInteger("type"));
        merchantProduct.setCompanyId(companyId);
        merchantProduct.setMerchantId(product.getLong("merchantId"));
        merchantProduct.setMerchantName(product.getString("merchantName"));
        merchantProduct.setStoreId(product.getLong("storeId"));
        merchantProduct.setStoreName(product.getString("storeName"));
        merchantProduct.setBrandId(product.getLong("brandId"));
        merchantProduct.setBrandName(product.getString("brandName"));
        merchantProduct.setCategoryId(product.getLong("categoryId"));
        merchantProduct.setCategoryName(product.getString("categoryName"));
        merchantProduct.setPicUrl(product.getString("picUrl"));
        merchantProduct.setStandard(product.getString("standard"));
        merchantProduct.setMeasurement_unit(product.getString("unit"));
        merchantProduct.setPrice(product.getBigDecimal("price"));
        merchantProduct.setVolume4sale(product.getLong("volume4sale"));
        merchantProduct.setPositiveRate(product.getInteger("positiveRate"));
        merchantProduct.setRatingCount(product.getInteger("ratingCount"));
        merchantProduct.setRate(product.getDouble("rate"));
        merchantProduct.setLiveStatus(0);
        List<String> channelNames = new ArrayList<>();
        JSONArray channelCodes = product.getJSONArray("channelCodes");
        if (channelCodes != null) {
            for (Object channelCode : channelCodes) {
                JSONObject channel = find("channels", "channelCode", channelCode);
                if (channel != null) {
                    channelNames.add(channel.getString("channelName"));
                }
            }
        }
        merchantProduct.setChannelNames(String.join(",", channelNames));
        return merchantProduct;
    }
}
