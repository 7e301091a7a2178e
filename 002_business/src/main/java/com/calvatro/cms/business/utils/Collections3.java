/*
 * Compares two lists and returns a map: -1 holds removed elements, 0 kept ones and 1 added ones.
 * Elements are matched by equals after each one is rebuilt as typeClass through a fastjson
 * serialize and parse. So the results hold new instances, and typeClass needs value-based equals
 * for any match to be found.
 */
package com.calvatro.cms.business.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class Collections3 {

    public static <T> Map<Integer, List<T>> findListDiff(List<T> oldList, List<T> newList, Class<T> typeClass) {
        Map<Integer, List<T>> mapList = new HashMap<>();
        // An empty or null old list puts newList itself under 1 and null under the other keys;
        // this branch also covers both lists being empty. An empty new list puts oldList under -1.
        if (CollectionUtils.isEmpty(oldList)) {
            mapList.put(-1, null);
            mapList.put(0, null);
            mapList.put(1, newList);
            return mapList;
        }
        if (CollectionUtils.isEmpty(newList)) {
            mapList.put(-1, oldList);
            mapList.put(0, null);
            mapList.put(1, null);
            return mapList;
        }
        List<T> keptList = new ArrayList<>(oldList.size());
        for (T obj : oldList) {
            keptList.add(JSONObject.parseObject(JSONObject.toJSONString(obj), typeClass));
        }
        List<T> removedList = new ArrayList<>(oldList.size());
        for (T obj : oldList) {
            removedList.add(JSONObject.parseObject(JSONObject.toJSONString(obj), typeClass));
        }
        List<T> addedList = new ArrayList<>(oldList.size());
        for (T obj : newList) {
            addedList.add(JSONObject.parseObject(JSONObject.toJSONString(obj), typeClass));
        }
        // Order matters: removed is old minus new, kept is old minus removed, and added is new
        // minus kept. Example: old [A,B] and new [B,C] give removed [A], kept [B] and added [C].
        removedList.removeAll(newList);
        keptList.removeAll(removedList);
        addedList.removeAll(keptList);
        mapList.put(-1, removedList);
        mapList.put(0, keptList);
        mapList.put(1, addedList);
        return mapList;
    }

}
