/*
 * Stand-in: request of the CMS SOA service IWechatMaterialService.modifyNewsMaterialWithTx (modify a news material).
 */
package ody.soa.cms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.cms.IWechatMaterialService;
import ody.soa.cms.response.WechatMaterialModifyNewsMaterialWithTxResponse;
import ody.soa.util.IBaseModel;

public class WechatMaterialModifyNewsMaterialWithTxRequest extends SoaSdkRequest<IWechatMaterialService, WechatMaterialModifyNewsMaterialWithTxResponse> implements IBaseModel<WechatMaterialModifyNewsMaterialWithTxRequest> {

    private Long companyId;

    private String wechatCode;

    private String title;

    private String author;

    private String digest;

    private String content;

    private String contentSourceUrl;

    /** "1" show the cover, "0" do not */
    private String showCoverPic;

    private String thumbMediaId;

    /** the news material to modify */
    private String mediaId;

    public WechatMaterialModifyNewsMaterialWithTxRequest() {
        super(IWechatMaterialService.class, "modifyNewsMaterialWithTx");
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentSourceUrl() {
        return contentSourceUrl;
    }

    public void setContentSourceUrl(String contentSourceUrl) {
        this.contentSourceUrl = contentSourceUrl;
    }

    public String getShowCoverPic() {
        return showCoverPic;
    }

    public void setShowCoverPic(String showCoverPic) {
        this.showCoverPic = showCoverPic;
    }

    public String getThumbMediaId() {
        return thumbMediaId;
    }

    public void setThumbMediaId(String thumbMediaId) {
        this.thumbMediaId = thumbMediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
