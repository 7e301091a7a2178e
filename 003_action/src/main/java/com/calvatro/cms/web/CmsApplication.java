package com.calvatro.cms.web;

import org.mybatis.spring.annotation.MapperScan;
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
}
