/*
 * Stand-in for the maker's company-scoped cache client (not served by any registry): hands on to Redis
 * like RedisCacheProxy; an entry of a company is stored under "<companyId>:<key>", time to live in
 * minutes.
 */
package com.calvatro.cache;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class BaseProxy {

    private final RedisTemplate<String, Object> template;

    public BaseProxy(RedisConnectionFactory connectionFactory) {
        this.template = RedisCacheProxy.createTemplate(connectionFactory);
    }

    /** The company's object under the key, null when absent or expired. */
    public Object getByCompanyId(String companyId, String key) {
        return template.opsForValue().get(companyKey(companyId, key));
    }

    /** Stores the object under the key itself for the given minutes. */
    public void put(String key, Object obj, int timeout) {
        template.opsForValue().set(key, obj, timeout, TimeUnit.MINUTES);
    }

    /** Stores the object for the company for the given minutes. */
    public boolean putByCompanyId(String companyId, String key, Object obj, int timeout) {
        template.opsForValue().set(companyKey(companyId, key), obj, timeout, TimeUnit.MINUTES);
        return true;
    }

    /** Whether the company had an object under the key. */
    public boolean removeByCompanyId(String companyId, String key) {
        return Boolean.TRUE.equals(template.delete(companyKey(companyId, key)));
    }

    private static String companyKey(String companyId, String key) {
        return companyId + ":" + key;
    }
}
