/*
 * Wraps a Guava LoadingCache built from a caller-supplied CacheLoader, with size limit, expiry
 * mode, value reference strength and optional refresh chosen at construction. Out-of-range or null
 * settings are replaced with the class defaults before the builder is configured. The shorter
 * constructors fill in defaults and delegate to the full one. After construction, reads, writes
 * and invalidations go straight to the single built cache, and a removal listener logs each
 * removal with its cause.
 */
package com.calvatro.cms.business.utils;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.calvatro.cms.enums.CacheSizeEnum;
import com.calvatro.cms.enums.CacheTimeEnum;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalLoadingCache<K, V> {
    private static Logger logger = LoggerFactory.getLogger(LocalLoadingCache.class);

    private LoadingCache<K, V> cache;

    public final static int DEFAULT_MAXIMUM_SIZE = CacheSizeEnum.NORMAL.getSize();

    public final static int DEFAULT_EXPIRE_TIME = CacheTimeEnum.NORMAL.getSeconds();

    public final static ExpireMethod DEFAULT_EXPIRE_METHOD = ExpireMethod.AFTER_WRITE;

    public final static ReferenceMethod DEFAULT_REFERENCE_METHOD = ReferenceMethod.SOFT;

    /**
     * @param cacheLoader    必须，数据加载方法
     * @param maximumSize    最大缓存条数
     * @param expireSeconds  过期时间，负数用默认值
     * @param expireMethod   过期方法
     * @param refValue       引用方法
     * @param refreshSeconds 自动刷新数据时间，正数有效
     */
    public LocalLoadingCache(CacheLoader<K, V> cacheLoader,
                             int maximumSize,
                             int expireSeconds,
                             ExpireMethod expireMethod,
                             ReferenceMethod refValue,
                             Integer refreshSeconds) {
        Preconditions.checkNotNull(cacheLoader, "cache loader must not be null");
        // Zero or negative sizes mean the default size. For expiry, a zero value is kept and only
        // negative values are replaced.
        maximumSize = maximumSize <= 0 ? DEFAULT_MAXIMUM_SIZE : maximumSize;
        expireSeconds = expireSeconds < 0 ? DEFAULT_EXPIRE_TIME : expireSeconds;
        expireMethod = expireMethod == null ? DEFAULT_EXPIRE_METHOD : expireMethod;
        // DEFAULT is mapped to SOFT here, so by the builder step below refValue is always SOFT or
        // WEAK, and values are held by soft or weak references.
        refValue = refValue == null || refValue == ReferenceMethod.DEFAULT ? DEFAULT_REFERENCE_METHOD : refValue;

        CacheBuilder cacheBuilder = CacheBuilder.newBuilder();
        cacheBuilder.maximumSize(maximumSize);

        //expireMethod
        cacheBuilder = expireMethod == ExpireMethod.NO_EXPIRE ? cacheBuilder :
                expireMethod == ExpireMethod.AFTER_WRITE ? cacheBuilder.expireAfterWrite(expireSeconds, TimeUnit.SECONDS)
                        : cacheBuilder.expireAfterAccess(expireSeconds, TimeUnit.SECONDS);

        //refValue
        cacheBuilder = refValue == ReferenceMethod.DEFAULT ? cacheBuilder :
                refValue == ReferenceMethod.SOFT ? cacheBuilder.softValues() : cacheBuilder.weakValues();

        //refreshSeconds
        if (refreshSeconds != null && refreshSeconds > 0) {
            cacheBuilder.refreshAfterWrite(refreshSeconds, TimeUnit.SECONDS);
        }

        //delete listener
        cacheBuilder.removalListener(new DefaultRemovalListener());

        //build cache
        this.cache = cacheBuilder.build(cacheLoader);
    }

    //expireMethod & refValue 用默认值
    public LocalLoadingCache(CacheLoader<K, V> cacheLoader,
                             int maximumSize,
                             int expireSeconds,
                             Integer refreshSeconds) {
        this(cacheLoader, maximumSize, expireSeconds, DEFAULT_EXPIRE_METHOD, DEFAULT_REFERENCE_METHOD, refreshSeconds);
    }

    public LocalLoadingCache(CacheLoader<K, V> cacheLoader,
                             int maximumSize,
                             CacheTimeEnum expireSeconds,
                             CacheTimeEnum refreshSeconds) {
        // A null CacheTimeEnum means the default expiry for expireSeconds and no refresh for
        // refreshSeconds.
        this(cacheLoader, maximumSize,
                expireSeconds == null ? DEFAULT_EXPIRE_TIME : expireSeconds.getSeconds(),
                DEFAULT_EXPIRE_METHOD,
                DEFAULT_REFERENCE_METHOD,
                refreshSeconds == null ? null : refreshSeconds.getSeconds());
    }

    public void refresh(K key) {
        cache.refresh(key);
    }

    public void refresh(Iterable<K> keys) {
        for (K key : keys) {
            cache.refresh(key);
        }
    }


    public V deleteOne(K key) throws ExecutionException {
        // Reads before invalidating, so an absent key is first loaded through the CacheLoader and
        // that freshly loaded value is returned. If the load fails, the exception propagates and
        // the key is not invalidated.
        V value = getOne(key);
        cache.invalidate(key);
        return value;
    }

    public void deleteAll(Iterable<K> keys) {
        cache.invalidateAll(keys);
    }

    public void deleteAll() {
        cache.invalidateAll();
    }

    public V getOne(K key) throws ExecutionException {
        // Loads via the CacheLoader on a miss. Guava rejects a loader that returns null, so
        // loaders used here must always return a value.
        return cache.get(key);
    }

    /**
     * 判断是否存在(有可能已经过期)
     */
    public boolean exists(K key) {
        // Checks the map view without triggering a load, unlike getOne.
        return cache.asMap().containsKey(key);
    }

    public void put(K key, V value) {
        cache.put(key, value);
    }

    @Override
    public String toString() {
        return cache.asMap().toString();
    }

    public static enum ExpireMethod {
        NO_EXPIRE,
        AFTER_WRITE,
        AFTER_ACCESS;
    }

    public static enum ReferenceMethod {
        DEFAULT,
        WEAK,
        SOFT;
    }

    class DefaultRemovalListener implements RemovalListener {
        @Override
        public void onRemoval(RemovalNotification notification) {
            logger.info(notification.getKey() + " was removed, cause is " + notification.getCause());
        }
    }

}
