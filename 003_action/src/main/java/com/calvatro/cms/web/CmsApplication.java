package com.calvatro.cms.web;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The program's start: the admin and storefront API of the CMS.
 */
@SpringBootApplication(scanBasePackages = "com.calvatro.cms")
@MapperScan("com.calvatro.cms.business.mapper")
public class CmsApplication {

    public static void main(String[] args) {
        SpringApplication.run(CmsApplication.class, args);
    }
}
