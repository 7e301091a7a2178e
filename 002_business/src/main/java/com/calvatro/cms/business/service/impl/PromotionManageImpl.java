/*
 * Turns promotion, coupon, patch-groupon, internal-purchase, store and product data from remote
 * facades and SOA services into CMS pages and lookup maps. Each method builds its own remote
 * request from the input DTO, often adding the current user's merchant ids, and reshapes the reply
 * into a PageResult or a map. Several listing methods also take a module id and compare the remote
 * rows with what that module already references, through module data or module ref rows, to set an
 * exist flag. Display text comes from the CmsPromotionUtils lookup maps and from a promotion type
 * list stored as JSON in page configuration. The only instance state is the injected
 * collaborators.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.mapper.CmsModuleRefMapper;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.cms.business.service.PromotionManage;
import com.calvatro.cms.business.soa.facade.ouser.ChannelFacade;
import com.calvatro.cms.business.soa.facade.product.ProductFacade;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.business.soa.facade.search.ProductSearchFacade;
import com.calvatro.cms.business.utils.CmsPromotionUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.enums.MpFlagEnum;
import com.calvatro.cms.enums.PromotionType;
import com.calvatro.cms.model.dto.InternalPurchaseDTO;
import com.calvatro.cms.model.dto.PatchGrouponRequestDTO;
import com.calvatro.cms.model.dto.PromotionRequestDTO;
import com.calvatro.cms.model.dto.PromotionViewDTO;
import com.calvatro.cms.model.dto.StoreQueryBasicInfoDTO;
import com.calvatro.cms.model.vo.CmsModuleDataVO;
import com.calvatro.cms.model.vo.CmsModulePatchGrouponVO;
import com.calvatro.cms.model.vo.CmsModuleRef2VO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.ModuleDataQueryVO;
import com.calvatro.cms.model.vo.PromotionResponseVO;
import com.calvatro.cms.model.vo.StoreQueryStoreBasicInfoVO;
import com.calvatro.cms.remote.ouser.ChannelOutDTO;
import com.calvatro.cms.remote.product.MerchantProductListByPageOutDTO;
import com.calvatro.cms.remote.promotion.CouponThemeQueryInputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryOutputDto;
import com.calvatro.cms.remote.promotion.PatchGrouponThemeAndProductOutputDTO;
import com.calvatro.cms.remote.promotion.PromotionVO;
import com.calvatro.page.PageResult;
import com.calvatro.page.Pagination;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.util.BeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.merchant.request.StoreQueryBasicInfoPageByRequest;
import ody.soa.merchant.response.StoreQueryStoreBasicInfoPageResponse;
import ody.soa.product.backend.ProductReadService;
import ody.soa.product.backend.request.StoreProductQueryRequest;
import ody.soa.product.backend.response.StoreProductResponse;
import ody.soa.promotion.request.InternalPurchaseThemeListRequest;
import ody.soa.promotion.request.PromotionViewGetPromotionViewListRequest;
import ody.soa.promotion.response.InternalPurchaseThemeResponse;
import ody.soa.promotion.response.PromotionCMSGetPromotionBaseInfoResponse;
import ody.soa.search.request.SearchByIdRequest;
import ody.soa.search.response.SearchByIdResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PromotionManageImpl implements PromotionManage {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(PromotionManageImpl.class);

	/**
	 * Promotion types sent by getPromotionQuery when the request names none, so an empty filter
	 * means these seven types and not every type.
	 */
	private static final List<Long> FILTER_PROMOTION_TYPE_LIST = ImmutableList
			.of(PromotionType.SINGLE.getLongType(),// 单品立减
					PromotionType.FULL_QUOTA.getLongType(),// 订单满额减
					PromotionType.FULL_NUM.getLongType(),// 订单满件打折
					PromotionType.GIFT.getLongType(),// 赠品
					PromotionType.FREE_DELIVERY.getLongType(),// 免运费
					PromotionType.COMBINATION.getLongType(),// 组合购满额优惠
					PromotionType.EXCHANGE_PURCHASE.getLongType());// 换购优惠

	@Resource
	private PromotionFacade promotionFacade;
	@Resource
	private CmsModuleService cmsModuleService;
	@Resource
	private ChannelFacade channelFacade;
	@Resource
	private MerchantManage merchantManage;
	@Resource
	private CmsModuleRefMapper cmsModuleRefMapper;
	@Resource
	private PageInfoManager pageInfoManager;

	@Resource
	private ProductFacade productFacade;

	@Resource
	private ProductSearchFacade productSearchFacade;

    @Resource
    private ProductReadService productReadService;


	/**
	 * Returns an empty map for a null or empty id list without a remote call. The type list from
	 * page configuration is read once per call and shared by every conversion. Results are keyed
	 * by the caller's ids, so ids the facade does not return are missing from the map and are not
	 * null entries.
	 */
	@Override

	public Map<Long, PromotionVO> getPromotionBaseInfo(List<Long> promoIds) {
		Map<Long, PromotionVO> outputMap = Maps.newHashMap();
		if (CollectionUtils.isEmpty(promoIds)) {
			return outputMap;
		}
		Map<Long, PromotionCMSGetPromotionBaseInfoResponse> baseInfoMap = promotionFacade.getPromotionBaseInfo(promoIds);
		if (baseInfoMap != null) {
			String promTypeString = pageInfoManager.getStringByKey(
					PageInfoConstants.POOL_PROMOTION, PageInfoConstants.PROM_TYPE_LIST);
			Map<Integer, String> promTypeMap = getPromTypeMap(promTypeString);
			for (Long promoId : promoIds) {
				PromotionCMSGetPromotionBaseInfoResponse dto = baseInfoMap.get(promoId);
				if (dto != null) {
					outputMap.put(promoId, convertVO(dto, promTypeMap));
				}
			}
		}
		return outputMap;
	}

	private PromotionVO convertVO(PromotionCMSGetPromotionBaseInfoResponse dto,
			Map<Integer, String> promTypeMap) {
		PromotionVO promotionVO = new PromotionVO();
		// Copies matching properties first, so the display fields set below replace whatever raw
		// values the copy wrote into them.
		BeanUtils.copyProperties(dto, promotionVO);
		StringBuilder platformName = new StringBuilder();
		if (CollectionUtils.isNotEmpty(dto.getPromPlatformList())) {
			// Joins the platform names with CommonConstants.TON, leaving it off after the last
			// one. For platforms [1, 2] this yields name(1) + TON + name(2), each name looked up
			// under "promotion.promPlatform:" plus the code.
			for (int i = 0; i < dto.getPromPlatformList().size(); i++) {
				if ((i + 1) != dto.getPromPlatformList().size()) {
					platformName.append(CmsPromotionUtils.MAP.get("promotion.promPlatform:"
							+ dto.getPromPlatformList().get(i))).append(CommonConstants.TON);
				} else {
					platformName.append(CmsPromotionUtils.MAP.get("promotion.promPlatform:"
							+ dto.getPromPlatformList().get(i)));
				}
			}
		}

		promotionVO.setPromPlatform(platformName.toString());
		promotionVO.setJoinType(CmsPromotionUtils.MAP.get("promotion.joinType:"
				+ dto.getJoinType()));
		promotionVO.setUserScope(CmsPromotionUtils.MAP.get("promotion.userScope:"
				+ dto.getUserScope()));
		// Uses the configured label for the promotion type and falls back to the DTO's own icon
		// text when the configuration has no entry for that type.
		promotionVO.setPromotionType(promTypeMap.getOrDefault(dto.getPromType(), dto.getIconText()));
        promotionVO.setIconUrl(dto.getIconUrl());

		return promotionVO;
	}

	@Override
	public Long getByProductCount(Long promoId) {
		// Delegates to the list overload. ImmutableList.of rejects a null element, so a null
		// promoId throws NullPointerException here.
		return getByProductCount(ImmutableList.of(promoId));
	}

	@Override
	public Long getByProductCount(List<Long> promoIds) {
		Map<Long,Long> productCountMap = promotionFacade.getProductCount(promoIds);
		if (MapUtils.isNotEmpty(productCountMap)) {
			// Adds up the per-promotion counts and skips null values, so a map whose values are
			// all null gives 0. For counts {a=3, b=null, c=5} the result is 8.
			return productCountMap.values().stream().filter(Objects::nonNull).reduce(Long::sum).orElse(0L);
		}
		// A null or empty map from the facade gives null, not 0, so callers must handle null.
		return null;
	}

	@Override
	public Map<Long, List<Long>> getMpIdListByPromoIdList(
			List<Long> promoIdList) {
		// Skips the remote call for a null or empty list and returns a new empty map.
		if(CollectionUtils.isEmpty(promoIdList)) return Maps.newHashMap();
		return promotionFacade.getMpIdListByPromoIdList(promoIdList);
	}

	/**
	 * 查询促销活动
	 */
	@Override
	public PageResult<PromotionResponseVO> queryPromotionList(
			PromotionRequestDTO dto) {
		PromotionViewGetPromotionViewListRequest query = getPromotionQuery(dto);
		PageResult<PromotionViewDTO> pageResult = promotionFacade
				.queryPromotionList(query);
		PageResult<PromotionResponseVO> response = new PageResult<>();
		// A null or empty remote page leaves the response with no list and no total set.
		if (pageResult != null
				&& CollectionUtils.isNotEmpty(pageResult.getListObj())) {
			Map<String, CmsModuleDataVO> moduleDataMap = Maps.newHashMap();
			// Without a module id the map stays empty, so no row is marked as existing.
			if (dto.getModuleId() != null) {
				CmsModuleVO cmsModule = new CmsModuleVO();
				cmsModule.setId(dto.getModuleId());
				List<CmsModuleDataVO> cmsModuleDataList = cmsModuleService
						.getCmsModuleDataList(cmsModule, null, null);
				if (CollectionUtils.isNotEmpty(cmsModuleDataList)) {
					// Keys module data by the string form of its promotion id to match the
					// activity id of each view. A null promotion id becomes the key "null".
					// Duplicate promotion ids keep the first entry instead of throwing.
					moduleDataMap = cmsModuleDataList
							.stream()
							.collect(
									Collectors
											.toMap(data -> String.valueOf(data.getPromotionId()),
													Function.identity(),
													(o1, o2) -> o1));
				}
			}
			List<PromotionResponseVO> promotionResponseList = Lists
					.newArrayList();
			for (PromotionViewDTO promotionView : pageResult.getListObj()) {
				LOGGER.info("===========经过一次转换后活动id为==========="
						+ promotionView.getActivityId());
				PromotionResponseVO promotionResponse = convertToPromotionResponse(promotionView);
				// Marks the row when the module already holds data for this activity. Rows with no
				// match keep the exist value set by the PromotionResponseVO constructor.
				if (moduleDataMap != null && !moduleDataMap.isEmpty()
						&& moduleDataMap.get(promotionView.getActivityId()) != null) {
					promotionResponse.setExist(true);
				}
				promotionResponseList.add(promotionResponse);
			}
			response.setListObj(promotionResponseList);
			response.setTotal(pageResult.getTotal());
		}
		return response;
	}

	/*
	 * @see
	 * com.calvatro.cms.business.service.PromotionManage#couponPage(com.calvatro
	 * .cms.model.dto.PromotionRequestDTO)
	 */
	@Override
	public PageResult<CmsModuleRef2VO> couponPage(PromotionRequestDTO dto) {
		CouponThemeQueryInputDto query = getCouponQuery(dto);
		PageResult<CouponThemeQueryOutputDto> pageResult = promotionFacade
				.queryCouponPage(query);
		PageResult<CmsModuleRef2VO> refPage = new PageResult<>();
		if (pageResult != null
				&& CollectionUtils.isNotEmpty(pageResult.getListObj())) {
			List<Long> existRefIdList = Collections.emptyList();
			if (dto.getModuleId() != null) {
				// Loads the ref ids the module already links to, so the coupons in this page can
				// be flagged.
				existRefIdList = cmsModuleRefMapper.listForLong(new Q("refId")
						.eq("moduleId", dto.getModuleId()));
			}
			List<CmsModuleRef2VO> refList = Lists.newArrayList();
			Map<String, CmsModuleRef2VO> refMap = Maps.newHashMap();
			for (CouponThemeQueryOutputDto coupon : pageResult.getListObj()) {
				// The coupon's id moves into refId as a string and id is cleared. The row then
				// carries the coupon as a reference instead of as its own key.
				CmsModuleRef2VO ref = BeanUtils.copyProperties(coupon,
						CmsModuleRef2VO.class);
				ref.setRefId(String.valueOf(ref.getId()));
				ref.setId(null);
				refList.add(ref);
				// Coupons are keyed by the string ref id, so later coupons with the same id
				// replace earlier ones in the map but stay in the list.
				refMap.put(ref.getRefId(), ref);
			}
			// Module ref ids that are not on this page are ignored. Only coupons in the current
			// page can be flagged.
			if (CollectionUtils.isNotEmpty(existRefIdList)) {
				for (Long refId : existRefIdList) {
					// refMap is keyed by the string form of the ref id
					CmsModuleRef2VO ref = refMap.get(String.valueOf(refId));
					if (ref != null) {
						ref.setExist(Boolean.TRUE);
					}
				}
			}
			refPage.setTotal(pageResult.getTotal());
			refPage.setListObj(refList);
		}
		return refPage;
	}

	/*
	 * @see
	 * com.calvatro.cms.business.service.PromotionManage#PatchGrouponPage(com
	 * .calvatro.cms.model.dto.PatchGrouponRequestDTO)
	 */
	@Override
	public PageResult<CmsModulePatchGrouponVO> PatchGrouponPage(
			PatchGrouponRequestDTO dto) {
		PageResult<PatchGrouponThemeAndProductOutputDTO> pageResult = promotionFacade
				.queryPatchGrouponPage(dto);
		PageResult<CmsModulePatchGrouponVO> cmsModulePatchGrouponVOPageResult = new PageResult<>();
		if (!Objects.isNull(pageResult)
				&& CollectionUtils.isNotEmpty(pageResult.getListObj())) {
			List<Long> existRefIdList = Collections.emptyList();
			if (dto.getModuleId() != null) {
				existRefIdList = cmsModuleRefMapper.listForLong(new Q("refId")
						.eq("moduleId", dto.getModuleId()));
			}
			List<CmsModulePatchGrouponVO> refList = Lists.newArrayList();
			Map<Long, CmsModulePatchGrouponVO> refMap = Maps.newHashMap();
			for (PatchGrouponThemeAndProductOutputDTO patchGroupon : pageResult
					.getListObj()) {
				CmsModulePatchGrouponVO ref = BeanUtils.copyProperties(
						patchGroupon, CmsModulePatchGrouponVO.class, "id");
				ref.setThemeId(patchGroupon.getId());
				ref.setRefIdList(patchGroupon.getRefIdList());
				// Maps the front promotion type to a ref type: 2001 becomes 3 and 2002 becomes 4.
				// Any other value, or null, keeps the refType produced by the property copy.
				if(!Objects.isNull(patchGroupon.getFrontPromotionType())){
					if(Objects.equals(2001, patchGroupon.getFrontPromotionType())){
						ref.setRefType(3);
					}
					if(Objects.equals(2002, patchGroupon.getFrontPromotionType())){
						ref.setRefType(4);
					}
				}
				refList.add(ref);
				// The map is keyed by whatever refId the copy produced. Rows whose refId is null
				// all share the null key, and only the last of them can be flagged.
				refMap.put(ref.getRefId(), ref);
			}
			if (CollectionUtils.isNotEmpty(existRefIdList)) {
				for (Long refId : existRefIdList) {
					CmsModulePatchGrouponVO ref = refMap.get(refId);
					if (ref != null) {
						ref.setExist(Boolean.TRUE);
					}
				}
			}
			// Runs after the exist flags are set and fills in picture, name and code on the same
			// row objects before the page is returned.
			getProductPictureUrl(refList);
			cmsModulePatchGrouponVOPageResult.setTotal(pageResult.getTotal());
			cmsModulePatchGrouponVOPageResult.setListObj(refList);
		}
		return cmsModulePatchGrouponVOPageResult;
	}

	private CouponThemeQueryInputDto getCouponQuery(PromotionRequestDTO dto) {
		CouponThemeQueryInputDto query = new CouponThemeQueryInputDto();
		List<Integer> couponGiveRules = new ArrayList<>();

		query.setId(dto.getId());
		query.setThemeTitle(dto.getThemeTitle());
		couponGiveRules
				.add(CmsPromotionUtils.PROMOTION_DATA_TYPE.get("coupon:"+ModuleDataTypeEnum.DATATYPE_PLATFORM_COUPON
						.getDataType()));
		couponGiveRules
				.add(CmsPromotionUtils.PROMOTION_DATA_TYPE.get("coupon:"+ModuleDataTypeEnum.DATATYPE_CHANNEL_COUPON
						.getDataType()));
		query.setCouponGiveRules(couponGiveRules);
		query.setLimitFlag(CmsConstants.YES);
		query.setMerchantList(merchantManage.queryUserMerchantIds());
		// Asks only for merchant-type coupon themes when the request filters by store. Otherwise
		// the theme type is left unset.
		if (dto.isFilterByStore()) {
			query.setThemeType(CmsConstants.COUPON_THEME_TYPE_MERCHANT);
		}
		query.setCouponType(CmsConstants.COUPON_TYPE_VIRTUAL);// 虚拟券限制
		query.setStatus(CmsConstants.COUPON_STATUS_EFFECTIVE);// 只查询开启的优惠券
		query.setItemsPerPage(dto.getItemsPerPage());
		query.setCurrentPage(dto.getCurrentPage());
		// Channel codes are passed through as given, even when null or empty, unlike the promotion
		// query, which sets them only when non-empty.
		query.setReceiveChannelCodes(dto.getChannels());

		return query;
	}

	private PromotionViewGetPromotionViewListRequest getPromotionQuery(PromotionRequestDTO dto) {
		PromotionViewGetPromotionViewListRequest query = new PromotionViewGetPromotionViewListRequest();
		if (CollectionUtils.isEmpty(dto.getPromTypeList())) {
			query.setPromTypeList(FILTER_PROMOTION_TYPE_LIST);
		} else {
			query.setPromTypeList(dto.getPromTypeList());
		}
		// The status is always fixed to 4 here and does not come from the request.
		query.setStatus(4);
		query.setActivityId(dto.getActivityId());
		query.setTitle(dto.getTitle());
		query.setItemsPerPage(dto.getItemsPerPage());
		query.setCurrentPage(dto.getCurrentPage());
		if (CollectionUtils.isNotEmpty(dto.getChannels())) {
			query.setChannelCodes(dto.getChannels());
		}
		// Limits results to the merchants of the current user, as the coupon query does.
		query.setMerchantList(merchantManage.queryUserMerchantIds());
		return query;
	}

	private PromotionResponseVO convertToPromotionResponse(
			PromotionViewDTO promotionView) {
		PromotionResponseVO promotionResponse = new PromotionResponseVO();
		promotionResponse.setActivityId(promotionView.getActivityId());
		promotionResponse.setTitle(promotionView.getTitle());
		promotionResponse.setPromType(promotionView.getPromType());
		promotionResponse.setFrontPromotionType(promotionView.getFrontPromotionType());
		promotionResponse.setStartTime(promotionView.getStartTime());
		promotionResponse.setEndTime(promotionView.getEndTime());
		promotionResponse.setStatus(promotionView.getStatus());
		promotionResponse.setRemark(promotionView.getRemark());
		promotionResponse.setCreateUsername(promotionView.getCreateUsername());
		promotionResponse.setCreateTime(promotionView.getCreateTime());
		promotionResponse.setIsDeleted(promotionView.getIsDeleted());
		promotionResponse.setCompanyId(promotionView.getCompanyId());
		promotionResponse
				.setCreateMerchantId(promotionView.getCreateMerchantId());
		promotionResponse.setCreateMerchantName(promotionView
				.getCreateMerchantName());
		promotionResponse.setActivityType(promotionView.getActivityType());
		promotionResponse.setMerchantType(promotionView.getMerchantType());
		promotionResponse.setPromPlatform(promotionView.getPromPlatform());
		promotionResponse.setPayType(promotionView.getPayType());
		promotionResponse.setCanCreateActivity(promotionView
				.getCanCreateActivity());
		promotionResponse.setChannelCodes(promotionView.getChannelCodes());
		// Channel names are resolved only when the view has channel codes. Codes missing from the
		// channel map are skipped. If none resolve, the channel text becomes an empty string, and
		// a view without codes leaves it unset.
		if (CollectionUtils.isNotEmpty(promotionView.getChannelCodes())) {
			Map<String, ChannelOutDTO> channelMap = channelFacade
					.getChannelMap();
			List<String> channelNames = Lists.newArrayList();
			for (String channelCode : promotionView.getChannelCodes()) {
				ChannelOutDTO channel = channelMap.get(channelCode);
				if (channel != null) {
					channelNames.add(channel.getChannelName());
				}
			}
			promotionResponse
					.setChannel(CollectionUtils.isNotEmpty(channelNames) ? StringUtils
							.join(channelNames, CommonConstants.TON) : "");
		}

		return promotionResponse;
	}

	/**
	 * Expects a JSON array of objects with an integer "id" and a string "text", for example
	 * [{"id":1,"text":"A"}] gives {1="A"}. A blank string gives an empty map, and a repeated id
	 * keeps the last text.
	 */
	private Map<Integer, String> getPromTypeMap(String promTypeString) {
		Map<Integer, String> promTypeMap = Maps.newHashMap();
		if (StringUtils.isNotBlank(promTypeString)) {
			JSONArray promTypeArray = JSON.parseArray(promTypeString);
			if (CollectionUtils.isNotEmpty(promTypeArray)) {
				for (int i = 0; i < promTypeArray.size(); i++) {
					JSONObject promTypeObj = promTypeArray.getJSONObject(i);
					promTypeMap.put(promTypeObj.getInteger("id"),
							promTypeObj.getString("text"));
				}
			}
		}
		return promTypeMap;
	}
	
	private void getProductPictureUrl(List<CmsModulePatchGrouponVO> refList){
		// Product ids are gathered in row order, nulls included, and fetched in one call.
		List<Long> idList = refList.stream().map(CmsModulePatchGrouponVO::getMpId).collect(Collectors.toList());
		List<MerchantProductListByPageOutDTO> list = productFacade
				.getProductPictureUrl(idList);
		if(CollectionUtils.isNotEmpty(list)){
          // Updates the row objects in place, so the caller's list sees the changes. Each row is
          // compared with every product by mpId. When several products match, the last one's
          // values win, and rows with no match keep their fields.
          refList = refList.stream().map(cmsModulePatchGrouponVO ->{
                list.stream().
                        filter(merchantProductListByPageOutDTO -> Objects.equals(cmsModulePatchGrouponVO.getMpId(), merchantProductListByPageOutDTO.getId())).forEach(product ->{
                    cmsModulePatchGrouponVO.setPictureUrl(product.getMainPictureUrl());
                    cmsModulePatchGrouponVO.setMerchantProductName(product.getChineseName());
                    cmsModulePatchGrouponVO.setCode(product.getCode());
                });
                return cmsModulePatchGrouponVO;

                }
                ).collect(Collectors.toList());
        }
	}
	
	@Override
	 public PageResult<InternalPurchaseThemeResponse> internalPurchasePage(
			InternalPurchaseThemeListRequest dto) {

	        // The SOA request is sent as received. The response list is used directly, and the
	        // long total is cast to int for PageResult.
	        PageResponse<InternalPurchaseThemeResponse> response = SoaSdk.invoke(dto);
	        
	        PageResult<InternalPurchaseThemeResponse> pageResult = new PageResult<>();
	        pageResult.setListObj(response.getList());
	        pageResult.setTotal((int) response.getTotal());
	        
	        return pageResult;
	    }
	
	 /**
	   * 店铺基本信息分页查询
	   */
	  @Override
	  public PageResult<StoreQueryStoreBasicInfoVO> storeBasicInfoPage(
			  StoreQueryBasicInfoDTO dto) {
		  StoreQueryBasicInfoPageByRequest request = new StoreQueryBasicInfoPageByRequest();
			// Store ids arrive as strings and are parsed with Long.valueOf, so a non-numeric id
			// throws NumberFormatException. The id filter is applied only when the list is
			// non-empty.
			if(dto.getStoreIds()!=null&&dto.getStoreIds().size()>0){
				List<Long> ids = new ArrayList<>();
				for(String id : dto.getStoreIds()){
					ids.add(Long.valueOf(id));
				}
				request.setStoreIds(ids);
			}
			if(StringUtils.isNotBlank(dto.getStoreName())){
				request.setStoreName(dto.getStoreName());
			}
			request.setCurrentPage(dto.getCurrentPage());
			request.setItemsPerPage(dto.getItemsPerPage());
			PageResponse<StoreQueryStoreBasicInfoPageResponse> response = SoaSdk.invoke(request);
			PageResult<StoreQueryStoreBasicInfoVO> pageResult = new PageResult<>();
			List<StoreQueryStoreBasicInfoPageResponse> list = response.getList();
			// Each store response is copied into a view object by matching property names, and the
			// list order is kept.
			List<StoreQueryStoreBasicInfoVO> objList = BeanUtils.copyList(list, StoreQueryStoreBasicInfoVO.class);
			pageResult.setListObj(objList);
			pageResult.setTotal((int)response.getTotal());
			return pageResult;
	  }
	  
	  /**
	     * 商品详情
	     */
	    @Override
	    public PageResult<SearchByIdResponse> productInfo(ModuleDataQueryVO queryVO) {

	    	// Searches for the given ids in the current company with the cache turned off, limited
	    	// to the shop product flag.
	    	SearchByIdRequest query = new SearchByIdRequest(queryVO.getMpIds(), SystemContext.getCompanyId());
	        query.setUseCache(Boolean.FALSE);
	        query.setMpFlag(MpFlagEnum.SHOP.getMpFlag());
	        // The start offset is derived from page number and page size by Pagination. The count
	        // equals the page size.
	        query.setStart(Pagination.getStartItem(queryVO.getPageNo(), queryVO.getPageSize()));
	        query.setCount(queryVO.getPageSize());
	    	
	    	Map<Long, SearchByIdResponse> merchantProductMap = SoaSdk.invoke(query);
	    	PageResult<SearchByIdResponse> result = new PageResult<>();
	    	List<SearchByIdResponse> list = new ArrayList<>();
	    	// Builds the list in the order of the requested ids and skips ids the search did not
	    	// return. The result has no total set.
	    	for(Long id : queryVO.getMpIds()){
	    		if(merchantProductMap.get(id)!=null) {
					list.add(merchantProductMap.get(id));
				}
	    	}
	    	result.setListObj(list);
	        return result;
	    }
	    
	    @Override
	    public PageResult<String> internalPurchaseMpPage(InternalPurchaseDTO dto) {
	    	StoreProductQueryRequest request =new StoreProductQueryRequest();
			// Store ids filter the query only when an activity id is also present. Without one,
			// the store list is ignored even if given.
			if(dto.getActivityId() != null && dto.getStoreIds()!=null && dto.getStoreIds().size()>0){
				List<Long> storeIds = new ArrayList<>();
				for(String id : dto.getStoreIds()){
					storeIds.add(Long.valueOf(id));
				}
				request.setStoreIdList(storeIds);
			}
			if(StringUtils.isNotBlank(dto.getChineseNameDim())){
				 request.setChineseNameDim(dto.getChineseNameDim());
			}
			if(dto.getStoreProductIdList() != null && dto.getStoreProductIdList().size()>0){
				request.setStoreProductIdList(dto.getStoreProductIdList());
			}
			if(dto.getCodeList() != null && dto.getCodeList().size()>0){
				request.setCodeList(dto.getCodeList());
			}
			// Asks only for products that can be sold, whatever the input DTO says.
			request.setCanSale(1);
			request.setPageSize(dto.getPageSize());
			request.setPageNum(dto.getPageNo());
			InputDTO<StoreProductQueryRequest> inputDTO= new InputDTO<>();
			inputDTO.setData(request);
			OutputDTO<ody.soa.util.PageResult<StoreProductResponse>> outputDTO = this.productReadService.storeProductPage(inputDTO);
			List<String> mpIds = new ArrayList<>();
			if(outputDTO.getData()!=null && outputDTO.getData().getData().size()>0){
				for(StoreProductResponse response : outputDTO.getData().getData() ){
					// Only products that have a ref id are kept, but the value collected is the
					// product's own id, converted to a string.
					if(response.getRefId()!=null){
						mpIds.add(String.valueOf(response.getId()));
					}
				}
			}
			PageResult<String> pageResult = new PageResult<>();
			// Total and list are set only when at least one id was collected. The total is the
			// service's full count, not the number of ids kept after the ref id filter.
			if(mpIds != null && mpIds.size()>0){
				pageResult.setListObj(mpIds);
				pageResult.setTotal((int)outputDTO.getData().getTotal());
			}
			
	    	return pageResult;
	    }

}
