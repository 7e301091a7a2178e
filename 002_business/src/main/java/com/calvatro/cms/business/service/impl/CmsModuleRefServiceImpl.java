/*
 * Manages the links between CMS modules and outside items: coupon themes, doctors, hospitals,
 * gauges, articles and answers. Each link is a row holding moduleId, refId or refCode, refType and
 * sortValue. addRefWithTx re-adds ids by flagging the old rows deleted and inserting new ones
 * above the current highest sortValue. listPage sends coupon listings either to a Redis-cached
 * customer path filtered by the promotion service or to a DB-paged back-office path enriched with
 * coupon details and channel names. Each getXxxList method reads displayNum from the module's
 * templateVariable JSON, queries a remote service with the ids in sortValue order, and rebuilds
 * that order from the JSON reply, up to displayNum.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.cms.business.enums.ErrorCodeEnum;
import com.calvatro.cms.business.exception.CmsException;
import com.calvatro.cms.business.mapper.CmsModuleMapper;
import com.calvatro.cms.business.mapper.CmsModuleRefMapper;
import com.calvatro.cms.business.service.CmsModuleRefService;
import com.calvatro.cms.business.service.Hospital.HospitalService;
import com.calvatro.cms.business.service.VerificationUserBlackManage;
import com.calvatro.cms.business.service.answer.AnswerService;
import com.calvatro.cms.business.service.article.ArticleService;
import com.calvatro.cms.business.service.doctor.DoctorService;
import com.calvatro.cms.business.service.gauge.GaugeService;
import com.calvatro.cms.business.service.properties.GuageProperties;
import com.calvatro.cms.business.soa.facade.ouser.ChannelFacade;
import com.calvatro.cms.business.soa.facade.promotion.PromotionFacade;
import com.calvatro.cms.business.utils.CmsPromotionUtils;
import com.calvatro.cms.business.utils.PageUtils;
import com.calvatro.cms.business.utils.RSAUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.CmsRefTypeEnum;
import com.calvatro.cms.enums.ModuleDataTypeEnum;
import com.calvatro.cms.model.dto.CmsModuleRefDTO;
import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.cms.model.vo.AnswerBaseVO;
import com.calvatro.cms.model.vo.AnswerVO;
import com.calvatro.cms.model.vo.ArticleBaseVO;
import com.calvatro.cms.model.vo.ArticleVO;
import com.calvatro.cms.model.vo.CmsModuleRefVO;
import com.calvatro.cms.model.vo.CmsPageResult;
import com.calvatro.cms.model.vo.DoctorBaseVO;
import com.calvatro.cms.model.vo.DoctorResultVO;
import com.calvatro.cms.model.vo.GaugeBaseVO;
import com.calvatro.cms.model.vo.GaugeVO;
import com.calvatro.cms.model.vo.HospitalBaseVO;
import com.calvatro.cms.model.vo.HospitalQueryVO;
import com.calvatro.cms.model.vo.HospitalResultVO;
import com.calvatro.cms.remote.ouser.ChannelOutDTO;
import com.calvatro.cms.remote.promotion.CouponTheme4ReceiveOutputDto;
import com.calvatro.cms.remote.promotion.CouponThemeQueryOutputDto;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.util.BeanUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Entity service over CmsModuleRefPO rows. The inherited list, listPage, deletesWithTx,
 * batchAddWithTx, updateWithTx and updateFieldsByParamWithTx used below all run through the mapper
 * that getMapper returns.
 */
