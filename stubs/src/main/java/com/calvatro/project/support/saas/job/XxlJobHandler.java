/*
 * Stand-in for the maker's multi-tenant job base (not served by any registry): an xxl-job handler
 * that runs its work once per company. The companies come from the setting cms.job.company-ids
 * (comma-separated, default "1"); the xxl-job scheduler itself is not rebuilt, so a run calls
 * execute as the scheduler would. Each company runs alone (shard total 1, index 0) with
 * SystemContext's company set to it.
 */
package com.calvatro.project.support.saas.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

public abstract class XxlJobHandler<T> extends IJobHandler {

    private static final int MOD_TOTAL = 1;
    private static final int MOD_INDEX = 0;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${cms.job.company-ids:1}")
    private String companyIds = "1";

    /**
     * Parses the run's parameter, then runs the work for each company in turn. A company whose run
     * throws does not stop the others; the run then ends in FAIL with the errors' messages.
     */
    @Override
    public ReturnT<String> execute(String param) {
        T parsed;
        try {
            parsed = parseParam(param);
        } catch (RuntimeException e) {
            logger.error("job {}: bad parameter {}", getClass().getSimpleName(), param, e);
            return new ReturnT<String>(ReturnT.FAIL_CODE, String.valueOf(e.getMessage()));
        }
        List<String> errors = new ArrayList<>();
        for (Long companyId : companyIds()) {
            Long previous = SystemContext.getCompanyId();
            SystemContext.setCompanyId(companyId);
            try {
                doExecuteOnCompanyId(companyId, parsed, MOD_TOTAL, MOD_INDEX);
            } catch (RuntimeException e) {
                logger.error("job {} failed for company {}", getClass().getSimpleName(), companyId, e);
                errors.add("company " + companyId + ": " + e.getMessage());
            } finally {
                SystemContext.setCompanyId(previous);
            }
        }
        return errors.isEmpty() ? SUCCESS : new ReturnT<String>(ReturnT.FAIL_CODE, String.join("; ", errors));
    }

    /** Turns the scheduler's text parameter (may be null or empty) into the job's parameter. */
    protected abstract T parseParam(String param);

    /** The work for one company, with SystemContext's company already set to it. */
    protected abstract void doExecuteOnCompanyId(Long companyId, T param, int modTotal, int modIndex);

    private List<Long> companyIds() {
        List<Long> ids = new ArrayList<>();
        for (String id : companyIds.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Long.valueOf(id.trim()));
            }
        }
        return ids;
    }
}
