/*
 * Stand-in for the maker's persistence framework: the MyBatis settings its mappers rely on.
 */
package com.calvatro.db.mybatis;

import org.mybatis.spring.boot.autoconfigure.ConfigurationCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MybatisSettings {

    /** Result columns such as page_id fill properties such as pageId (the mapper XML selects t.*). */
    @Bean
    public ConfigurationCustomizer underscoreToCamelCaseCustomizer() {
        return configuration -> configuration.setMapUnderscoreToCamelCase(true);
    }
}
