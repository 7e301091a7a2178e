/*
 * Describes the client platforms content can target, each with a numeric id and a flag for large
 * or small images. Static lookups turn numbers or comma-separated names into constants, and ALL is
 * a wildcard that flatSelf expands into every concrete platform. A class-load step groups ids by
 * image flag into a shared map that hasBigImage and hasSmallImage read.
 */
package com.calvatro.cms.business.enums;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CmsPlatformEnum {

    ALL(-1, true),
    PC(1, true),
    H5(2, false),
    APP(3, false),
    TV(4, true);

    /**
     * ALL uses -1, which sits outside the 1 to 4 range that isValidPlatform accepts.
     */
    public Integer platform;

    private boolean useBigImage;

    private static Logger logger = LoggerFactory.getLogger(CmsPlatformEnum.class);

    /**
     * The static block fills this once and it is only read afterwards. Key "big" holds -1, 1 and 4
     * (ALL, PC, TV), and "small" holds 2 and 3 (H5, APP).
     */
    private static Map<String, List<Integer>> imageSizeMap = new HashMap<String, List<Integer>>();

    static {

        for (CmsPlatformEnum e : CmsPlatformEnum.values()) {

            List<Integer> list;

            if (e.isUseBigImage()) {
                list = imageSizeMap.get("big");
                if (list == null) {
                    list = new ArrayList<Integer>();
                }
                list.add(e.getPlatform());
                imageSizeMap.put("big", list);
            } else {
                list = imageSizeMap.get("small");
                if (list == null) {
                    list = new ArrayList<Integer>();
                }
                list.add(e.getPlatform());
                imageSizeMap.put("small", list);
            }


        }

    }


    CmsPlatformEnum(Integer platform, Boolean useBigImage) {
        this.platform = platform;
        this.useBigImage = useBigImage;
    }

    public boolean isUseBigImage() {
        return this.useBigImage;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getPlatformStr() {
        return String.valueOf(this.platform);
    }

    /**
     * 判断给定id对不对
     *
     * @param platform
     * @return
     */
    public static boolean isValidPlatform(Long platform) {
        // Accepts 1 through 4, so -1 for ALL is rejected; the Long is compared numerically with
        // the Integer ids.
        return platform >= PC.getPlatform() && platform <= TV.getPlatform();
    }

    /**
     * Unlike convertFromNumber, an unmatched or null id yields H5 rather than ALL.
     */
    public static CmsPlatformEnum getByPlatform(Integer platform) {

        for (CmsPlatformEnum value : CmsPlatformEnum.values()) {

            if (value.getPlatform().equals(platform)) {
                return value;
            }

        }

        return H5;
    }

    /**
     * 防止出现空
     *
     * @param platforms
     * @return
     */
    public static List<CmsPlatformEnum> convertToAvaliblePlatforms(String platforms) {
        // A set drops repeats such as "pc,PC,all", so the returned list has no duplicates and no
        // fixed order.
        Set<CmsPlatformEnum> result = Sets.newHashSet();
        if (StringUtils.isNotBlank(platforms)) {
            String[] platformArrays = platforms.split(",");
            for (String pf : platformArrays) {
                // Entries are matched by name ignoring case but not surrounding spaces, so " H5"
                // adds nothing. Unknown names are skipped because the default passed is null.
                CmsPlatformEnum platformEnum = convertOneFromString(pf, null);
                if (platformEnum != null) {
                    result.addAll(platformEnum.flatSelf());
                }
                //兼容处理，针对all
                if (ALL.name().equalsIgnoreCase(pf)) {
                    result.addAll(ALL.flatSelf());
                }
            }
        }
        return Lists.newArrayList(result);
    }

    public static CmsPlatformEnum convertOneFromString(String platform) {
        return convertOneFromString(platform, ALL);
    }

    /**
     * 最终返回给定默认值
     *
     * @param platform
     * @param defaultValue
     * @return
     */
    public static CmsPlatformEnum convertOneFromString(String platform, CmsPlatformEnum defaultValue) {
        if (StringUtils.isBlank(platform)) {
            return defaultValue;
        }
        // Only concrete platforms are scanned, so "all" falls through to defaultValue.
        for (CmsPlatformEnum platformEnum : getAllPlatforms()) {
            if (platformEnum.name().equalsIgnoreCase(platform)) {
                return platformEnum;
            }
        }
        return defaultValue;
    }

    public static CmsPlatformEnum convertFromNumber(Number number) {
        return convertFromNumber(number, ALL);
    }

    /**
     * 以数值枚举转换，报错就返回默认值
     *
     * @param number
     * @param defaultValue
     * @return
     */
    public static CmsPlatformEnum convertFromNumber(Number number, CmsPlatformEnum defaultValue) {
        if (number == null) {
            return defaultValue;
        }
        for (CmsPlatformEnum platform : values()) {
            // Compares intValue, so a Long 3 or a Double 3.7 both map to APP.
            if (platform.getPlatform().intValue() == number.intValue()) {
                return platform;
            }
        }
        if (logger.isWarnEnabled()) {
            logger.warn("input platform:{} is invalid use default platform all", number);
        }
        return defaultValue;
    }

    /**
     * Builds a new immutable list on each call, in declaration order without ALL.
     */
    public static List<CmsPlatformEnum> getAllPlatforms() {
        return FluentIterable.from(Arrays.asList(values())).filter(new Predicate<CmsPlatformEnum>() {
            @Override
            public boolean apply(CmsPlatformEnum input) {
                return input != ALL;
            }
        }).toList();
    }

    public static Integer safeGetPlatform(CmsPlatformEnum e) {
        return e == null ? null : e.getPlatform();
    }


    /**
     * 将自身转成平台列表，如果是all就会在这里展开
     *
     * @return
     */
    public List<CmsPlatformEnum> flatSelf() {
        // Arrays.asList gives a fixed-size one-element list, so callers cannot add to it.
        return this == ALL ? getAllPlatforms() : Arrays.asList(this);
    }


    /**
     * Returns true if any id is in the big group; e.g. [2, 4] is true because 4 is TV, and [2, 3]
     * is false. Each id is narrowed with intValue before the lookup.
     */
    public static boolean hasBigImage(List<Long> platformIds) {

        if (CollectionUtils.isEmpty(platformIds)) {
            return false;
        }

        List<Integer> list = imageSizeMap.get("big");

        for (Long platform : platformIds) {
            if (list.contains(platform.intValue())) {
                return true;
            }
        }

        return false;
    }


    /**
     * Mirrors hasBigImage against the small group. Here [2, 4] is also true since 2 is H5, so both
     * checks can hold for one list.
     */
    public static boolean hasSmallImage(List<Long> platformIds) {

        if (CollectionUtils.isEmpty(platformIds)) {
            return false;
        }

        List<Integer> list = imageSizeMap.get("small");

        for (Long platform : platformIds) {
            if (list.contains(platform.intValue())) {
                return true;
            }
        }

        return false;
    }

}
