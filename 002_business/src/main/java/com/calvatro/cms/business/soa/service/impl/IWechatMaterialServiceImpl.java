/*
 * Exposes WeChat material operations as a remote service: one lookup of a news material and add
 * and modify operations for image and news materials. Each method follows the same order: check
 * the input wrapper, its data and its company ID, store that company ID in SystemContext, copy the
 * request into the DTO type WechatMaterialManage expects, call it, and copy the result into the
 * matching response returned as an OutputDTO. Image operations share ImageInputDto and
 * ImageResDto, and news operations share NewsMediaInputDto and NewsResDto.
 */
package com.calvatro.cms.business.soa.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.WechatMaterialManage;
import com.calvatro.cms.model.dto.ImageInputDto;
import com.calvatro.cms.model.dto.ImageResDto;
import com.calvatro.cms.model.dto.NewsMaterialDTO;
import com.calvatro.cms.model.dto.NewsMediaInputDto;
import com.calvatro.cms.model.dto.NewsResDto;
import com.calvatro.cms.model.vo.NewsMaterialVO;
import com.calvatro.project.util.ValidUtils;
import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;
import com.calvatro.soa.annotation.SoaServiceRegister;

import javax.annotation.Resource;

import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.request.WechatMaterialAddImageMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialAddNewsMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialModifyImageMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialModifyNewsMaterialWithTxRequest;
import ody.soa.cms.request.WechatMaterialSelectNewsMaterialInfoRequest;
import ody.soa.cms.response.WechatMaterialAddImageMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialAddNewsMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialModifyImageMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialModifyNewsMaterialWithTxResponse;
import ody.soa.cms.response.WechatMaterialSelectNewsMaterialInfoResponse;

import org.springframework.stereotype.Service;

@SoaServiceRegister(interfaceClass = IWechatMaterialService.class)
@Service
public class IWechatMaterialServiceImpl implements IWechatMaterialService {

    /**
     * Does the actual material work; none of its calls here receives a company ID as an argument,
     * only the copied request DTO.
     */
    @Resource
    private WechatMaterialManage wechatMaterialManage;

    @Override
    public OutputDTO<WechatMaterialSelectNewsMaterialInfoResponse> selectNewsMaterialInfo(InputDTO<WechatMaterialSelectNewsMaterialInfoRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        // Only this lookup also checks the data's id field; the add and modify methods below pass
        // their data on without that check.
        ValidUtils.fieldNotNull(inputDTO.getData(), "id");
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        // The request is copied into a NewsMaterialDTO before the call, so what the manage layer
        // sees depends on which fields copyTo maps.
        NewsMaterialVO newsMaterialVO = wechatMaterialManage.selectNewsMaterialInfo(inputDTO.getData().copyTo(new NewsMaterialDTO()));

        return new WechatMaterialSelectNewsMaterialInfoResponse().copyFrom(newsMaterialVO).toOutputDTO();
    }

    @Override
    public OutputDTO<WechatMaterialAddImageMaterialWithTxResponse> addImageMaterialWithTx(InputDTO<WechatMaterialAddImageMaterialWithTxRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        // Add and modify of images both take an ImageInputDto and return an ImageResDto; the two
        // calls differ only in which manage method runs.
        ImageResDto imageResDto = wechatMaterialManage.addImageMaterialWithTx(inputDTO.getData().copyTo(new ImageInputDto()));

        return new WechatMaterialAddImageMaterialWithTxResponse().copyFrom(imageResDto).toOutputDTO();
    }

    @Override
    public OutputDTO<WechatMaterialModifyImageMaterialWithTxResponse> modifyImageMaterialWithTx(InputDTO<WechatMaterialModifyImageMaterialWithTxRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        // Setting the company before the manage call means the modification runs under the company
        // named in this request.
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        ImageResDto imageResDto = wechatMaterialManage.modifyImageMaterialWithTx(inputDTO.getData().copyTo(new ImageInputDto()));

        return new WechatMaterialModifyImageMaterialWithTxResponse().copyFrom(imageResDto).toOutputDTO();
    }

    @Override
    public OutputDTO<WechatMaterialAddNewsMaterialWithTxResponse> addNewsMaterialWithTx(InputDTO<WechatMaterialAddNewsMaterialWithTxRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        // News add and modify copy the request into NewsMediaInputDto, a different type from the
        // NewsMaterialDTO used by the lookup above.
        NewsResDto newsResDto = wechatMaterialManage.addNewsMaterialWithTx(inputDTO.getData().copyTo(new NewsMediaInputDto()));

        return new WechatMaterialAddNewsMaterialWithTxResponse().copyFrom(newsResDto).toOutputDTO();
    }

    @Override
    public OutputDTO<WechatMaterialModifyNewsMaterialWithTxResponse> modifyNewsMaterialWithTx(InputDTO<WechatMaterialModifyNewsMaterialWithTxRequest> inputDTO) {
        ValidUtils.notNull(inputDTO);
        ValidUtils.fieldNotNull(inputDTO, "data");
        ValidUtils.fieldNotNull(inputDTO, "companyId");
        SystemContext.setCompanyId(inputDTO.getCompanyId());

        // The NewsResDto returned by the manage layer is copied into a new response object rather
        // than returned as is.
        NewsResDto newsResDto = wechatMaterialManage.modifyNewsMaterialWithTx(inputDTO.getData().copyTo(new NewsMediaInputDto()));

        return new WechatMaterialModifyNewsMaterialWithTxResponse().copyFrom(newsResDto).toOutputDTO();
    }
}
