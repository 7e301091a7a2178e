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

-- Config admin, CMS categories (issue 10)
-- Code dictionary read by /config/listByCategory and the VOs' display names (DictUtils).
INSERT IGNORE INTO config_code(category, code, name) VALUES
('CMS_PAGE_TYPE', '1', '首页'),
('CMS_PAGE_TYPE', '3', '营销页'),
('CMS_PAGE_TYPE', '8', '资讯详情页'),
('CMS_PAGE_TYPE', '11', '店铺首页'),
('CMS_PAGE_PLATFORM', '1', 'PC'),
('CMS_PAGE_PLATFORM', '2', 'H5'),
('CMS_PAGE_PLATFORM', '3', 'APP'),
('CMS_PAGE_PLATFORM', '4', 'TV'),
('CMS_PAGE_CHANNEL_STATUS', '0', '待发布'),
('CMS_PAGE_CHANNEL_STATUS', '1', '已发布'),
('CMS_PAGE_CHANNEL_STATUS', '2', '已下架'),
('default_category_name', 'default_category_name', '全部');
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
