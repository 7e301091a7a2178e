/*
 * Reads properties files and raw config files through the OCC client, keeping two loading caches:
 * one of parsed Properties keyed by config path, and one of file text keyed by "pool.path".
 * getConfigValue resolves a key from a cached Properties file, preferring a company-specific
 * variant, and the typed getters build on it. GlobalConfig is the intended caller. Lookup failures
 * are logged and turned into empty or null results instead of being thrown, except for a malformed
 * config path.
 */
package com.calvatro.cms.business.utils;

import com.google.common.cache.CacheLoader;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.enums.CacheTimeEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.swift.occ.client.spring.OccPropertiesLoaderUtils;
import com.calvatro.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OccConfig {
    private static Logger logger = LoggerFactory.getLogger(OccConfig.class);

    private static LocalLoadingCache<String, Properties> configCache =
            new LocalLoadingCache<>(new CacheLoader<String, Properties>() {
                @Override
                public Properties load(String path) {
                    logger.info("loading properties file {}", path);
                    // The pool is the path's first segment, so "cms/config.properties" is read
                    // from pool "cms". A missing file is cached as empty Properties, which keeps
                    // nulls out of the cache.
                    Properties properties = OccPropertiesLoaderUtils.getProperties(path.split("/")[0], path);
                    if (properties == null) {
                        logger.warn("return empty properties for {}", path);
                        return new Properties();
                    }
                    return properties;
                }
            },500, CacheTimeEnum.NORMAL,CacheTimeEnum.SHORT);

    private static LocalLoadingCache<String, String> fileCache =
            new LocalLoadingCache<>(new CacheLoader<String, String>() {
                @Override
                public String load(String key) throws Exception {
                    // The key is split at its first dot, so "cms.conf/app.json" gives pool "cms"
                    // and path "conf/app.json". The pool part therefore must not contain a dot.
                    String pool = key.substring(0, key.indexOf("."));
                    String path = key.substring(pool.length()+1);
                    File file = OccPropertiesLoaderUtils.getFile(pool, path);
                    String content = getFileContent(file, Charset.forName("UTF-8"));
                    return StringUtils.isNotBlank(content) ? content : "";
                }
            },500, CacheTimeEnum.NORMAL,CacheTimeEnum.SHORT);



    /**
     * 读取配置文件的值
     * 本方法应该不直接使用，而是通过GlobalConfig类读取文件
     * @param key
     * @return
     */
    public static String getConfigValue(String configPath, String key, boolean reload) {
        // A path needs at least two "/"-separated segments, the first being the pool. This check
        // sits outside the try, so a bad path throws, while load errors below return "".
        if (StringUtils.isBlank(configPath) || configPath.split("/").length < 2) {
            logger.error("invalid config path {}", configPath);
            throw OdyExceptionFactory.businessException("040028");
        }
        try {
            // Reload acts only on a path that is already cached: deleteOne drops the entry so that
            // the getOne below loads the file again.
            if (reload && configCache.exists(configPath)) {
                logger.warn("reloading config cache for {}", configPath);
                configCache.deleteOne(configPath);
            }
            Properties properties = configCache.getOne(configPath);
            if (properties != null) {
                //公司私有key
                String companyIdStr = SystemContext.getCompanyId() == null ? "" : "." + SystemContext.getCompanyId().toString();
                String configValue = properties.getProperty(key + companyIdStr);
                if (configValue != null) {
                    logger.debug("config for company [{}{}] has value", key, companyIdStr);
                    return configValue;
                } else {
                    logger.debug("reading normal config [{}]", key);
                    return properties.getProperty(key);
                }
            } else {
                logger.warn("properties file {} not found", configPath);
                return "";
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("error load config from cache {}", configPath, e);
            return "";
        }
    }

    public static String getConfigValue(String configPath, String key){
        return getConfigValue(configPath, key, false);
    }

    public static String[] getArrayConfigValue(String configPath, String key, String splitBy) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            return config.split(splitBy);
        } else {
            return new String[0];
        }
    }

    /**
     * 从config读取到的值是"true"或"false"的时候 可以用本方法转化为boolean返回
     *
     * @param key
     * @return
     */
    public static Boolean getBooleanConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            return Boolean.valueOf(config.trim());
        }
        return null;
    }

    /**
     * 将配置项转换为int
     *
     * @param key            键
     * @return int 配置值
     */
    public static Integer getIntegerConfigValue(String configPath, String key) {
        String config = getConfigValue(configPath, key);
        if (StringUtils.isNotBlank(config)) {
            try{
                return Integer.valueOf(config.trim());
            }catch (Exception e){
                OdyExceptionFactory.log(e);
                logger.error("error parse config {} to Integer", config.trim(), e);
            }
        }
        return null;
    }

    public static String getConfigFileContent(String pool, String path, Boolean fromCache) {
        String key = new StringBuilder(pool).append(".").append(path).toString();
        try {
            // The cached route serves text from fileCache, where blank content is stored as "".
            // The direct route reads the file on every call. Either way, an error returns null.
            if (fromCache) {
                return fileCache.getOne(key);
            } else {
                File file = OccPropertiesLoaderUtils.getFile(pool, path);
                return OccConfig.getFileContent(file, Charset.forName("UTF-8"));
            }
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("读取配置文件内容异常" + key, e);
            return null;
        }
    }

    public static String getConfigFileContent(String pool, String path) {
        return getConfigFileContent(pool, path, false);
    }

    private static String getFileContent(File file, Charset charset) {
        try {
            // 创建文件输入流
            try (FileInputStream is = new FileInputStream(file)) {
                return IOUtils.getContent(is, charset);
            }
        } catch (Exception e) {
            // Read and close failures are rethrown unchecked; getConfigFileContent and the file
            // cache loader turn them into null or a failed load.
            throw new RuntimeException(e);
        }
    }


}
