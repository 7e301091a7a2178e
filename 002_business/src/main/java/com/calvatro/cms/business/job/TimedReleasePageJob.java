/*
 * Scheduled job, run per company, that publishes pages whose timed release is due. It repeatedly
 * reads up to ten pages flagged for timed release with a releaseDate at or before now. Each page
 * is released to all available channels, then its flag is cleared and its releaseDate nulled.
 * Rounds continue until a query finds nothing.
 */
package com.calvatro.cms.business.job;

import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.constants.CmsPageConstants;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.saas.job.XxlJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * 定时发布页面
 *
 */
@JobHandler("timedReleasePageJob")
@Component
public class TimedReleasePageJob extends XxlJobHandler<String> {

    /**
     * Rows fetched per round.
     */
    private static final Integer PAGE_SIZE = 10;

    @Resource
    private CmsPageService cmsPageService;

    @Override
    protected void doExecuteOnCompanyId(Long companyId, String param, int modTotal, int modIndex) {
        int page = 1;
        PageVO<CmsPageVO> cmsPagePage;
        // Always the first page, as each round's rows drop out once their flag is cleared. The loop
        // ends at the first round that returns no pages.
        do {
            // The cut-off time is taken again each round, so a page whose release time passes
            // while the loop runs is picked up too.
            cmsPagePage = cmsPageService.listPage(new Q("id")
                    .eq("isTimingRelease", CmsPageConstants.IS_TIMING_RELEASE_YES)
                    .lte("releaseDate", Calendar.getInstance().getTime()),
                    page, PAGE_SIZE);
            List<CmsPageVO> cmsPageList = cmsPagePage.getList();
            if (CollectionUtils.isNotEmpty(cmsPageList)) {
                for (CmsPageVO cmsPage : cmsPageList) {
                    // A null channel id releases the page to all of its available channels.
                    cmsPageService.releasePageWithTx(cmsPage.getId(), null);
                    cmsPage.setIsTimingRelease(CmsPageConstants.IS_TIMING_RELEASE_NO);
                    cmsPage.setReleaseDate(null);
                    // Clearing the flag and the date removes the page from the next query. Without
                    // this update, the same rows would come back on page one every round and the
                    // loop would not end.
                    cmsPageService.updateFieldsByIdWithTx(cmsPage, "isTimingRelease", "releaseDate");
                }
            }
        } while (CollectionUtils.isNotEmpty(cmsPagePage.getList()));
    }

    @Override
    protected String parseParam(String param) {
        return param;
    }

}
