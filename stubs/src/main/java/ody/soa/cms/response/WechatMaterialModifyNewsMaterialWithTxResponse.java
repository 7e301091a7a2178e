/*
 * Stand-in: response of the CMS SOA service (result of a news material upload or change).
 */
package ody.soa.cms.response;

import ody.soa.util.IBaseModel;

public class WechatMaterialModifyNewsMaterialWithTxResponse implements IBaseModel<WechatMaterialModifyNewsMaterialWithTxResponse> {

    private String mediaId;

    private String errorCode;

    private String errorMsg;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
