/*
 * Manages WeChat image and news materials by posting requests to an OMC web endpoint and recording
 * the outcome in local tables. Each remote call builds its URL from the OMC_URL page setting plus
 * a path, serializes a DTO to JSON under a single form key, and reads media_id, url, errcode and
 * errmsg from the JSON reply. Delete and modify methods change local rows only when errcode is
 * "0". The add methods store a row even when WeChat rejects the upload, marked FAIL unless a
 * media_id came back. The composite flows upload a cover image first and use its media id as the
 * news thumbnail, and a WeChat token is fetched again for each request.
 */
package com.calvatro.cms.business.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableMap;
import com.calvatro.cms.business.service.ImageMaterialService;
import com.calvatro.cms.business.service.NewsMaterialService;
import com.calvatro.cms.business.service.WechatMaterialManage;
import com.calvatro.cms.business.utils.OmcRequestUtils;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.enums.ImageMaterialStatusEnum;
import com.calvatro.cms.enums.NewsMaterialStatusEnum;
import com.calvatro.cms.model.dto.ImageInputDto;
import com.calvatro.cms.model.dto.ImageMaterialDTO;
import com.calvatro.cms.model.dto.ImageResDto;
import com.calvatro.cms.model.dto.NewsMaterialDTO;
import com.calvatro.cms.model.dto.NewsMaterialInputDto;
import com.calvatro.cms.model.dto.NewsMediaInputDto;
import com.calvatro.cms.model.dto.NewsResDto;
import com.calvatro.cms.model.po.NewsMaterialPO;
import com.calvatro.cms.model.vo.MediaVo;
import com.calvatro.cms.model.vo.NewsMaterialVO;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.support.config.page.PageInfoManager;
import com.calvatro.util.BeanUtils;
import com.calvatro.weixin.mp.core.WechatApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class WechatMaterialManageImpl implements WechatMaterialManage {
	private static final Logger LOGGER = LoggerFactory.getLogger(WechatMaterialManageImpl.class);

	@Resource
	private PageInfoManager pageInfoManager;
	
	@Resource
	private ImageMaterialService imageMaterialService;
	
	@Resource
	private NewsMaterialService newsMaterialService;
	
	@Override
	public NewsMaterialVO selectNewsMaterialInfo(NewsMaterialDTO dto) {
		// Looks the record up only by its id; the other fields of the DTO are ignored.
		return newsMaterialService.getById(dto.getId());
	}

	@Override
	public ImageResDto addImageMaterialWithTx(ImageInputDto imageInput) {
		ImageResDto imageResDto = new ImageResDto();	
		// The base URL is read from page configuration on every call, so a changed OMC_URL takes
		// effect without a restart.
		String url = pageInfoManager.getStringByKey(PageInfoConstants.OMC_URL) + "weChatInvokeApi/uploadMedia.do";
		ImageMaterialDTO imageMaterial = new ImageMaterialDTO();
		// Starts as FAIL and becomes SUCCEED only when the reply carries a media_id.
		imageMaterial.setStatus(ImageMaterialStatusEnum.FAIL.getCode());
		imageMaterial.setWechatCode(imageInput.getWechatCode());
		imageMaterial.setFileName(imageInput.getFileName());
		// The local row keeps the unencoded path, because encoding below changes only imageInput.
		imageMaterial.setFilePath(imageInput.getFilePath());
		String token = WechatApi.getToken();
		// Without a token nothing is sent and nothing is stored, and the caller gets an empty
		// result with no media id or error code.
		if (null != token) {
			imageInput.setToken(token);
			try {
				// The path is URL-encoded as UTF-8 before it goes into the JSON sent to the
				// endpoint.
				imageInput.setFilePath(URLEncoder.encode(imageInput.getFilePath(), "utf-8"));
			} catch (UnsupportedEncodingException e) {
			LOGGER.error("添加图文素材设置编码异常", e);
			throw	OdyExceptionFactory.businessException(e,"110038");
			}
			String json = JSONObject.toJSONString(imageInput);
			String responseTxt = OmcRequestUtils.request(url,"post",ImmutableMap.of("imageMaterial",json));
			if (StringUtils.isNotBlank(responseTxt)) {
				// Parsing uses the full text; only the copy stored in the row is cut to
				// WECHAT_REPOSNE_MAX_SIZE characters, so a reply ten characters over the limit
				// loses just its last ten.
				JSONObject jsonObject = JSONObject.parseObject(responseTxt);	
				if(StringUtils.isNotBlank(responseTxt) && responseTxt.length() > CmsConstants.WECHAT_REPOSNE_MAX_SIZE ){
					responseTxt = responseTxt.substring(CommonConstants.ZERO,CmsConstants.WECHAT_REPOSNE_MAX_SIZE);
				}
				imageMaterial.setWechatResponse(responseTxt);
				if(null != jsonObject.get("media_id")){	
					imageResDto.setMediaId(jsonObject.get("media_id").toString());
					imageMaterial.setMediaId(imageResDto.getMediaId());
					imageMaterial.setStatus(ImageMaterialStatusEnum.SUCCEED.getCode());
				}
				if(null != jsonObject.get("url")){	
					imageResDto.setUrl(jsonObject.get("url").toString());
					imageMaterial.setMediaUrl(imageResDto.getUrl());
				}
				// For a reply such as {"errcode":0,"errmsg":"ok"} toString gives "0", which is the
				// value the delete and modify methods test for.
				if(null != jsonObject.get("errcode")){	
					imageResDto.setErrorCode(jsonObject.get("errcode").toString());
				}
				if(null != jsonObject.get("errmsg")){	
					imageResDto.setErrorMsg(jsonObject.get("errmsg").toString());
				}
			}
			
			// Runs for every upload attempt that had a token, including a blank reply, which
			// leaves the row with status FAIL and no response text.
			imageMaterialService.addWithTx(imageMaterial);
		}
		
		return imageResDto;
	}

	@Override
	public ImageResDto modifyImageMaterialWithTx(ImageInputDto imageInput) {
		// Replaces an image by deleting it remotely first; the upload runs only after a delete
		// that reported errcode "0", otherwise the delete result is returned.
		ImageResDto imageResDto = delImageMaterialWithTx(imageInput);
		if( null != imageResDto && "0".equals(imageResDto.getErrorCode())){
			imageResDto = addImageMaterialWithTx(imageInput);
		}
		return imageResDto;
	}

	@Override
	public ImageResDto delImageMaterialWithTx(ImageInputDto imageInput) {
		ImageResDto imageResDto = new ImageResDto();
		// The delete request carries the company, account and media id from the input plus a fresh
		// token.
		MediaVo mediaVo = getDelCondtion(imageInput.getCompanyId(),imageInput.getWechatCode(),imageInput.getMediaId());
		String url = pageInfoManager.getStringByKey(PageInfoConstants.OMC_URL) + "weChatInvokeApi/delMaterial.do";
		String json = JSONObject.toJSONString(mediaVo);
		LOGGER.debug("the delMaterial request is " + json);
		String responseTxt = OmcRequestUtils.request(url,"post",ImmutableMap.of("mediaId",json));
		LOGGER.debug("the delMaterial response is " + responseTxt);
		if (StringUtils.isNotBlank(responseTxt)) {
			JSONObject jsonObject = JSONObject.parseObject(responseTxt);	
			if(null != jsonObject.get("errcode")){	
				imageResDto.setErrorCode(jsonObject.get("errcode").toString());
			}
			if(null != jsonObject.get("errmsg")){	
				imageResDto.setErrorMsg(jsonObject.get("errmsg").toString());
			}
		}
		
		// A blank reply leaves errorCode null, so the local row stays untouched.
		if("0".equals(imageResDto.getErrorCode())){
			// Images are soft-deleted: every row with this mediaId gets isDeleted set to YES and
			// is kept.
			imageMaterialService.updateFieldsByParamWithTx(new UF("isDeleted", CmsConstants.YES).eq("mediaId", mediaVo.getMediaId()));
		}
		return imageResDto;
	}


	@Override
	public NewsResDto addNewsMaterialWithTx(NewsMediaInputDto newsMedia) {		
		NewsResDto newsResDto = new NewsResDto();
		// The row starts as a property copy of the input, with the cover flag converted to an
		// Integer and status FAIL.
		NewsMaterialPO newsMaterial = BeanUtils.copyProperties(newsMedia, NewsMaterialPO.class);
		newsMaterial.setShowCoverPic(Integer.valueOf(newsMedia.getShowCoverPic()));
		// The token goes on the outgoing DTO only and is set after the copy, so it is sent to the
		// endpoint.
		newsMedia.setToken(WechatApi.getToken());
		newsMaterial.setStatus(NewsMaterialStatusEnum.FAIL.getCode());
		String url = pageInfoManager.getStringByKey(PageInfoConstants.OMC_URL) + "weChatInvokeApi/uploadNewsMedia.do";	
		String json = JSONObject.toJSONString(newsMedia);
		String responseTxt = OmcRequestUtils.request(url,"post",ImmutableMap.of("newsMaterial",json));
		if (StringUtils.isNotBlank(responseTxt)) {			
			// Parsed before it is cut, as in the image method: only the stored copy is limited.
			JSONObject jsonObject = JSONObject.parseObject(responseTxt);
			if(responseTxt.length() > CmsConstants.WECHAT_REPOSNE_MAX_SIZE){
				responseTxt = responseTxt.substring(CommonConstants.ZERO,CmsConstants.WECHAT_REPOSNE_MAX_SIZE);
			}			
			newsMaterial.setWechatResponse(responseTxt);
			if(null != jsonObject.get("media_id")){	
				newsResDto.setMediaId(jsonObject.get("media_id").toString());		
				newsMaterial.setStatus(NewsMaterialStatusEnum.SUCCEED.getCode());	
				newsMaterial.setMediaId(newsResDto.getMediaId());
			}
			if(null != jsonObject.get("errcode")){	
				newsResDto.setErrorCode(jsonObject.get("errcode").toString());
			}
			if(null != jsonObject.get("errmsg")){	
				newsResDto.setErrorMsg(jsonObject.get("errmsg").toString());
			}
		}
		// Stored whatever the outcome, so a failed upload still leaves a FAIL row with the reply
		// text.
		newsMaterialService.addWithTx(newsMaterial);
		return newsResDto;
	}

	@Override
	public NewsResDto modifyNewsMaterialInfo(NewsMaterialInputDto newsMaterial) {
		// Builds an image upload from the news input's file details; addImageMaterialWithTx
		// overwrites this token anyway whenever it gets a non-null one.
		ImageInputDto imageInput = new ImageInputDto();
		imageInput.setCompanyId(newsMaterial.getCompanyId());
		imageInput.setWechatCode(newsMaterial.getWechatCode());
		imageInput.setFileName(newsMaterial.getFileName());
		imageInput.setFilePath(newsMaterial.getFilePath());
		imageInput.setToken(WechatApi.getToken());
		ImageResDto imageResDto = addImageMaterialWithTx(imageInput);	
		NewsResDto newsResDto = new NewsResDto();
		// The news material is changed only after the new cover image has a media id; that image
		// row stays stored even if the news update then fails.
		if(null != imageResDto.getMediaId()){
			NewsMediaInputDto newsMedia = BeanUtils.copyProperties(newsMaterial,
					NewsMediaInputDto.class);
			newsMedia.setThumbMediaId(imageResDto.getMediaId());
			newsResDto = modifyNewsMaterialWithTx(newsMedia);
		} else {
			// On a failed cover upload the image error is passed back as the news error.
			newsResDto.setErrorCode(imageResDto.getErrorCode());
			newsResDto.setErrorMsg(imageResDto.getErrorMsg());
		}
		return  newsResDto;
	}

	@Override
	public NewsResDto delNewsMaterialWithTx(NewsMaterialInputDto newsMaterial) {
		NewsResDto newsResDto = new NewsResDto();
		// Built the same way as getDelCondtion, from the news input's media id, company and
		// account.
		MediaVo mediaVo = new MediaVo();
		mediaVo.setMediaId(newsMaterial.getMediaId());
		mediaVo.setCompanyId(newsMaterial.getCompanyId());
		mediaVo.setWechatCode(newsMaterial.getWechatCode());
		mediaVo.setToken(WechatApi.getToken());
		String url = pageInfoManager.getStringByKey(PageInfoConstants.OMC_URL) + "weChatInvokeApi/delMaterial.do";
		String json = JSONObject.toJSONString(mediaVo);
		String responseTxt = OmcRequestUtils.request(url,"post",ImmutableMap.of("mediaId",json));
		if (StringUtils.isNotBlank(responseTxt)) {
			JSONObject jsonObject = JSONObject.parseObject(responseTxt);	
			if(null != jsonObject.get("errcode")){	
				newsResDto.setErrorCode(jsonObject.get("errcode").toString());
			}
			if(null != jsonObject.get("errmsg")){	
				newsResDto.setErrorMsg(jsonObject.get("errmsg").toString());
			}
		}
		if("0".equals(newsResDto.getErrorCode())){
			// Unlike images, news rows are deleted outright by mediaId rather than flagged.
			newsMaterialService.deletesWithTx(new WhereParam().eq("mediaId",newsMaterial.getMediaId()));
		}
	
		return newsResDto;
	}

	@Override
	public NewsResDto addNewMaterialInfoWithTx(NewsMaterialInputDto newsMaterial) {
		NewsResDto newsResDto = new NewsResDto();
		ImageInputDto imageInput = new ImageInputDto();
		imageInput.setCompanyId(newsMaterial.getCompanyId());
		imageInput.setWechatCode(newsMaterial.getWechatCode());
		imageInput.setFileName(newsMaterial.getFileName());
		imageInput.setFilePath(newsMaterial.getFilePath());
		imageInput.setToken(WechatApi.getToken());
		// Same two-step order as modifyNewsMaterialInfo: the cover image must be uploaded first
		// because its media id becomes the news thumbMediaId.
		ImageResDto imageResDto = addImageMaterialWithTx(imageInput);	
		if(null != imageResDto.getMediaId()){
			NewsMediaInputDto newsMedia = BeanUtils.copyProperties(newsMaterial, NewsMediaInputDto.class);
			newsMedia.setThumbMediaId(imageResDto.getMediaId());
			newsMedia.setToken(WechatApi.getToken());
			// Both the image row and the news row are stored by their own add methods, so a failed
			// news upload leaves the image row in place.
			newsResDto = addNewsMaterialWithTx(newsMedia);
		}else {
			newsResDto.setErrorCode(imageResDto.getErrorCode());
			newsResDto.setErrorMsg(imageResDto.getErrorMsg());
		}
		return  newsResDto;
	}

	/**
	 * The local update happens only on errcode "0", with status SUCCEED, and then the mediaId is
	 * returned. It matches rows on both mediaId and wechatCode, so a row whose wechatCode differs
	 * is left unchanged.
	 */
	@Override
	public NewsResDto modifyNewsMaterialWithTx(NewsMediaInputDto newsMaterial) {
		NewsResDto newsResDto = new NewsResDto();
		// A new token is set here, replacing any token the caller already put on the input.
		String url = pageInfoManager.getStringByKey(PageInfoConstants.OMC_URL) + "weChatInvokeApi/modifyNewsMedia.do";
		newsMaterial.setToken(WechatApi.getToken());
		String json = JSONObject.toJSONString(newsMaterial);
		String responseTxt = OmcRequestUtils.request(url,"post",ImmutableMap.of("newsMaterial",json));
		if (StringUtils.isNotBlank(responseTxt)) {
			JSONObject jsonObject = JSONObject.parseObject(responseTxt);	
			if(null != jsonObject.get("errcode")){	
				newsResDto.setErrorCode(jsonObject.get("errcode").toString());
			}
			if(null != jsonObject.get("errmsg")){	
				newsResDto.setErrorMsg(jsonObject.get("errmsg").toString());
			}
		}
		
		if("0".equals(newsResDto.getErrorCode())){
			NewsMaterialDTO dto = new NewsMaterialDTO();
			dto.setMediaId(newsMaterial.getMediaId());
			dto.setWechatCode(newsMaterial.getWechatCode());
			dto.setAuthor(newsMaterial.getAuthor());
			dto.setContent(newsMaterial.getContent());
			dto.setContentSourceUrl(newsMaterial.getContentSourceUrl());
			dto.setDigest(newsMaterial.getDigest());
			// The local copy receives only the fields listed here; the remote call was sent the
			// whole serialized input.
			dto.setShowCoverPic(Integer.valueOf(newsMaterial.getShowCoverPic()));
			dto.setThumbMediaId(newsMaterial.getThumbMediaId());
			dto.setTitle(newsMaterial.getTitle());			
			// Cut to the same limit as in the add methods before storing.
			if(StringUtils.isNotBlank(responseTxt) && responseTxt.length() > CmsConstants.WECHAT_REPOSNE_MAX_SIZE ){
				responseTxt = responseTxt.substring(CommonConstants.ZERO,CmsConstants.WECHAT_REPOSNE_MAX_SIZE);
			}			
			dto.setWechatResponse(responseTxt);
			dto.setStatus(NewsMaterialStatusEnum.SUCCEED.getCode());
			// The material keeps its media id; handed back so callers can tell the update succeeded.
			newsResDto.setMediaId(newsMaterial.getMediaId());
			newsMaterialService.updateWithTx(dto, new UpdateParamBuilder().eqFields("mediaId", "wechatCode"));
		}
		
		return newsResDto;
	}
	
	/**
	 * Builds the delete request sent to delMaterial.do, fetching a new WeChat token each time.
	 */
	private MediaVo getDelCondtion(long companyId, String wechatCode, String mediaId) {
		MediaVo mediaVo = new MediaVo();
		mediaVo.setMediaId(mediaId);
		mediaVo.setCompanyId(companyId);
		mediaVo.setWechatCode(wechatCode);
		mediaVo.setToken(WechatApi.getToken());
		return mediaVo;
	}
}
