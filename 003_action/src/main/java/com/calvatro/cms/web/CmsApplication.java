package com.calvatro.cms.web;

import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The program's start: the admin and storefront API of the CMS.
 */
@SpringBootApplication(scanBasePackages = "com.calvatro.cms")
@MapperScan("com.calvatro.cms.business.mapper")
@EnableFeignClients("com.calvatro.cms.business.service")
public class CmsApplication {

    public static void main(String[] args) {
        SpringApplication.run(CmsApplication.class, args);
    }

    /** The pool on which the promotion facade runs its batches. */
    @Bean
    public ThreadPoolTaskExecutor asyncTaskExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        executor.setThreadNamePrefix("cms-async-");
        return executor;
    }

    /**
     * xxl-job's executor: at start it holds the {@code @JobHandler} beans by their names, then serves the
     * scheduler's triggers on its port. With no admin address it registers nowhere.
     */
    @Bean
    public XxlJobSpringExecutor xxlJobExecutor(@Value("${cms.job.admin-addresses}") String adminAddresses,
                                               @Value("${cms.job.app-name}") String appName,
                                               @Value("${cms.job.port}") int port,
                                               @Value("${cms.job.log-path}") String logPath,
                                               @Value("${cms.job.access-token}") String accessToken) {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(adminAddresses);
        executor.setAppName(appName);
        executor.setPort(port);
        executor.setLogPath(logPath);
        executor.setAccessToken(accessToken);
        return executor;
    }
}
