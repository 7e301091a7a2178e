/*
 * Stand-in: search-system SOA response (a product found by id).
 */
package ody.soa.search.response;

public class SearchByIdResponse extends SearchSearchResponse.MerchantProduct {
}
