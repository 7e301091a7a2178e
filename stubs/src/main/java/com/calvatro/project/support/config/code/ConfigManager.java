/*
 * Stand-in for the maker's configuration service (not served by any registry): the default
 * configuration pool (setting cms.config.pool, default "cms") and the code dictionary in the table
 * config_code (stubs-schema.sql).
 */
package com.calvatro.project.support.config.code;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class ConfigManager {

    private final JdbcTemplate jdbcTemplate;
    private final String pool;

    public ConfigManager(JdbcTemplate jdbcTemplate, @Value("${cms.config.pool:cms}") String pool) {
        this.jdbcTemplate = jdbcTemplate;
        this.pool = pool;
    }

    public String getPool() {
        return pool;
    }

    /** The entries of the category in the order they were added. */
    public List<Code> list(String category) {
        return jdbcTemplate.query("SELECT category, code, name FROM config_code WHERE category = ? ORDER BY id",
                new BeanPropertyRowMapper<>(Code.class), category);
    }
}
