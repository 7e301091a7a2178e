-- The CMS's own settings rows (page_info, code dictionary), applied at each start.
-- INSERT IGNORE keeps a value that was changed through /config/set.

-- Pages, templates, release and the timed-release job
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'page_valid_days', '365', 'days a new page stays valid'),
('cms', 'cms_page_h5_cache_minute', '10', 'minutes a released page stays in the cache'),
('cms', 'default_copy_name_suffix', '_copy', 'suffix of a copied page name'),
('cms', 'h5_preview_url_12', '/preview.html?pageId=${pageId}', 'admin H5 preview link of a type 12 page'),
('cms', 'pc_preview_url_12', '/preview.html?pageId=${pageId}', 'admin PC preview link of a type 12 page');
INSERT IGNORE INTO config_code(category, code, name) VALUES
('CMS_PAGE_TYPE', '1', 'home page'),
('CMS_PAGE_TYPE', '2', 'category page'),
('CMS_PAGE_TYPE', '3', 'marketing page'),
('CMS_PAGE_TYPE', '4', 'search page'),
('CMS_PAGE_TYPE', '5', 'detail page'),
('CMS_PAGE_TYPE', '6', 'other'),
('CMS_PAGE_TYPE', '7', 'article category page'),
('CMS_PAGE_TYPE', '8', 'article detail page'),
('CMS_PAGE_TYPE', '9', 'headline page'),
('CMS_PAGE_TYPE', '10', 'brand page'),
('CMS_PAGE_TYPE', '11', 'store home page'),
('CMS_PAGE_TYPE', '12', 'store marketing page'),
('CMS_PAGE_TYPE', '13', 'points mall category page'),
('CMS_PAGE_TYPE', '14', 'login page'),
('CMS_PAGE_TYPE', '15', 'sign-up page'),
('CMS_PAGE_TYPE', '16', 'user center'),
('CMS_PAGE_TYPE', '17', 'cart'),
('CMS_PAGE_TYPE', '18', 'points mall home page'),
('CMS_PAGE_TYPE', '19', 'internal purchase page'),
('CMS_PAGE_PLATFORM', '1', 'pc'),
('CMS_PAGE_PLATFORM', '2', 'h5'),
('CMS_PAGE_LANG', 'zh_CN', 'Chinese'),
('CMS_PAGE_LANG', 'en_US', 'English'),
('CMS_PAGE_CHANNEL_STATUS', '0', 'waiting for release'),
('CMS_PAGE_CHANNEL_STATUS', '1', 'released'),
('CMS_PAGE_CHANNEL_STATUS', '2', 'off shelf');

-- WeChat material and article pages
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'omcUrl', 'http://127.0.0.1:8080/omc/', 'base URL of the OMC WeChat relay'),
('cms', 'preview_url', '/article.html?pageId=${pageId}', 'storefront link of an article page synced to WeChat');

-- Storefront pages, page module config, links and storefront config
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'preview_url_11', '/store/index.html?shopId=${shopId}&pageId=${pageId}', 'storefront link of a store index page'),
('cms', 'h5_preview_url_1', '/index.html?pageId=${pageId}', 'H5 link of an index page'),
('cms', 'pc_preview_url_1', '/index.html?pageId=${pageId}', 'PC link of an index page'),
('cms', 'h5_preview_url_3', '/special.html?pageId=${pageId}', 'H5 link of a marketing page'),
('cms', 'pc_preview_url_3', '/special.html?pageId=${pageId}', 'PC link of a marketing page'),
('cms', 'h5_preview_url_8', '/article.html?pageId=${pageId}', 'H5 link of an article page'),
('cms', 'pc_preview_url_8', '/article.html?pageId=${pageId}', 'PC link of an article page'),
('cms', 'h5_preview_url_11', '/store/index.html?pageId=${pageId}', 'H5 link of a store index page'),
('cms', 'pc_preview_url_11', '/store/index.html?pageId=${pageId}', 'PC link of a store index page'),
('cms', 'page_footer_default_config', '[{"name":"Home","link":"/index.html"},{"name":"Category","link":"/category.html"},{"name":"Cart","link":"/cart.html"},{"name":"Me","link":"/my.html"}]', 'footer of a page that has none'),
('cms', 'page_module_config_1_H5', '[{"type":1,"name":"Home","modules":["banner","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Marketing","modules":["banner","goods-recommend","tabs"]},{"type":8,"name":"Article","modules":["rich-text"]},{"type":11,"name":"Store index","modules":["banner","goods-recommend"]}]', 'module templates per page type, H5'),
('cms', 'page_module_config_1_PC', '[{"type":1,"name":"Home","modules":["banner","goods-recommend","rich-text"]},{"type":3,"name":"Marketing","modules":["banner","goods-recommend"]}]', 'module templates per page type, PC'),
('cms', '110001.categorySettings.1', '100', 'front category of the index page, channel 110001'),
('cms', '110001.categorySettings.2', '301', 'front category of the category page, channel 110001'),
('cms', '210001.categorySettings.1', '100', 'front category of the index page, channel 210001'),
('cms', '110001.skinCode', 'default', 'storefront skin, channel 110001'),
('cms', '210001.skinCode', 'default', 'storefront skin, channel 210001');

