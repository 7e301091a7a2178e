/*
 * Stand-in helper of the remote-system stand-ins: filtering and paging over the items of
 * stub-data.json.
 */
package com.calvatro.stubs.soa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.stubs.StubData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

final class StubLists {

    private StubLists() {
    }

    /** The items of one list of stub-data.json. */
    static List<JSONObject> items(String key) {
        JSONArray array = StubData.list(key);
        List<JSONObject> items = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    /** The first item of the list whose field equals the value (numbers compared as longs). */
    static JSONObject find(String key, String field, Object value) {
        return find(items(key), field, value);
    }

    static JSONObject find(List<JSONObject> items, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject item : items) {
            if (same(item.get(field), value)) {
                return item;
            }
        }
        return null;
    }

    /** The items of a nested array, empty when absent. */
    static List<JSONObject> children(JSONObject item, String field) {
        List<JSONObject> children = new ArrayList<>();
        JSONArray array = item.getJSONArray(field);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                children.add(array.getJSONObject(i));
            }
        }
        return children;
    }

    static JSONObject product(Long mpId) {
        return find("products", "mpId", mpId);
    }

    /** Values that are equal, numbers compared by their long value, anything else by its text. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** True when no filter is given (null or empty) or the value is one of the wanted ones. */
    static boolean in(Collection<?> wanted, Object value) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        for (Object w : wanted) {
            if (same(w, value)) {
                return true;
            }
        }
        return false;
    }

    /** True when the item's array holds the value (false for an absent array). */
    static boolean holds(JSONArray values, Object value) {
        if (values == null || value == null) {
            return false;
        }
        for (Object v : values) {
            if (same(v, value)) {
                return true;
            }
        }
        return false;
    }

    /** True when no filter is given or the item's array holds at least one of the wanted values. */
    static boolean overlaps(Collection<?> wanted, JSONArray values) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        if (values != null) {
            for (Object value : values) {
                if (in(wanted, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when no filter is given or the value equals it. */
    static boolean eq(Object wanted, Object value) {
        return wanted == null || same(wanted, value);
    }

    /** True when no filter is given (null or blank) or the text holds it, ignoring case. */
    static boolean like(String part, String text) {
        if (part == null || part.trim().isEmpty()) {
            return true;
        }
        return text != null && text.toLowerCase().contains(part.trim().toLowerCase());
    }

    /** True when now lies between the item's start and end (an absent bound is open). */
    static boolean inWindow(JSONObject item, String startField, String endField) {
        Date now = new Date();
        Date start = item.getDate(startField);
        Date end = item.getDate(endField);
        return (start == null || !now.before(start)) && (end == null || !now.after(end));
    }

    /** Page pageNo (from 1) of pageSize items; no page size means every item. */
    static <T> List<T> page(List<T> all, Integer pageNo, Integer pageSize) {
        if (pageSize == null || pageSize <= 0) {
            return all;
        }
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        return slice(all, (page - 1) * pageSize, pageSize);
    }

    /** count items from offset start; no count means every item from start. */
    static <T> List<T> slice(List<T> all, Integer start, Integer count) {
        int from = start == null || start < 0 ? 0 : Math.min(start, all.size());
        int to = count == null || count < 0 ? all.size() : Math.min(all.size(), from + count);
        return new ArrayList<>(all.subList(from, to));
    }
}
