/*
 * Stand-in: the WeChat material SOA service interface, which the program itself provides
 * (IWechatMaterialServiceImpl, @SoaServiceRegister); SoaSdk reaches it in process.
 */
package ody.soa.cms;

import com.calvatro.soa.InputDTO;
import com.calvatro.soa.OutputDTO;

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

public interface IWechatMaterialService {

    OutputDTO<WechatMaterialSelectNewsMaterialInfoResponse> selectNewsMaterialInfo(InputDTO<WechatMaterialSelectNewsMaterialInfoRequest> inputDTO);

    OutputDTO<WechatMaterialAddImageMaterialWithTxResponse> addImageMaterialWithTx(InputDTO<WechatMaterialAddImageMaterialWithTxRequest> inputDTO);

    OutputDTO<WechatMaterialModifyImageMaterialWithTxResponse> modifyImageMaterialWithTx(InputDTO<WechatMaterialModifyImageMaterialWithTxRequest> inputDTO);

    OutputDTO<WechatMaterialAddNewsMaterialWithTxResponse> addNewsMaterialWithTx(InputDTO<WechatMaterialAddNewsMaterialWithTxRequest> inputDTO);

    OutputDTO<WechatMaterialModifyNewsMaterialWithTxResponse> modifyNewsMaterialWithTx(InputDTO<WechatMaterialModifyNewsMaterialWithTxRequest> inputDTO);
}
