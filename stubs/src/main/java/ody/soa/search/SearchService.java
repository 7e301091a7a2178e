/*
 * Stand-in: the search system's SOA service, as the search requests of the project name it. The
 * search system is not rebuilt; a stand-in bean of stubs answers it.
 */
package ody.soa.search;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

import java.util.Map;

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

public interface SearchService {

    OutputDTO<Map<Long, SearchByIdResponse>> searchById(InputDTO<SearchByIdRequest> input);

    OutputDTO<SearchSearchResponse> search(InputDTO<SearchSearchRequest> input);

    OutputDTO<Map<String, SearchByMpCodesResponse>> searchByMpCodes(InputDTO<SearchByMpCodesRequest> input);

    OutputDTO<SelectionProductSelectionSearchResponse> selectionSearch(InputDTO<SelectionProductSelectionSearchRequest> input);

    OutputDTO<SelectionProductSelectionSearch2Response> selectionSearch2(InputDTO<SelectionProductSelectionSearch2Request> input);

    OutputDTO<SearchRecommendMpListResponse> recommendMpList(InputDTO<SearchRecommendMpListRequest> input);
}
