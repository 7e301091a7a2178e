/*
 * Stand-in for the maker's multi-tenant job base (not served by any registry): an xxl-job handler
 * that runs its work once per company. The companies come from the setting cms.job.company-ids
 * (comma-separated, default "1"). The program's xxl-job executor calls execute when the scheduler
 * triggers the handler by its @JobHandler name; the scheduler itself is not rebuilt, and an example
 * in 003_action's tests (JobTrigger) triggers as it does. Each company runs alone (shard total 1,
 * index 0) with SystemContext's company set to it; an exception ends the run, as the scheduler expects.
 */
package com.calvatro.project.support.saas.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;

import org.springframework.beans.factory.annotation.Value;

public abstract class XxlJobHandler<T> extends IJobHandler {

    private static final int MOD_TOTAL = 1;
    private static final int MOD_INDEX = 0;

    @Value("${cms.job.company-ids:1}")
    private String companyIds;

    @Override
    public ReturnT<String> execute(String param) {
        T parsed = parseParam(param);
        for (String id : companyIds.split(",")) {
            Long companyId = Long.valueOf(id.trim());
            Long previous = SystemContext.getCompanyId();
            SystemContext.setCompanyId(companyId);
            try {
                doExecuteOnCompanyId(companyId, parsed, MOD_TOTAL, MOD_INDEX);
            } finally {
                SystemContext.setCompanyId(previous);
            }
        }
        return SUCCESS;
    }

    /** Turns the scheduler's text parameter (may be null or empty) into the job's parameter. */
    protected abstract T parseParam(String param);

    /** The work for one company, with SystemContext's company already set to it. */
    protected abstract void doExecuteOnCompanyId(Long companyId, T param, int modTotal, int modIndex);
}
