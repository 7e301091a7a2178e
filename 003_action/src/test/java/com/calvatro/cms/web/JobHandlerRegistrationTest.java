package com.calvatro.cms.web;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@AutoConfigureMockMvc
class JobHandlerRegistrationTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void bothJobHandlersAreBeansUnderTheirJobHandlerNames() {
        Map<String, Object> handlers = new HashMap<>();
        for (Object bean : context.getBeansWithAnnotation(JobHandler.class).values()) {
            handlers.put(AopUtils.getTargetClass(bean).getAnnotation(JobHandler.class).value(), bean);
        }
        assertTrue(handlers.get("timedReleasePageJob") instanceof IJobHandler);
        assertTrue(handlers.get("offShelfExpiredModuleJob") instanceof IJobHandler);
    }
}
