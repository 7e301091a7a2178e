/*
 * In-memory paging helpers: a ceiling division for page counts, and a slice of a list for a
 * 1-based page number.
 */
package com.calvatro.cms.business.utils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public class PageUtils {

    public static Integer getTotalPage(Integer total, Integer pageSize) {
        // Ceiling division: total 25 with pageSize 10 gives 24/10+1 = 3, and total 20 gives
        // 19/10+1 = 2.
        return (total - 1) / pageSize + 1;
    }

    /**
     * 内存分页
     *
     * @param list      数据列表
     * @param pageSize  每页大小
     * @param currentPage 当前第几页
     * @param <T>
     * @return
     */
    public static <T> List<T> listPage(List<T> list, Integer pageSize, Integer currentPage) {
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        Integer total = list.size();
        Integer totalPage = getTotalPage(list.size(), pageSize);

        if (currentPage > totalPage) {
            return Collections.emptyList();
        }

        List<T> subList;
        // With 25 items and pageSize 10, page 3 is the last and takes indices 20 to 25, while page
        // 2 takes 10 to 20. The result is a subList view backed by the input list.
        if (Objects.equals(currentPage, totalPage)) {
            subList = list.subList((currentPage - 1) * pageSize, total);
        } else {
            subList = list.subList((currentPage - 1) * pageSize, pageSize * currentPage);
        }
        return subList;
    }

}
