/*
 * Stand-in: search-system SOA response (a product found by code).
 */
package ody.soa.search.response;

public class SearchByMpCodesResponse extends SearchSearchResponse.MerchantProduct {

    private static final long serialVersionUID = 1L;
}
