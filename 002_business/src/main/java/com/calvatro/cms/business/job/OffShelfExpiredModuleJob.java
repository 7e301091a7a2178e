/*
 * Scheduled job, run per company, that takes released CMS modules off the shelf once their endDate
 * is reached. It loads the matching modules and sets them to off-shelved in one batch update. It
 * then clears the cache of every page that owned one of them. The job parameter is passed through
 * unchanged.
 */
package com.calvatro.cms.business.job;

import com.google.common.collect.Sets;
import com.calvatro.cms.business.service.CmsModuleService;
import com.calvatro.cms.business.service.CmsPageService;
import com.calvatro.cms.enums.CmsPageChannelStatusEnum;
import com.calvatro.cms.model.vo.CmsModuleVO;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.saas.job.XxlJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;

import java.time.Instant;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * cms模块过期下架
 *
 */
@JobHandler("offShelfExpiredModuleJob")
@Component
public class OffShelfExpiredModuleJob extends XxlJobHandler<String> {

    @Resource
    private CmsModuleService cmsModuleService;
    @Resource
    private CmsPageService cmsPageService;

    /**
     * The query selects only id and pageId, which is all the status update by id and the page set
     * need. A module ending exactly now counts as expired because of lte.
     */
    @Override
    protected void doExecuteOnCompanyId(Long companyId, String param, int modTotal, int modIndex) {
        //cms上架模块中，注销中时间的早于当前时间的上架模块
        List<CmsModuleVO> expiredModuleList = cmsModuleService.list(new Q("id", "pageId").lte("endDate", Instant.now())
            .eq("status", CmsPageChannelStatusEnum.RELEASED.getCode()));
        if (CollectionUtils.isNotEmpty(expiredModuleList)) {
            // A set keeps each page once, so three expired modules on the same page give one cache
            // entry to clear.
            Set<Long> pageIdSet = Sets.newHashSet();
            for (CmsModuleVO expiredModule : expiredModuleList) {
                pageIdSet.add(expiredModule.getPageId());
                expiredModule.setStatus(CmsPageChannelStatusEnum.OFF_SHELVED.getCode());
            }
            // Status is written before the cache is cleared, so a page rebuilt from the database
            // afterwards no longer shows these modules.
            cmsModuleService.batchUpdateFieldsByIdWithTx(expiredModuleList, "status");
            cmsPageService.clearPageCache(pageIdSet);
        }
    }

    @Override
    protected String parseParam(String param) {
        return param;
    }

}
