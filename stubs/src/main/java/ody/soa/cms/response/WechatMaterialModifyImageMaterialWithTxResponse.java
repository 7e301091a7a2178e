/*
 * Stand-in: response of the CMS SOA service (result of an image material upload).
 */
package ody.soa.cms.response;

import ody.soa.util.IBaseModel;

public class WechatMaterialModifyImageMaterialWithTxResponse implements IBaseModel<WechatMaterialModifyImageMaterialWithTxResponse> {

    private String mediaId;

    private String url;

    private String errorCode;

    private String errorMsg;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
