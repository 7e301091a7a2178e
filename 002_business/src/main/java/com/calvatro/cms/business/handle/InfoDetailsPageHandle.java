/*
 * Specializes the page lifecycle for info-detail pages by overriding hooks of BasePageHandle.
 * Updates require a category and at least one channel, copy the display title into the name and
 * fill a blank description from the first rich-text module. After the base update work, every
 * channel row of the page is set to RELEASED, the page is pushed as news material through
 * WechatMaterialManage for each requested platform type, and the page cache is cleared. Deletion
 * skips the base released-channel check and afterwards marks the page's sync records deleted.
 */
package com.calvatro.cms.business.handle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.service.CmsPageSyncService;
import com.calvatro.cms.business.service.WechatMaterialManage;
import com.calvatro.cms.business.support.CmsLinkSupport;
import com.calvatro.cms.business.utils.HtmlRegexpUtil;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.constants.CmsModuleConstants;
import com.calvatro.cms.constants.CommonConstants;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.cms.constants.WechatConstants;
import com.calvatro.cms.enums.CmsPageChannelStatusEnum;
import com.calvatro.cms.enums.CmsPageSyncStatusEnum;
import com.calvatro.cms.enums.DomainTypeEnum;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.dto.CmsPageSyncDTO;
import com.calvatro.cms.model.dto.NewsMaterialInputDto;
import com.calvatro.cms.model.dto.NewsResDto;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.cms.model.vo.CmsPageSyncVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.message.CodeEnum;
import com.calvatro.project.message.Messages;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.db.UF;
import com.calvatro.project.util.ValidUtils;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class InfoDetailsPageHandle extends BasePageHandle {

    @Resource
    private CmsPageSyncService cmsPageSyncService;
    @Resource
    private CmsLinkSupport cmsLinkSupport;
    @Resource
    private WechatMaterialManage wechatMaterialManage;

    @Override
    protected void beforeUpdate(CmsPageDTO dto) {
        // These checks come before the base id check; the channel message joins the field's i18n
        // label with the localized NOT_NULL text and goes to ValidUtils.throwError.
        ValidUtils.fieldNotNull(dto, "categoryId");
        if (CollectionUtils.isEmpty(dto.getChannelCodeList())) {
            String fieldI18n = ValidUtils.getFieldI18n(dto.getClass(), "channelCodeList");
            String msg = fieldI18n + Messages.getMsg(CodeEnum.NOT_NULL.getMessage());
            ValidUtils.throwError(msg);
        }
        super.beforeUpdate(dto);
        // The name is always replaced by the display title, after the base hook has run.
        dto.setName(dto.getDisplayTitle());

        // Runs last and only fills a description the caller left blank.
        this.setDefaultDescription(dto);
    }

    @Override
    protected void afterUpdate(CmsPageDTO dto, CmsPagePO po) {
        // The base hook saves channel rows first, so the status update below also reaches channels
        // inserted in this call.
        super.afterUpdate(dto, po);
        // Sets RELEASED on every channel row of the page, including rows savePageChannel marked
        // unavailable.
        getCmsPageChannelService().updateFieldsByParamWithTx(new UF("status", CmsPageChannelStatusEnum.RELEASED.getCode())
                .eq("pageId", dto.getId()));
        this.syncPage(dto, po);
        // The cache is cleared after the sync calls, for this page id alone.
        getCmsPageService().clearPageCache(ImmutableSet.of(dto.getId()));
    }

    /**
     * Left empty, so info-detail pages are deleted even while channels are released.
     */
    @Override
    protected void beforeDelete(CmsPagePO po) {
    }

    @Override
    protected void afterDelete(CmsPagePO po) {
        super.afterDelete(po);
        // Sync records are handled after the base removal of page, channels and modules.
        this.deletePageSync(po.getId());
    }

    /**
     * For each sync row of the page, reading only thirdPartyId and id, asks WechatMaterialManage
     * to delete the remote material by its media id. An error code other than "0" marks the row
     * THIRD_DELETE; either way the row is flagged deleted and saved.
     */
    private void deletePageSync(Long pageId) {
        List<CmsPageSyncVO> pageSyncList = cmsPageSyncService.list(new Q("thirdPartyId", "id")
                .eq("pageId", pageId));
        if (CollectionUtils.isNotEmpty(pageSyncList)) {
            for (CmsPageSyncVO pageSync : pageSyncList) {
                NewsMaterialInputDto newsMaterial = new NewsMaterialInputDto();
                newsMaterial.setMediaId(pageSync.getThirdPartyId());
                newsMaterial.setCompanyId(SystemContext.getCompanyId());
                newsMaterial.setWechatCode(WechatConstants.WECHATODY);
                NewsResDto newsResDto = wechatMaterialManage.delNewsMaterialWithTx(newsMaterial);
                if (!"0".equals(newsResDto.getErrorCode())) {
                    pageSync.setSyncStatus(CmsPageSyncStatusEnum.THIRD_DELETE.getCode());
                }
                pageSync.setIsDeleted(CmsConstants.YES);
                cmsPageSyncService.updateWithTx(pageSync);
            }
        }
    }

    /**
     * Without platform types, all sync rows of the page go through deletePageSync. Otherwise the
     * preview link uses the first channel code, which beforeUpdate checks is present. If rows
     * exist for any requested platform type, only those rows are modified, and requested types
     * without a row get none in this call. If none exist, one row per type is inserted and then
     * updated with the result of adding the material.
     */
    private void syncPage(CmsPageDTO dto, CmsPagePO po) {
        if (CollectionUtils.isNotEmpty(dto.getPlatformTypeList())) {
            String link = cmsLinkSupport.getLink(ImmutableMap.of("pageId", String.valueOf(po.getId())),
                    PageInfoConstants.PREVIEW_URL, true, dto.getChannelCodeList().get(0), DomainTypeEnum.H5);
            String coverImage = dto.getCoverImage();
            // Keeps the text after the last slash, so img/a/cover.jpg gives cover.jpg; with no
            // slash lastIndexOf is -1 and the whole string is kept.
            String fileName = coverImage.substring(coverImage.lastIndexOf("/") + 1);

            List<CmsPageSyncVO> existPageSyncList = cmsPageSyncService.list(new Q()
                    .eq("pageId", po.getId())
                    .in("platformType", dto.getPlatformTypeList()));
            if (CollectionUtils.isNotEmpty(existPageSyncList)) {
                for (CmsPageSyncVO pageSync : existPageSyncList) {
                    NewsMaterialInputDto newsMaterial = new NewsMaterialInputDto();
                    newsMaterial.setTitle(dto.getDisplayTitle());
                    newsMaterial.setDigest(dto.getDescription());
                    newsMaterial.setContent(dto.getDescription());
                    newsMaterial.setMediaId(pageSync.getThirdPartyId());
                    newsMaterial.setFileName(fileName);
                    newsMaterial.setFilePath(dto.getCoverImage());
                    newsMaterial.setContentSourceUrl(link);
                    newsMaterial.setCompanyId(SystemContext.getCompanyId());
                    newsMaterial.setWechatCode(WechatConstants.WECHATODY);
                    NewsResDto newsResDto = wechatMaterialManage.modifyNewsMaterialInfo(newsMaterial);
                    // A returned media id means success and replaces the stored thirdPartyId; a
                    // blank one marks SYNC_ERROR and keeps the old id.
                    if (StringUtils.isNotBlank(newsResDto.getMediaId())) {
                        pageSync.setSyncStatus(CmsPageSyncStatusEnum.SYNCED.getCode());
                        pageSync.setThirdPartyId(newsResDto.getMediaId());
                    } else {
                        pageSync.setSyncStatus(CmsPageSyncStatusEnum.SYNC_ERROR.getCode());
                    }
                    cmsPageSyncService.updateWithTx(pageSync);
                }
            } else {
                for (Integer platformType : dto.getPlatformTypeList()) {
                    CmsPageSyncDTO pageSync = new CmsPageSyncDTO();
                    pageSync.setPageId(po.getId());
                    pageSync.setPlatformType(platformType);
                    // Saved as NOT_SYNC before the remote call, then updated below with SYNCED or
                    // SYNC_ERROR.
                    pageSync.setSyncStatus(CmsPageSyncStatusEnum.NOT_SYNC.getCode());
                    cmsPageSyncService.addWithTx(pageSync);

                    NewsMaterialInputDto newsMaterial = new NewsMaterialInputDto();
                    newsMaterial.setTitle(dto.getDisplayTitle());
                    newsMaterial.setContent(dto.getDescription());
                    newsMaterial.setFileName(fileName);
                    newsMaterial.setFilePath(dto.getCoverImage());
                    newsMaterial.setContentSourceUrl(link);
                    newsMaterial.setDigest(dto.getDescription());
                    newsMaterial.setCompanyId(SystemContext.getCompanyId());
                    newsMaterial.setWechatCode(WechatConstants.WECHATODY);
                    NewsResDto newsResDto = wechatMaterialManage.addNewMaterialInfoWithTx(newsMaterial);
                    if (org.apache.commons.lang.StringUtils.isNotBlank(newsResDto.getMediaId())) {
                        pageSync.setSyncStatus(CmsPageSyncStatusEnum.SYNCED.getCode());
                        pageSync.setThirdPartyId(newsResDto.getMediaId());
                    } else {
                        pageSync.setSyncStatus(CmsPageSyncStatusEnum.SYNC_ERROR.getCode());
                    }
                    cmsPageSyncService.updateWithTx(pageSync);
                }
            }

        } else {
            this.deletePageSync(po.getId());
        }
    }

    /**
     * When the description is blank, it is taken from the first rich-text module by sortValue.
     * Tags and &nbsp; are removed and the text is trimmed. Longer text keeps only its first
     * ARTICLE_SUBLENGHT characters. If nothing is left, the description stays blank.
     */
    private void setDefaultDescription(CmsPageDTO dto) {
        if (StringUtils.isBlank(dto.getDescription())) {
            // Passes CommonConstants.ONE for both paging arguments and selects only
            // templateVariable of the page's rich-text modules in ascending sortValue order.
            PageVO<CmsModuleVO> richTextModulePage = getCmsModuleService().listPage(new Q("templateVariable")
                    .eq("templateCode", CmsModuleConstants.CMS_MODULE_TEMPLATE_CODE_RICH_TEXT)
                    .eq("pageId", dto.getId())
                    .asc("sortValue"), CommonConstants.ONE, CommonConstants.ONE);
            if (richTextModulePage != null && CollectionUtils.isNotEmpty(richTextModulePage.getList())) {
                CmsModuleVO richTextModule = richTextModulePage.getList().get(CommonConstants.ZERO);
                if (null != richTextModule) {
                    // The text is read from the module's templateVariable JSON under
                    // CMS_MODULE_CONTENT.
                    String content = richTextModule.getTemplateVariable().getString(CmsModuleConstants.CMS_MODULE_CONTENT);
                    if (StringUtils.isNotBlank(content)) {
                        // 去除标签
                        content = HtmlRegexpUtil.filterHtml(content);
                        // 去除空格
                        content = content.replace(CmsConstants.HTML_BLANK, "").trim();
                        // Checked again because content made only of tags or &nbsp; is empty after
                        // filtering.
                        if (StringUtils.isNotBlank(content)) {
                            // 截取摘要长度
                            dto.setDescription(content.length() > CmsConstants.ARTICLE_SUBLENGHT ?
                                    content.substring(0, CmsConstants.ARTICLE_SUBLENGHT) : content);
                        }
                    }
                }
            }
        }
    }
}
