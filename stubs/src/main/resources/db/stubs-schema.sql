-- Stand-in tables for the maker's configuration services (not served by any registry),
-- applied at each start before the project's schema.

-- Page configuration entries (PageInfoManager): key/value per pool, children by parent key.
CREATE TABLE IF NOT EXISTS page_info (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    pool VARCHAR(64) NOT NULL,
    info_key VARCHAR(255) NOT NULL,
    info_value TEXT NULL,
    parent_key VARCHAR(255) NULL,
    sort INT NULL,
    note VARCHAR(500) NULL,
    UNIQUE KEY uk_page_info_pool_key (pool, info_key),
    KEY idx_page_info_parent (pool, parent_key)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

-- Code dictionary (ConfigManager, DictUtils): the display name of a code within a category.
CREATE TABLE IF NOT EXISTS config_code (
    id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    category VARCHAR(64) NOT NULL,
    code VARCHAR(64) NOT NULL,
    name VARCHAR(255) NULL,
    UNIQUE KEY uk_config_code_category_code (category, code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