@Service
public class CmsModuleRefServiceImpl extends OdyEntityService<CmsModuleRefPO, CmsModuleRefVO, PageQueryArgs, QueryArgs, CmsModuleRefMapper>
		implements CmsModuleRefService {
	/**
	 * Mapper for the reference table; the same instance is handed to the base class, so direct
	 * queries and inherited helpers work on one table.
	 */
	@Resource
	private CmsModuleRefMapper mapper;
	/**
	 * Reads module rows: the owning pageId for cache keys and the templateVariable JSON that may
	 * hold displayNum.
	 */
	@Resource
	private CmsModuleMapper cmsModuleMapper;
	@Resource
	private PromotionFacade promotionFacade;
	@Resource
	private PageInfoManager pageInfoManager;
	/**
	 * Stores the customer-facing reference list per page and module; only non-preview requests
	 * read or write it.
	 */
	@Resource
	private RedisCacheProxy redisCacheProxy;
	/**
	 * Provides the fallback avatar for gauges whose avatar comes back blank.
	 */
	@Autowired
	private GuageProperties guageProperties;

	/**
	 * Coupon blacklist check; a hit for the current user makes listPage return an empty result
	 * before any query.
	 */
	@Resource
	VerificationUserBlackManage verificationUserBlackManage;

	/**
	 * Gives the base service the injected mapper so inherited CRUD calls run against it.
	 */
	@Override
	protected CmsModuleRefMapper getMapper() {
		return mapper;
	}
	@Autowired
	private DoctorService doctorService;

	@Autowired
	private HospitalService hospitalService;

	@Autowired
	private ArticleService articleService;

	@Autowired
	private GaugeService gaugeService;
	
	@Autowired
	private AnswerService answerService;
	/**
	 * Source of the channel-code map used to turn coupon receive channel codes into names in the
	 * back-office listing.
	 */
	@Resource
	private ChannelFacade channelFacade;

	/**
	 * A logged-in user with an id on the coupon blacklist gets an empty CmsPageResult. No user
	 * info, or a user without an id, skips the check. Otherwise the front flag picks between the
	 * cached customer path and the DB-paged back-office path.
	 */
	@Override
	public CmsPageResult<CmsModuleRefVO> listPage(CmsModuleRefDTO dto) {
		if (UserContainer.getUserInfo() != null) {
			Long userId = UserContainer.getUserInfo().getUserId();
			if (userId != null && verificationUserBlackManage.verificationCouponBlack(userId)) {
				return new CmsPageResult<>();
			}
		}
		// getFront is unboxed here, so callers must set it; a null flag throws
		// NullPointerException.
		if (dto.getFront()) {
			return listFrontPage(dto);
		}
		return listBackPage(dto);
	}

	/**
	 * Deletes every reference row of the listed modules in one call; a null or empty list raises
	 * business error 110024, so at least one module id is required.
	 */
	@Override
	public void deleteRefByModuleIdWithTx(List<Long> moduleIdList) {
		if (CollectionUtils.isEmpty(moduleIdList)) {
			throw OdyExceptionFactory.businessException("110024");
		}

		this.deletesWithTx(new WhereParam().in("moduleId", moduleIdList));
	}

	/**
	 * Gives the give-rule code mapped under "coupon:" plus the platform-coupon data type;
	 * listBackPage builds the same key inline.
	 */
	private Integer getCouponGiveRule() {
		return CmsPromotionUtils.PROMOTION_DATA_TYPE
				.get("coupon:" + ModuleDataTypeEnum.DATATYPE_PLATFORM_COUPON.getDataType());
	}

	/**
	 * Attaches refIdList to a module. Ids the module already references have their old rows
	 * flagged deleted before fresh rows are inserted at the end of the sort order. Gauge links are
	 * matched on refCode, all other types on refId. An empty list raises 110025, and duplicates
	 * inside refIdList are not merged, so each copy gets its own row.
	 */
	@Override
	public void addRefWithTx(CmsModuleRefDTO dto) {
		if (CollectionUtils.isEmpty(dto.getRefIdList())) {
			throw OdyExceptionFactory.businessException("110025");
		}

		// Only one of these lists is filled, chosen by refType; the other stays empty, so its
		// soft-delete branch below is skipped.
		List<Long> existRefIdList = new ArrayList<>();
		List<String> existRefCodeList = new ArrayList<>();
		//查询已存在的引用，进行更新
		if (dto.getRefType() != CmsRefTypeEnum.GAUGE.getValue()) {
			// Finds which requested ids this module already references, by refId.
			existRefIdList = mapper.listForLong(new Q("refId")
					.eq("moduleId", dto.getModuleId())
					.in("refId", dto.getRefIdList()));
		} else {
			// Gauge links carry a string code, so existing rows are matched on refCode instead.
			existRefCodeList = mapper.listForString(new Q("refCode")
					.eq("moduleId", dto.getModuleId())
					.in("refCode", dto.getRefIdList()));
		}

		if (dto.getRefType() != CmsRefTypeEnum.GAUGE.getValue() && CollectionUtils.isNotEmpty(existRefIdList)) {
			UpdateFieldParam param = new UpdateFieldParam();
			// Flags this module's rows carrying these refIds as deleted, so only the fresh rows
			// inserted below stay active.
			param.update("isDeleted", CmsConstants.YES).eq("moduleId", dto.getModuleId()).in("refId", existRefIdList);
			mapper.updateField(param);
		}

		// Same soft delete for gauge rows, keyed by refCode.
		if (dto.getRefType() == CmsRefTypeEnum.GAUGE.getValue() && CollectionUtils.isNotEmpty(existRefCodeList)) {
			UpdateFieldParam param = new UpdateFieldParam();
			param.update("isDeleted", CmsConstants.YES).eq("moduleId", dto.getModuleId()).in("refCode", existRefCodeList);
			mapper.updateField(param);
		}
		// Highest sortValue for the module, or null when no row matches. It is then floored at
		// ZERO, so with a max of 7 and two new ids the rows get 8 and 9.
		Integer maxSortValue = mapper.getForInteger(new Q().select("max(${sortValue})","sortValue").eq("moduleId", dto.getModuleId()));
		maxSortValue = maxSortValue != null ? Math.max(maxSortValue, CommonConstants.ZERO) : CommonConstants.ZERO;

		List<CmsModuleRefPO> addList = Lists.newArrayListWithCapacity(dto.getRefIdList().size());
		// Each id takes the next sortValue in request order, so later ids sort higher and show
		// first in the descending listings.
		for (String refId : dto.getRefIdList()) {
			maxSortValue ++;

			CmsModuleRefPO ref = new CmsModuleRefPO();
			// Gauge codes are stored both as refCode and parsed into refId. Every id, gauge or
			// not, must parse as a long, or NumberFormatException is thrown before batchAddWithTx
			// runs.
			if (CmsRefTypeEnum.GAUGE.getValue().equals(dto.getRefType())) {
				ref.setRefCode(refId);
				ref.setRefId(Long.parseLong(refId));
			} else {
				ref.setRefId(Long.parseLong(refId));
			}
			ref.setRefType(dto.getRefType());
			ref.setModuleId(dto.getModuleId());
			ref.setSortValue(maxSortValue);
			addList.add(ref);
		}

		if (CollectionUtils.isNotEmpty(addList)) {
			batchAddWithTx(addList);
		}
	}

	/**
	 * Passes the DTO unchanged to the inherited updateWithTx.
	 */
	@Override
	public void updateRefWithTx(CmsModuleRefDTO dto) {
		updateWithTx(dto);
	}

	/**
	 * Customer-facing coupon listing. Reference rows come from Redis unless previewing, otherwise
	 * from the DB. Each refId is RSA-encrypted into rsCode, and the promotion service returns the
	 * receivable coupons for those codes. Refs without a coupon are dropped, and the rest are
	 * paged in memory by page and limit.
	 */
	private CmsPageResult<CmsModuleRefVO> listFrontPage(CmsModuleRefDTO dto) {
		List<CmsModuleRefVO> refList = null;
		String cacheKey = "";
		// Only preview equal to ZERO uses the cache; any other value, null included, skips both
		// the read and the write, so previews always query the DB and never overwrite cached data.
		if (CommonConstants.ZERO.equals(dto.getPreview())) {
			cacheKey = getListPageCacheKey(dto);
			refList = (List<CmsModuleRefVO>) redisCacheProxy.get(cacheKey);
		}
		// An empty cached list counts as a miss, so a module with no refs is queried again on
		// every request.
		if (refList == null || refList.size() == 0) {
			refList = this.list(new Q()
					.eq("moduleId", dto.getModuleId())
					.desc("sortValue"));

			if (CollectionUtils.isNotEmpty(refList)) {
				// rsCode is set before the list is cached, so a cache hit skips the key lookup and
				// the encryption.
				String publicKey = pageInfoManager.getStringByKey(PageInfoConstants.POOL_PROMOTION, PageInfoConstants.PUBLIC_KEY);
				refList.stream().forEach(ref -> ref.setRsCode(RSAUtils.encryptByPublicKey(String.valueOf(ref.getRefId()), publicKey)));
			}
			if (CommonConstants.ZERO.equals(dto.getPreview())) {
				// Cache lifetime comes from the page config key CMS_PAGE_H5_CACHE_MINUTE.
				redisCacheProxy.put(cacheKey, refList, pageInfoManager.getByKey(PageInfoConstants.CMS_PAGE_H5_CACHE_MINUTE, Integer.class));
			}
		}
		CmsPageResult<CmsModuleRefVO> refPage = new CmsPageResult<>();
		refPage.setPageNow(dto.getPage());
		if (CollectionUtils.isNotEmpty(refList)) {
			List<String> idList = refList.stream().map(CmsModuleRefVO::getRsCode).collect(Collectors.toList());
			// Coupons are fetched by encrypted code for the session user; an empty reply returns a
			// page with only pageNow set.
			List<CouponTheme4ReceiveOutputDto> couponList = promotionFacade.queryReceiveCouponList(idList, SessionHelper.getUserId());
			if (CollectionUtils.isEmpty(couponList)) {
				return refPage;
			}
			// Collectors.toMap throws IllegalStateException if the reply holds two coupons with
			// the same couponThemeId.
			Map<String, CouponTheme4ReceiveOutputDto> couponMap = couponList.stream().collect(Collectors.toMap(CouponTheme4ReceiveOutputDto::getCouponThemeId, Function.identity()));
			// Refs whose rsCode has no matching coupon are removed, and the rest take the coupon's
			// fields except id, which keeps the ref row's own id.
			for (Iterator<CmsModuleRefVO> iterator = refList.iterator(); iterator.hasNext(); ) {
				CmsModuleRefVO ref = iterator.next();
				CouponTheme4ReceiveOutputDto coupon = couponMap.get(ref.getRsCode());
				if (coupon == null) {
					iterator.remove();
					continue;
				}
				BeanUtils.copyProperties(coupon, ref, "id");
			}
			// Total and totalPage are computed after filtering, so they count matched coupons
			// only, and pages are cut from that filtered list.
			refPage.setTotal(refList.size());
			Integer totalPage = PageUtils.getTotalPage(refList.size(), dto.getLimit());
			refPage.setTotalPage(totalPage);
			List<CmsModuleRefVO> resultList = PageUtils.listPage(refList, dto.getLimit(), dto.getPage());
			//按照排序字段进行排序
			resultList.sort(Comparator.comparing(CmsModuleRefVO::getSortValue, Comparator.reverseOrder()));
			refPage.setListObj(resultList);
		}
		return refPage;
	}

	/**
	 * Back-office listing. Reference rows are paged in the DB, coupon theme details are fetched by
	 * numeric id under the platform and channel give rules, channel codes are turned into names
	 * and rsCode is added. Only refs that matched a coupon are returned. Total and totalPages come
	 * from the DB page, so they count rows whether a coupon matched or not.
	 */
	private CmsPageResult<CmsModuleRefVO> listBackPage(CmsModuleRefDTO dto) {
		PageVO<CmsModuleRefVO> page = listPage(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"), dto.getPage(), dto.getLimit());
		// listObj starts as null and stays null when the page is empty or the promotion service
		// finds nothing.
		CmsPageResult<CmsModuleRefVO> refPage = new CmsPageResult<>(null, (int) page.getTotal(), dto.getPage(), (int)page.getTotalPages());
		if (CollectionUtils.isNotEmpty(page.getList())) {
			// Keyed by the String refId; two rows with the same refId on one page make toMap throw
			// IllegalStateException.
			Map<String, CmsModuleRefVO> refMap = page.getList().stream()
					.collect(Collectors.toMap(CmsModuleRefVO::getRefId, Function.identity()));
			// Keys are parsed back to Long for queryCouponList; a non-numeric refId throws
			// NumberFormatException.
			List<String> idListString = ImmutableList.copyOf(refMap.keySet());
			List<Long> idList = idListString.stream().map(Long::valueOf).collect(Collectors.toList());
			
            // Both platform-coupon and channel-coupon give rules are sent, so coupons of either
            // kind can match.
            List<Integer> couponGiveRules = new ArrayList<>();
            couponGiveRules.add(CmsPromotionUtils.PROMOTION_DATA_TYPE
                    .get("coupon:" + ModuleDataTypeEnum.DATATYPE_PLATFORM_COUPON.getDataType()));
            couponGiveRules.add(CmsPromotionUtils.PROMOTION_DATA_TYPE
                    .get("coupon:" + ModuleDataTypeEnum.DATATYPE_CHANNEL_COUPON.getDataType()));
			List<CouponThemeQueryOutputDto> couponList = promotionFacade.queryCouponList(idList, couponGiveRules, null);
			if (CollectionUtils.isEmpty(couponList)) {
				return refPage;
			}

			//配置RSA密钥
			String publicKey = pageInfoManager.getStringByKey(PageInfoConstants.POOL_PROMOTION, PageInfoConstants.PUBLIC_KEY);

			List<CmsModuleRefVO> refList = Lists.newArrayListWithCapacity(couponList.size());
			// Loaded once for the whole loop; codes missing from the map are skipped, so a coupon
			// can end up with fewer names than codes.
			Map<String, ChannelOutDTO> channelMap = channelFacade.getChannelMap();
			for (CouponThemeQueryOutputDto coupon : couponList) {
				// 渠道码转名称
				if (CollectionUtils.isNotEmpty(coupon.getReceiveChannelCodes())) {
					List<String> channelNames = Lists.newArrayList();
					for (String channelCode : coupon.getReceiveChannelCodes()) {
						ChannelOutDTO channel = channelMap.get(channelCode);
						if (channel != null) {
							channelNames.add(channel.getChannelName());
						}
					}
					coupon.setReceiveChannelNames(channelNames);
				}

				// Coupons are matched back to refs by the string form of their id; coupons with no
				// ref on this page are ignored.
				CmsModuleRefVO ref = refMap.get(coupon.getId().toString());
				if (ref != null) {
					BeanUtils.copyProperties(coupon, ref, "id");
					//设置加密权益券编码
					ref.setRsCode(RSAUtils.encryptByPublicKey(String.valueOf(ref.getRefId()),publicKey));
					refList.add(ref);
				}
			}
			//按照排序字段进行排序
			refList.sort(Comparator.comparing(CmsModuleRefVO::getSortValue, Comparator.reverseOrder()));
			// refList was built in the promotion service's order, hence the descending sortValue
			// sort just above.
			refPage.setListObj(refList);
		}

		return refPage;
	}

	/**
	 * Combines PAGE_CACHE_KEY, the owning pageId and the moduleId, for example prefix + 12 + "_" +
	 * 34 for module 34 on page 12. If no module row is found, the text "null" stands in for the
	 * pageId.
	 */
	private String getListPageCacheKey(CmsModuleRefDTO dto) {
		Long pageId = cmsModuleMapper.getForLong(new Q("pageId").eq("id", dto.getModuleId()));
		return CmsConstants.PAGE_CACHE_KEY + pageId + "_" + dto.getModuleId();
	}

	/**
	 * Returns the module's doctors in sortValue order, capped at displayNum. refIds are parsed to
	 * Long partner ids. Example: refs [5,3,9], a reply with data for 3 and 9, and displayNum 1
	 * give only doctor 3, because 5 has no match.
	 */
	@Override
	public List<DoctorResultVO> getDoctorList(CmsModuleRefDTO dto) {
		// A missing module raises CMS_MODULE_NOT_EXIST_ERROR before any reference query.
		CmsModulePO cmsModulePO = cmsModuleMapper.get(new Q().eq("id", dto.getModuleId()));
		if (cmsModulePO == null) {
			throw new CmsException(ErrorCodeEnum.CMS_MODULE_NOT_EXIST_ERROR);
		}

		String jsonStr = cmsModulePO.getTemplateVariable();
		int displayNum = 0;
		// displayNum stays 0, meaning no cap, unless templateVariable is a JSON object with a
		// non-empty displayNum. The text is parsed again for each condition, and a non-integer
		// value makes Integer.parseInt throw.
		if (StringUtils.isNotEmpty(jsonStr)
				&& JSONObject.fromObject(jsonStr) != null
				&& JSONObject.fromObject(jsonStr).containsKey("displayNum")
				&& JSONObject.fromObject(jsonStr).get("displayNum") != null
				&& StringUtils.isNotEmpty(JSONObject.fromObject(jsonStr).get("displayNum").toString())) {
			 displayNum = Integer.parseInt(JSONObject.fromObject(jsonStr).get("displayNum").toString()) ;
		}
		List<CmsModuleRefVO> list = this.list(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"));
		List<Long> partnerIds = new ArrayList<>();
		for (CmsModuleRefVO cmsModuleRefVO : list) {
			partnerIds.add(Long.valueOf(cmsModuleRefVO.getRefId()));
		}
		String json =null;
		// Any failure of the doctor service is logged and rethrown as business error 50002.
		try {
			json = doctorService.queryDoctorsByPartnerIds(partnerIds);
		} catch (Exception e) {
			LogUtils.getLogger(this.getClass()).error("查询示例平台医院数据异常：", e);
			throw OdyExceptionFactory.businessException(e, "50002");
		}
		DoctorBaseVO baseVO = JSON.parseObject(json , DoctorBaseVO.class);
		// A null reply, a code other than 200 or empty data gives null, not an empty list.
		if(null != baseVO && baseVO.getCode() == 200 && CollectionUtils.isNotEmpty(baseVO.getData())) {
			int count = 0;
			List<DoctorResultVO> doctorResultVOS = new ArrayList<>();
			// Indexing by partnerId lets the loop return doctors in the module's sortValue order
			// rather than the service's; if a partnerId repeats in the data, the last entry wins.
			Map<Long, DoctorResultVO> doctorResultVOMap = new HashMap<>();
			for (DoctorResultVO doctorResultVO : baseVO.getData()) {
				doctorResultVOMap.put(doctorResultVO.getPartnerId(),doctorResultVO);
			}
			for (int i = 0; i < partnerIds.size(); i++) {
				if(doctorResultVOMap.containsKey(partnerIds.get(i))) {
					doctorResultVOS.add(doctorResultVOMap.get(partnerIds.get(i)));
					count++;
				}
				// The cap is checked after every id, matched or not, so the loop stops as soon as
				// displayNum doctors are collected; with 0 it runs to the end.
				if((displayNum != 0 && displayNum == count)) {
					break;
				}
			}
			return doctorResultVOS;
		}
		return null;
	}

	/**
	 * Same flow as getDoctorList for hospitals. The request's latitude and longitude go along with
	 * the org ids, results are matched on HospitalResultVO id, and a service failure maps to
	 * 50002.
	 */
	@Override
	public List<HospitalResultVO> getHospitalList(CmsModuleRefDTO dto) {
		CmsModulePO cmsModulePO = cmsModuleMapper.get(new Q().eq("id", dto.getModuleId()));
		if (cmsModulePO == null) {
			throw new CmsException(ErrorCodeEnum.CMS_MODULE_NOT_EXIST_ERROR);
		}

		String jsonStr = cmsModulePO.getTemplateVariable();
		int displayNum = 0;
		if (StringUtils.isNotEmpty(jsonStr)
				&& JSONObject.fromObject(jsonStr) != null
				&& JSONObject.fromObject(jsonStr).containsKey("displayNum")
				&& JSONObject.fromObject(jsonStr).get("displayNum") != null
				&& StringUtils.isNotEmpty(JSONObject.fromObject(jsonStr).get("displayNum").toString())) {
			 displayNum = Integer.parseInt(JSONObject.fromObject(jsonStr).get("displayNum").toString()) ;
		}
		List<CmsModuleRefVO> list = this.list(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"));

		List<Long> ids = new ArrayList<>();
		for (CmsModuleRefVO cmsModuleRefVO : list) {
			ids.add(Long.valueOf(cmsModuleRefVO.getRefId()));
		}
		HospitalQueryVO hospitalQueryVO = new HospitalQueryVO();
		hospitalQueryVO.setLatitude(dto.getLatitude());
		hospitalQueryVO.setLongitude(dto.getLongitude());
		hospitalQueryVO.setOrgIds(ids);

		String json =null;
		try {
			json = hospitalService.queryHospitalByIds(hospitalQueryVO);
		} catch (Exception e) {
			LogUtils.getLogger(this.getClass()).error("查询示例平台医院数据异常：",e);
			throw OdyExceptionFactory.businessException(e, "50002");
		}
 		HospitalBaseVO baseVO = JSON.parseObject(json , HospitalBaseVO.class);
		if(null != baseVO && baseVO.getCode() == 200 && CollectionUtils.isNotEmpty(baseVO.getData())) {
			int count = 0;
			List<HospitalResultVO> hospitalResultVOS = new ArrayList<>();
			Map<Long, HospitalResultVO> hospitalResultVOMap = new HashMap<>();
			for (HospitalResultVO hospitalResultVO : baseVO.getData()) {
				hospitalResultVOMap.put(hospitalResultVO.getId(),hospitalResultVO);
			}
			for (int i = 0; i < ids.size(); i++) {
				if(hospitalResultVOMap.containsKey(ids.get(i))) {
					hospitalResultVOS.add(hospitalResultVOMap.get(ids.get(i)));
					count++;
				}
				if((displayNum != 0 && displayNum == count)) {
					break;
				}
			}
			return hospitalResultVOS;
		}
		return null;
	}

	/**
	 * Gauge version: the ids are the rows' refCode strings, matched against paperNo in the reply,
	 * and a service failure maps to 50003.
	 */
	@Override
	public List<GaugeVO> getGaugeList(CmsModuleRefDTO dto) {
		CmsModulePO cmsModulePO = cmsModuleMapper.get(new Q().eq("id", dto.getModuleId()));
		if (cmsModulePO == null) {
			throw new CmsException(ErrorCodeEnum.CMS_MODULE_NOT_EXIST_ERROR);
		}

		String jsonStr = cmsModulePO.getTemplateVariable();
		int displayNum = 0;
		if (StringUtils.isNotEmpty(jsonStr)
				&& JSONObject.fromObject(jsonStr) != null
				&& JSONObject.fromObject(jsonStr).containsKey("displayNum")
				&& JSONObject.fromObject(jsonStr).get("displayNum") != null
				&& StringUtils.isNotEmpty(JSONObject.fromObject(jsonStr).get("displayNum").toString())) {
			 displayNum = Integer.parseInt(JSONObject.fromObject(jsonStr).get("displayNum").toString()) ;
		}
		List<CmsModuleRefVO> list = this.list(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"));

		List<String> ids = new ArrayList<>();
		for (CmsModuleRefVO cmsModuleRefVO : list) {
			ids.add(cmsModuleRefVO.getRefCode());
		}

		String json =null;
		try {
			json = gaugeService.queryGaugeByCodes(ids);
		} catch (Exception e) {
			LogUtils.getLogger(this.getClass()).error("查询示例平台量表数据异常：",e);
			throw OdyExceptionFactory.businessException(e, "50003");
		}
		GaugeBaseVO baseVO = JSON.parseObject(json , GaugeBaseVO.class);
		if(null != baseVO && baseVO.getCode() == 200 && CollectionUtils.isNotEmpty(baseVO.getData())) {
			int count = 0;
			List<GaugeVO> gaugeVOS = new ArrayList<>();
			Map<String, GaugeVO> gaugeVOMap = new HashMap<>();
			for (GaugeVO gaugeVO : baseVO.getData()) {
				gaugeVOMap.put(gaugeVO.getPaperNo(),gaugeVO);
			}
			for (int i = 0; i < ids.size(); i++) {
				if(gaugeVOMap.containsKey(ids.get(i))) {
					GaugeVO gaugeVO = gaugeVOMap.get(ids.get(i));
					// A blank avatar is replaced by the configured default on the object parsed
					// from this reply, before the gauge is added.
					if (StringUtils.isBlank(gaugeVO.getAvatar())) {
						gaugeVO.setAvatar(guageProperties.getAvatar());
					}
					gaugeVOS.add(gaugeVO);
					count++;
				}
				// Same cap rule as the other lists, written as nested ifs.
				if(displayNum != 0){
					if(count == displayNum){
						break;
					}
				}
			}
			return gaugeVOS;
		}
		return null;
	}

	/**
	 * Article version: data entries without articleInfo are kept out of the lookup, so they are
	 * never returned. The rest are matched on the articleInfo id, and a failure maps to 50004.
	 */
	@Override
	public List<ArticleVO> getArticleList(CmsModuleRefDTO dto) {
		CmsModulePO cmsModulePO = cmsModuleMapper.get(new Q().eq("id", dto.getModuleId()));
		if (cmsModulePO == null) {
			throw new CmsException(ErrorCodeEnum.CMS_MODULE_NOT_EXIST_ERROR);
		}

		String jsonStr = cmsModulePO.getTemplateVariable();
		int displayNum = 0;
		if (StringUtils.isNotEmpty(jsonStr)
				&& JSONObject.fromObject(jsonStr) != null
				&& JSONObject.fromObject(jsonStr).containsKey("displayNum")
				&& JSONObject.fromObject(jsonStr).get("displayNum") != null
				&& StringUtils.isNotEmpty(JSONObject.fromObject(jsonStr).get("displayNum").toString())) {
			 displayNum = Integer.parseInt(JSONObject.fromObject(jsonStr).get("displayNum").toString()) ;
		}
		List<CmsModuleRefVO> list = this.list(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"));

		List<Long> ids = new ArrayList<>();
		for (CmsModuleRefVO cmsModuleRefVO : list) {
			ids.add(Long.valueOf(cmsModuleRefVO.getRefId()));
		}

		String json =null;
		try {
			json = articleService.queryArticleByIds(ids);
		} catch (Exception e) {
			LogUtils.getLogger(this.getClass()).error("查询示例平台文章数据异常：",e);
			throw OdyExceptionFactory.businessException(e, "50004");
		}
		ArticleBaseVO baseVO = JSON.parseObject(json , ArticleBaseVO.class);
		if(null != baseVO && baseVO.getCode() == 200 && CollectionUtils.isNotEmpty(baseVO.getData())) {
			int count = 0;
			List<ArticleVO> articleVOS = new ArrayList<>();
			Map<Long, ArticleVO> articleVOMap = new HashMap<>();
			for (ArticleVO articleVO : baseVO.getData()) {
				if(articleVO.getArticleInfo() != null){
					articleVOMap.put(articleVO.getArticleInfo().getId(),articleVO);
				}
			}
			for (int i = 0; i < ids.size(); i++) {
				if(articleVOMap.containsKey(ids.get(i))) {
					articleVOS.add(articleVOMap.get(ids.get(i)));
					count++;
				}
				if(displayNum != 0){
					if(count == displayNum){
						break;
					}
				}
			}
			return articleVOS;
		}
		return null;
	}

	/**
	 * Answer version, the only one that returns null early when the module has no reference rows,
	 * which skips the remote call. Answers are matched on answerInfo questionId, so refIds act as
	 * question ids here, and a failure maps to 50005.
	 */
	@Override
	public List<AnswerVO> getAnswerList(CmsModuleRefDTO dto) {
		CmsModulePO cmsModulePO = cmsModuleMapper.get(new Q().eq("id", dto.getModuleId()));
		if (cmsModulePO == null) {
			throw new CmsException(ErrorCodeEnum.CMS_MODULE_NOT_EXIST_ERROR);
		}

		String jsonStr = cmsModulePO.getTemplateVariable();
		int displayNum = 0;
		if (StringUtils.isNotEmpty(jsonStr)
				&& JSONObject.fromObject(jsonStr) != null
				&& JSONObject.fromObject(jsonStr).containsKey("displayNum")
				&& JSONObject.fromObject(jsonStr).get("displayNum") != null
				&& StringUtils.isNotEmpty(JSONObject.fromObject(jsonStr).get("displayNum").toString())) {
			 displayNum = Integer.parseInt(JSONObject.fromObject(jsonStr).get("displayNum").toString()) ;
		}
		List<CmsModuleRefVO> list = this.list(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"));
		if(CollectionUtils.isEmpty(list)){
			return null;
		}

		List<Long> ids = new ArrayList<>();
		for (CmsModuleRefVO cmsModuleRefVO : list) {
			ids.add(Long.valueOf(cmsModuleRefVO.getRefId()));
		}
		
		String json =null;
		try {
			json = answerService.queryAnswerByIds(ids);
		} catch (Exception e) {
			LogUtils.getLogger(this.getClass()).error("查询示例平台问答数据异常：",e);
			throw OdyExceptionFactory.businessException(e, "50005");
		}
		AnswerBaseVO baseVO = JSON.parseObject(json , AnswerBaseVO.class);
		if(null != baseVO && baseVO.getCode() == 200 && CollectionUtils.isNotEmpty(baseVO.getData())) {
			int count = 0;
			List<AnswerVO> answerVOS = new ArrayList<>();
			Map<Long, AnswerVO> answerVOMap = new HashMap<>();
			for (AnswerVO answerVO : baseVO.getData()) {
				if(answerVO.getAnswerInfo() != null){
					answerVOMap.put(answerVO.getAnswerInfo().getQuestionId(),answerVO);
				}
			}
			for (int i = 0; i < ids.size(); i++) {
				if(answerVOMap.containsKey(ids.get(i))) {
					answerVOS.add(answerVOMap.get(ids.get(i)));
					count++;
				}
				if(displayNum != 0){
					if(count == displayNum){
						break;
					}
				}
			}
			return answerVOS;
		}
		return null;
	}
	
	/**
	 * Plain DB page of the module's reference rows in descending sortValue, with no blacklist
	 * check, cache or enrichment; long totals are cast to int.
	 */
	@Override
	public CmsPageResult<CmsModuleRefVO> getListPage(CmsModuleRefDTO dto) {
		PageVO<CmsModuleRefVO> page = this.listPage(new Q()
				.eq("moduleId", dto.getModuleId())
				.desc("sortValue"), dto.getPage(), dto.getLimit());
		return new CmsPageResult<>(page.getList(), (int) page.getTotal(), dto.getPage(), (int)page.getTotalPages());
	}
	/**
	 * Soft-deletes all of a module's references by setting isDeleted to YES; the rows stay in the
	 * table.
	 */
	@Override
    public void clearModuleRefWithTx(Long moduleId) {
        this.updateFieldsByParamWithTx(new UF("isDeleted",CmsConstants.YES).eq("moduleId",moduleId));
    }

	/**
	 * Counts the module's rows whose is_deleted is NO, that is, the references still active after
	 * soft deletes.
	 */
	@Override
	public Integer getChooseCount(Long moduleId) {
		return mapper.count(new Q("id").eq("moduleId", moduleId).eq("is_deleted", CmsConstants.NO));
	}

}
