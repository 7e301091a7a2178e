/*
 * A read-through cache scoped to the current tenant: every call keys BaseProxy by the company id
 * from SystemContext plus the given key. The get and getList overloads look the key up. On a miss
 * with a loader, they run the loader and store a non-null result. The shorter overloads supply the
 * default timeout or no loader.
 */
package com.calvatro.cms.business.utils.img;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cache.BaseProxy;
import com.calvatro.cms.business.utils.CacheManage;

import java.util.List;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;

@Service
public class CacheManageImpl implements CacheManage {


  // 默认租户id
  private static final String DEFAULTCOMPANYID = "-1";

  @Autowired
  private BaseProxy cacheProxy;

  //事件发布者
  @Autowired
  private ApplicationEventPublisher publisher;

  /**
   * Timeout used by the loading overloads when none is given; it is passed as is to BaseProxy.
   */
  private final int defaultTimeOut = 60;

  @Override
  public <T> T get(String key, Supplier<T> loading) {
    return this.get(key, loading, defaultTimeOut);
  }

  @Override
  public <T> T get(String key, Supplier<T> loading, int timeOut) {
    // Requires a company id in SystemContext, since a null one fails on toString. The cast is
    // unchecked, so a value of another type only fails at the caller's assignment.
    T obj = (T) cacheProxy.getByCompanyId(SystemContext.getCompanyId().toString(), key);
    if (obj == null && loading != null) {
      obj = loading.get();
      // Null loader results are not stored, so a key whose loader yields null runs the loader
      // again on every call.
      if (obj != null) {
        cacheProxy.putByCompanyId(SystemContext.getCompanyId().toString(), key, obj, timeOut);
      }
    }
    return obj;
  }

  @Override
  public <T> T get(String key) {
    // With no loader this is a pure lookup that returns null on a miss.
    return this.get(key, null);
  }

  @Override
  public <T> List<T> getList(String key, Supplier<List<T>> loading, int timeOut) {
    // Same read-through steps as get, typed for lists.
    List<T> obj = (List) cacheProxy.getByCompanyId(SystemContext.getCompanyId().toString(), key);
    if (obj == null && loading != null) {
      obj = loading.get();
      if (obj != null) {
        cacheProxy.putByCompanyId(SystemContext.getCompanyId().toString(), key, obj, timeOut);
      }
    }
    return obj;
  }

  @Override
  public <T> List<T> getList(String key) {
    return this.getList(key, null);
  }

  @Override
  public <T> List<T> getList(String key, Supplier<List<T>> loading) {
    return this.getList(key, loading, defaultTimeOut);
  }

  @Override
  public boolean put(String key, Object obj) {
    // Uses a fixed timeout of 12, not defaultTimeOut.
    return cacheProxy.putByCompanyId(SystemContext.getCompanyId().toString(), key, obj, 12);
  }

  @Override
  public boolean put(String key, Object obj, int timeOut) {
    return cacheProxy.putByCompanyId(SystemContext.getCompanyId().toString(), key, obj, timeOut);
  }

  @Override
  public boolean remove(String key) {
    return cacheProxy.removeByCompanyId(SystemContext.getCompanyId().toString(), key);
  }
}
