/*
 * Stand-in: search-system SOA response (a product found by code).
 */
package ody.soa.search.response;

public class SearchByMpCodesResponse extends SearchSearchResponse.MerchantProduct {
}
