-- The CMS's own settings rows (page_info, code dictionary), applied at each start.
-- INSERT IGNORE keeps a value that was changed through /config/set.

-- Pages, templates, release and the timed-release job
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'page_valid_days', '365', 'days a new page stays valid'),
('cms', 'cms_page_h5_cache_minute', '10', 'minutes a released page stays in the cache'),
('cms', 'default_copy_name_suffix', '_copy', 'suffix of a copied page name');

-- WeChat material and article pages
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'omcUrl', 'http://127.0.0.1:8080/omc/', 'base URL of the OMC WeChat relay');

-- Controller wiring: settings the admin and storefront endpoints read
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'support_file_type', 'jpg,jpeg,png,gif,bmp', 'file types the upload accepts'),
('cms', 'file_upload_image_size', '2048', 'largest upload, in KB'),
('promotion', 'common.RSAPublishKey', 'MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDahqz5+AQHEYv8/A/ZHRXptgnV0OoXElWGO/HsKas5IInfj6j4aajco/zjoT4HiUOCIXoHsabRxfsFmp3ZctpHp7UOa5UME6hPXWPMHuXyfe3paYW/dXd0XFfoo2TmSVSP/6S3bI1tiIbIrQ8Yfgo1Gf7f+QzX3uBF5NnM+fXmKQIDAQAB', 'public key of the promotion system (coupon codes)'),
('cms', 'page_module_config_1_PC', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: operator, PC'),
('cms', 'page_module_config_1_H5', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: operator, H5'),
('cms', 'page_module_config_1_APP', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: operator, app'),
('cms', 'page_module_config_2_PC', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, PC'),
('cms', 'page_module_config_2_H5', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, H5'),
('cms', 'page_module_config_2_APP', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, app');
