/*
 * Reads configuration values by ConfigFileEnum through OccConfig and converts them to arrays,
 * booleans and integers. For the CONFIG file, a custom file is consulted first, so its keys
 * override the platform ones. It also caches JSON-based initial settings: the loader reads a
 * file's raw content through OccConfig and flattens the nested JSON into a map from composite keys
 * to values. getInitialMap serves the front-end map from that cache.
 */
package com.calvatro.cms.business.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheLoader;
import com.calvatro.cms.enums.CacheTimeEnum;
import com.calvatro.cms.enums.ConfigFileEnum;
import com.calvatro.cms.enums.PerformanceLevelEnum;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalConfig {
    private static Logger logger = LoggerFactory.getLogger(GlobalConfig.class);

    /**
     * 读取配置文件的值，可覆盖平台相同key
     *
     * @param configFileEnum
     * @param key
     * @return
     */
    public static String getConfigValue(final ConfigFileEnum configFileEnum, String key, boolean reload) {
        String result = null;
        // Only CONFIG gets the override step. A blank custom value (missing, empty or whitespace)
        // falls through to the standard file, and the reload flag is passed to both reads.
        if (configFileEnum == ConfigFileEnum.CONFIG) {
            result = OccConfig.getConfigValue(ConfigFileEnum.CONFIG_CUSTOM.getFilePath(), key, reload);
        }
        if (StringUtils.isBlank(result)) {
            result = OccConfig.getConfigValue(configFileEnum.getFilePath(), key, reload);
        }
        return result;
    }

    public static String getConfigValue(final ConfigFileEnum configFileEnum, String key){
        return getConfigValue(configFileEnum, key, false);
    }

    public static String[] getArrayConfigValue(final ConfigFileEnum configFileEnum, String key, String splitBy) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // splitBy is a regular expression, as with String.split, so characters such as "|" or
            // "." need escaping.
            return config.split(splitBy);
        } else {
            return new String[0];
        }
    }

    /**
     * 从config读取到的值是"true"或"false"的时候 可以用本方法转化为boolean返回
     *
     * @param configFileEnum
     * @param key
     * @return
     */
    public static Boolean getBooleanConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            // Boolean.valueOf is true only for "true", in any letter case. Any other non-blank
            // text gives false, while a missing or blank value gives null.
            return Boolean.valueOf(config.trim());
        }
        return null;
    }

    /**
     * 将配置项转换为int
     *
     * @param configFileEnum 配置文件枚举
     * @param key            键
     * @return int 配置值
     */
    public static Integer getIntegerConfigValue(final ConfigFileEnum configFileEnum, String key) {
        String config = getConfigValue(configFileEnum, key);
        if (StringUtils.isNotBlank(config)) {
            try{
                // A value that is not a valid integer is logged and yields null, the same as a
                // missing value.
                return Integer.valueOf(config.trim());
            }catch (Exception e){
                OdyExceptionFactory.log(e);
                logger.error("error parse config {} to Integer", config.trim(), e);
            }
        }
        return null;
    }

    /**
     * 读取性能级别，默认为其他
     *
     * @return 性能级别
     */
    public static Integer getPerformanceLevel() {
        Integer level = GlobalConfig.getIntegerConfigValue(ConfigFileEnum.CONFIG, "performance.level");
        // Both a missing and an unparsable value fall back to the OTHER level.
        if (level == null) {
            return PerformanceLevelEnum.OTHER.getLevel();
        }
        return level;
    }



    /**
     * Keyed by file path. Holds at most 500 maps, with expiry and refresh timings taken from the
     * NORMAL and SHORT cache times.
     */
    private static LocalLoadingCache<String, Map<String, String>> configCache =
            new LocalLoadingCache<>(new CacheLoader<String, Map<String, String>>() {
                @Override
                public Map<String, String> load(String path) {
                    logger.info("loading properties file {}", path);
                    HashMap<String,String> initialMap = new HashMap<>();
                    // Read through OccConfig with the ROOT path as the pool and without its file
                    // cache, so each load reads the file again. A failed read returns null and
                    // therefore produces an empty map.
                    String content = OccConfig.getConfigFileContent(ConfigFileEnum.ROOT.getFilePath(), path);
                    if (StringUtils.isNotBlank(content)) {
                        JSONArray configsAll = JSON.parseArray(content);
                        if (null != configsAll) {
                            for (int i = 0; i < configsAll.size(); i++) {
                                JSONObject configsObject = configsAll.getJSONObject(i);
                                if(null != configsObject) {
                                    Set<String> configsObjectKey = configsObject.keySet();
                                    ArrayList<String> configsObjectKeyList = new ArrayList<>(configsObjectKey);
                                    // Only the first key of each array element is read. It names a
                                    // group whose value must be an array of config entries.
                                    String configsObjectKeyString = configsObjectKeyList.get(0);
                                    JSONArray configs = configsObject.getJSONArray(configsObjectKeyString);
                                    for (int j = 0; j < configs.size(); j++) {
                                        JSONObject config = configs.getJSONObject(j);
                                        if (null != config) {
                                            String config_key = config.getString("config_key");
                                            String product_id = config.getString("product_id");
                                            JSONObject config_value = config.getJSONObject("config_value");
                                            String value = config_value == null ? "" : config_value.getString("value");
                                            // Composite key group_configkey_productid: the entry
                                            // {"config_key":"title","product_id":"1","config_value":{"value":"X"}}
                                            // under group "site" becomes "site_title_1" with value
                                            // "X". A missing config_value stores "", and a missing
                                            // product_id is concatenated as the text "null".
                                            initialMap.put(configsObjectKeyString + "_" + config_key + "_" + product_id, value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return initialMap;
                }
            },500, CacheTimeEnum.NORMAL,CacheTimeEnum.SHORT);


    public static  Map<String, String> getInitialMap() throws ExecutionException {
        // The CONFIG_INIT path is a format pattern, filled in with "front" to form the cache key.
        return configCache.getOne(String.format(ConfigFileEnum.CONFIG_INIT.getFilePath(),"front"));
    }

}
