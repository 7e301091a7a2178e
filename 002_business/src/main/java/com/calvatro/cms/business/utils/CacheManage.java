/*
 * Declares a keyed cache API. Single values and lists are read by key, optionally with a Supplier
 * and an int timeout. Values are written with put and deleted with remove, both returning a
 * boolean.
 */
package com.calvatro.cms.business.utils;

import java.util.List;
import java.util.function.Supplier;

public interface CacheManage {

    <T> T get(String key, Supplier<T> supplier);

    <T> T get(String key, Supplier<T> supplier, int timeout);

    <T> T get(String key);

    <T> List<T> getList(String key, Supplier<List<T>> supplier, int timeout);

    <T> List<T> getList(String key);

    <T> List<T> getList(String key, Supplier<List<T>> supplier);

    boolean put(String key, Object value);

    boolean put(String key, Object value, int timeout);

    boolean remove(String key);
}
