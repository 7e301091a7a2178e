/*
 * Stand-in: request of the CMS SOA service IWechatMaterialService.addImageMaterialWithTx (upload an image material).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.response.WechatMaterialAddImageMaterialWithTxResponse;
import ody.soa.util.IBaseModel;

public class WechatMaterialAddImageMaterialWithTxRequest extends SoaSdkRequest<IWechatMaterialService, WechatMaterialAddImageMaterialWithTxResponse> implements IBaseModel<WechatMaterialAddImageMaterialWithTxRequest> {

    private Long companyId;

    private String wechatCode;

    private String fileName;

    private String filePath;

    public WechatMaterialAddImageMaterialWithTxRequest() {
        super(IWechatMaterialService.class, "addImageMaterialWithTx");
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
