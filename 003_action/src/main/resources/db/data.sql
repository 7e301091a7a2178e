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

-- Modules, module products and promotions
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'moduleMaxProduct', '100', 'most products a promotion brings into a module'),
('cms', 'default_category_pic_url', 'http://127.0.0.1:8080/static/img/category-all.png', 'picture of the catch-all category of a module'),
('promotion', 'promTypeList', '[{"id":1,"text":"Single product"},{"id":2,"text":"Order amount"},{"id":3,"text":"Order quantity"},{"id":4,"text":"Gift"},{"id":7,"text":"Flash sale"},{"id":9,"text":"Free delivery"},{"id":10,"text":"Combination"},{"id":11,"text":"Exchange purchase"}]', 'names of the promotion types');
INSERT IGNORE INTO config_code(category, code, name) VALUES
('default_category_name', 'default_category_name', 'All');

-- Module refs, coupons, gift packs and groupons
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('promotion', 'common.RSAPublishKey', 'MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDahqz5+AQHEYv8/A/ZHRXptgnV0OoXElWGO/HsKas5IInfj6j4aajco/zjoT4HiUOCIXoHsabRxfsFmp3ZctpHp7UOa5UME6hPXWPMHuXyfe3paYW/dXd0XFfoo2TmSVSP/6S3bI1tiIbIrQ8Yfgo1Gf7f+QzX3uBF5NnM+fXmKQIDAQAB', 'public key the coupon codes are encrypted with for the promotion service');
