/*
 * List helpers plus size constants for callers. splitList cuts a list into consecutive fixed-size
 * sublist views. getUniqueList drops duplicates, keeping the last occurrence of each element in
 * its original order.
 */
package com.calvatro.cms.business.utils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * CMS 工具类
 */
public class CmsListUtils {
    // 最小list 数量
    public static final int SEARCH_MIN_SIZE = 10;

    // 最小list 数量
    public static final int MIN_SIZE = 30;
    // 中等 list 数量
    public static final int MID_SIZE = 100;
    // 最大list 数量
    public static final int MAX_SIZE = 300;

    public static final int SEARCH_MAX_SIZE = 1000;

    /**
     * 对list 进行拆分
     *
     * @param list
     * @param size
     * @return
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> rsList = Lists.newArrayList();
        // When size covers the whole list, including an empty list, the input list itself is the
        // only chunk. size must be positive: zero on a non-empty list throws ArithmeticException
        // at the modulo.
        if (size >= list.size()) {
            rsList.add(list);
            return rsList;
        }
        int left = list.size() % size;
        int count = list.size() / size;
        if (count < 1) {
            return rsList;
        }
        // Example: 7 items with size 3 give count 2 and left 1, so the chunks are [0,3), [3,6) and
        // [6,7); with 6 items the loop stops after two chunks. The chunks are subList views, so
        // structural changes to the input invalidate them.
        for (int i = 0; i <= count; i++) {
            if (i == count) {
                if (left > 0) {
                    rsList.add(list.subList(i * size, list.size()));
                } else {
                    break;
                }
            } else {
                rsList.add(list.subList(size * i, size * (i + 1)));
            }
        }
        return rsList;
    }


    /**
     * Quadratic scan: an element is kept only if no equal element follows it, so [a,b,a,c] becomes
     * [b,a,c]. equals is called on each element, so null elements throw NullPointerException.
     */
    public static <T> List<T> getUniqueList(List<T> list) {
        List<T> uniqueList = new ArrayList<>();
        boolean isLastOccurrence = true;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 1; i + j < list.size(); j++) {
                if (list.get(i).equals(list.get(j + i))) {
                    isLastOccurrence = false;
                    break;
                }
            }
            if (isLastOccurrence) {
                uniqueList.add(list.get(i));
            } else {
                isLastOccurrence = true;
            }
        }
        return uniqueList;
    }

}