-- Controller wiring: settings the admin and storefront endpoints read
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'page_module_config_1_APP', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: operator, app'),
('cms', 'page_module_config_2_PC', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, PC'),
('cms', 'page_module_config_2_H5', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, H5'),
('cms', 'page_module_config_2_APP', '[{"type":1,"name":"Home page","modules":["banner","goods","goods-recommend","rich-text","tabs"]},{"type":3,"name":"Campaign page","modules":["banner","goods","rich-text","tabs"]}]', 'module templates per page type: merchant, app'),
('cms', 'page_module_config_1_TV', '[{"type":1,"name":"Home page","modules":["banner","goods","rich-text"]}]', 'module templates per page type: operator, TV'),
('cms', 'page_module_config_2_TV', '[{"type":1,"name":"Home page","modules":["banner","goods","rich-text"]}]', 'module templates per page type: merchant, TV');

-- Config admin, CMS categories (issue 10)
-- Code dictionary read by /config/listByCategory and the VOs' display names (DictUtils).
INSERT IGNORE INTO config_code(category, code, name) VALUES
('CMS_PAGE_PLATFORM', '3', 'app'),
('CMS_PAGE_PLATFORM', '4', 'tv'),
('default_category_name', 'default_category_name', 'All');
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'default_category_pic_url', 'http://127.0.0.1:8080/files/cms/default_category.png', 'picture of the catch-all navigation category');
-- The top-level categories (level 0, one per category type): a saved category needs an existing
-- parent, and nothing saves a category without one.
INSERT INTO cms_category(category_code, category_name, category_type, super_category, sort_value, level_value, is_system, is_available, company_id, is_deleted, create_time)
SELECT 'wz_0', '文章', 1, 0, 1, 0, 1, 1, 1, 0, NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM cms_category WHERE category_code = 'wz_0' AND level_value = 0);
INSERT INTO cms_category(category_code, category_name, category_type, super_category, sort_value, level_value, is_system, is_available, company_id, is_deleted, create_time)
SELECT 'gg_0', '公告', 2, 0, 2, 0, 1, 1, 1, 0, NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM cms_category WHERE category_code = 'gg_0' AND level_value = 0);

-- File upload and image cutting (issue 15)
-- support_file_type: the extensions an upload may have (lower case, comma-separated, no spaces);
-- file_upload_image_size: the largest upload in KB; image_quality_wifi: the quality of a cut image.
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'support_file_type', 'jpg,jpeg,png,gif,bmp,webp,txt,pdf,doc,docx,xls,xlsx', 'extensions an upload may have'),
('cms', 'file_upload_image_size', '2048', 'largest upload in KB'),
('cms', 'image_quality_wifi', '80', 'quality of a cut image (50-95)');
-- The picture used in place of an image URL that cannot be cut (CmsImageCutUtils).
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('frontier-trade', 'PHOTO_SETTING.PC_MP_DEFAULT', 'http://127.0.0.1:8080/static/img/default_product.png', 'default product picture, PC'),
('frontier-trade', 'PHOTO_SETTING.APP_MP_DEFAULT', 'http://127.0.0.1:8080/static/img/default_product.png', 'default product picture, apps and H5');

-- Modules, module products and promotions
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('cms', 'moduleMaxProduct', '100', 'most products a promotion brings into a module'),
('promotion', 'promTypeList', '[{"id":1,"text":"Single product"},{"id":2,"text":"Order amount"},{"id":3,"text":"Order quantity"},{"id":4,"text":"Gift"},{"id":7,"text":"Flash sale"},{"id":9,"text":"Free delivery"},{"id":10,"text":"Combination"},{"id":11,"text":"Exchange purchase"}]', 'names of the promotion types');

-- Module refs, coupons, gift packs and groupons
INSERT IGNORE INTO page_info(pool, info_key, info_value, note) VALUES
('promotion', 'common.RSAPublishKey', 'MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDahqz5+AQHEYv8/A/ZHRXptgnV0OoXElWGO/HsKas5IInfj6j4aajco/zjoT4HiUOCIXoHsabRxfsFmp3ZctpHp7UOa5UME6hPXWPMHuXyfe3paYW/dXd0XFfoo2TmSVSP/6S3bI1tiIbIrQ8Yfgo1Gf7f+QzX3uBF5NnM+fXmKQIDAQAB', 'public key the coupon codes are encrypted with for the promotion service');
