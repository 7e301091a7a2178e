/*
 * Checks that the xxl-job executor's static handler registry, filled while the Spring context
 * starts, returns for each handler name the very bean the context injects here. assertSame
 * compares references, so an equal but separate object in the registry would fail.
 */
package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.calvatro.cms.business.job.OffShelfExpiredModuleJob;
import com.calvatro.cms.business.job.TimedReleasePageJob;
import com.xxl.job.core.executor.XxlJobExecutor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class JobHandlerRegistrationTest {

    @Autowired
    private TimedReleasePageJob timedReleasePageJob;

    @Autowired
    private OffShelfExpiredModuleJob offShelfExpiredModuleJob;

    /** The executor holds the context's own beans (as the context serves them, proxied or not) under their names. */
    @Test
    void theExecutorHoldsBothJobHandlerBeansUnderTheirJobHandlerNames() {
        // The names looked up are the handler names the two job beans register under.
        assertSame(timedReleasePageJob, XxlJobExecutor.loadJobHandler("timedReleasePageJob"));
        assertSame(offShelfExpiredModuleJob, XxlJobExecutor.loadJobHandler("offShelfExpiredModuleJob"));
    }
}
