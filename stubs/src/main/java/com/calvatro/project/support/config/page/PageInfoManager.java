/*
 * Stand-in for the maker's page configuration service (not served by any registry): key/value
 * entries per pool in the table page_info (stubs-schema.sql). A key given without a pool is looked up
 * in the default pool (ConfigManager.getPool(), setting cms.config.pool, default "cms").
 */
package com.calvatro.project.support.config.page;

import com.calvatro.project.support.config.code.ConfigManager;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class PageInfoManager {

    private static final String COLUMNS = "info_key, info_value, parent_key, sort";

    private static final RowMapper<PageInfo> ROW_MAPPER = (rs, rowNum) -> {
        PageInfo info = new PageInfo();
        info.setKey(rs.getString("info_key"));
        info.setValue(rs.getString("info_value"));
        info.setParentKey(rs.getString("parent_key"));
        info.setSort(rs.getObject("sort", Integer.class));
        return info;
    };

    private final JdbcTemplate jdbcTemplate;
    private final ConfigManager configManager;

    public PageInfoManager(JdbcTemplate jdbcTemplate, ConfigManager configManager) {
        this.jdbcTemplate = jdbcTemplate;
        this.configManager = configManager;
    }

    /** The value of the key in the default pool, null when absent. */
    public String getStringByKey(String key) {
        return getStringByKey(configManager.getPool(), key);
    }

    /** The value of the key in the pool, null when absent. */
    public String getStringByKey(String pool, String key) {
        PageInfo info = find(pool, key);
        return info == null ? null : info.getValue();
    }

    /** The value of the key in the default pool converted to the type (e.g. Integer, Long, String); null when absent or blank. */
    public <T> T getByKey(String key, Class<T> type) {
        String value = getStringByKey(key);
        if (type == String.class) {
            return type.cast(value);
        }
        if (StringUtils.isBlank(value)) {
            return null;
        }
        return DefaultConversionService.getSharedInstance().convert(value.trim(), type);
    }

    /** The entry of the key in the pool with its children (entries whose parent key is its key), null when absent. */
    public PageInfo getByKey(String pool, String key) {
        PageInfo info = find(pool, key);
        if (info != null) {
            addChildren(pool, info);
        }
        return info;
    }

    /** Writes value, note, parent key and sort of each entry to the row of its key in the pool. */
    @Transactional
    public void update(String pool, List<PageInfoDTO> infos) {
        for (PageInfoDTO info : infos) {
            jdbcTemplate.update("UPDATE page_info SET info_value = ?, note = ?, parent_key = ?, sort = ?"
                            + " WHERE pool = ? AND info_key = ?",
                    info.getValue(), info.getNote(), info.getParentKey(), info.getSort(), pool, info.getKey());
        }
    }

    /** Inserts each entry as a row of the pool. */
    @Transactional
    public void add(String pool, List<PageInfoDTO> infos) {
        for (PageInfoDTO info : infos) {
            jdbcTemplate.update("INSERT INTO page_info (pool, info_key, info_value, parent_key, sort, note)"
                            + " VALUES (?, ?, ?, ?, ?, ?)",
                    pool, info.getKey(), info.getValue(), info.getParentKey(), info.getSort(), info.getNote());
        }
    }

    private PageInfo find(String pool, String key) {
        List<PageInfo> rows = jdbcTemplate.query("SELECT " + COLUMNS + " FROM page_info WHERE pool = ? AND info_key = ?",
                ROW_MAPPER, pool, key);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private void addChildren(String pool, PageInfo parent) {
        List<PageInfo> children = jdbcTemplate.query("SELECT " + COLUMNS + " FROM page_info"
                + " WHERE pool = ? AND parent_key = ? ORDER BY sort, id", ROW_MAPPER, pool, parent.getKey());
        for (PageInfo child : children) {
            addChildren(pool, child);
        }
        parent.setChildren(children);
    }
}
