package com.calvatro.cms.business.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字拼音工具类
 */
public class GetPinyinUtils {

    private GetPinyinUtils() {
    }

    /**
     * 获取汉字串的拼音首字母
     * <p>
     * Each Chinese character becomes the lower-case first letter of its first reading, e.g. "热门推荐"
     * gives "rmtj". Any other character (letters, digits, symbols) is kept as it is, so "A区2楼"
     * gives "Aq2l".
     */
    public static String getPinYinHeadChar(String str) {
        StringBuilder initials = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyins != null) {
                initials.append(pinyins[0].charAt(0));
            } else {
                initials.append(c);
            }
        }
        return initials.toString();
    }
}
