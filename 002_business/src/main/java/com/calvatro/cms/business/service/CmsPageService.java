/*
 * Contract for CMS pages, on top of the generic IBaseService for pages. It covers listing for the
 * back office and front end, and creating pages directly, from a template or by copy. It also
 * covers saving, deleting, previewing, releasing, timed release, taking pages off the shelf,
 * clearing page caches and building page URLs. The scheduled jobs rely on releasePageWithTx and
 * clearPageCache.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;
import java.util.Set;

/**
 * Stored form is CmsPagePO and returned form is CmsPageVO.
 */
public interface CmsPageService extends IBaseService<Long, CmsPagePO, IEntity, CmsPageVO, PageQueryArgs, QueryArgs> {

    /**
     * 后台查询页面列表
     *
     * @param queryVO
     * @return
     */
    PageVO<CmsPageVO> listPageForBack(PageQueryArgs queryVO);

    /**
     * 前台查询页面列表
     *
     * @param queryVO
     * @return
     */
    PageVO<CmsPageVO> listPageForFront(PageQueryArgs queryVO);

    /**
     * Looks up one page by its id.
     */
    CmsPageVO getPageById(Long pageId);

    /**
     * 新增页面
     *
     * @param pageDTO
     * @return Long:pageId
     */
    Long addPageWithTx(CmsPageDTO pageDTO);

    /**
     * One template can yield several pages, so a list is returned.
     */
    List<CmsPageVO> addPageByTemplateWithTx(Long templateId);

    /**
     * 保存页面
     *
     * @param pageDTO
     */
    void savePageWithTx(CmsPageDTO pageDTO);

    /**
     * 删除页面
     *
     * @param pageIds
     */
    void deletePageWithTx(Long[] pageIds);

    /**
     * 页面拷贝
     *
     * @param pageId
     * @return
     */
    Long copyPageWithTx(Long pageId);

    /**
     * Returns the released form of a page, while getPreviewPage returns its preview form from the
     * same DTO.
     */
    CmsPageVO getReleasePage(CmsPageDTO pageDTO);

    /**
     * 获取预览页面
     *
     * @param pageDTO
     * @return
     */
    CmsPageVO getPreviewPage(CmsPageDTO pageDTO);

    /**
     * Besides the page id, takes a resortTabModule value that changes how the page info is
     * assembled.
     */
    CmsPageVO getPageInfo(Long pageId, Integer resortTabModule);

    /**
     * 页面发布
     *
     * @param pageId
     * @param directChannelId 是否直接发布到某个渠道,若为null,则发布到所有可用渠道
     */
    void releasePageWithTx(Long pageId, Long directChannelId);

    /**
     * 补充数据，下架页面和页面渠道数据后，清缓存
     */
    void offShelfPageWithTx(List<Long> pageIds);

    /**
     * 页面缓存清除
     */
    void clearPageCache(Set<Long> pageIds);

    /**
     * The scheduled release job later publishes pages whose isTimingRelease flag is set once their
     * releaseDate passes.
     */
    void timedReleasePageWithTx(CmsPageDTO pageDTO);

    /**
     * Builds the URL of the page described by the DTO.
     */
    String getPageUrl(CmsPageDTO pageDTO);

}
