/*
 * Stand-in: request of the CMS SOA service IWechatMaterialService.modifyImageMaterialWithTx (replace an image material).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.response.WechatMaterialModifyImageMaterialWithTxResponse;
import ody.soa.util.IBaseModel;

public class WechatMaterialModifyImageMaterialWithTxRequest extends SoaSdkRequest<IWechatMaterialService, WechatMaterialModifyImageMaterialWithTxResponse> implements IBaseModel<WechatMaterialModifyImageMaterialWithTxRequest> {

    private Long companyId;

    private String wechatCode;

    private String fileName;

    private String filePath;

    /** the image material to replace */
    private String mediaId;

    public WechatMaterialModifyImageMaterialWithTxRequest() {
        super(IWechatMaterialService.class, "modifyImageMaterialWithTx");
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

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
