/*
 * Stand-in for the maker's Redis cache client (not served by any registry): hands on to Redis through
 * spring-data-redis and Boot's RedisConnectionFactory. Keys are plain strings, values JDK-serialized
 * (callers cast them back), time to live in minutes.
 */
package com.calvatro.cache;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

@Component
public class RedisCacheProxy {

    private final RedisTemplate<String, Object> template;

    public RedisCacheProxy(RedisConnectionFactory connectionFactory) {
        this.template = createTemplate(connectionFactory);
    }

    /** The stored object, null when absent or expired. */
    public Object get(String key) {
        return template.opsForValue().get(key);
    }

    /** Stores the value; a null time to live (minutes) keeps it until removed. */
    public void put(String key, Object value, Integer ttlMinutes) {
        if (ttlMinutes == null) {
            template.opsForValue().set(key, value);
        } else {
            template.opsForValue().set(key, value, ttlMinutes, TimeUnit.MINUTES);
        }
    }

    /** The keys matching the glob pattern (e.g. "page_cache_key_*"). */
    public Set<String> keys(String pattern) {
        return template.keys(pattern);
    }

    public void remove(String key) {
        template.delete(key);
    }

    /** A template with plain string keys and JDK-serialized values, shared by the stand-in cache beans. */
    static RedisTemplate<String, Object> createTemplate(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        template.setValueSerializer(new JdkSerializationRedisSerializer(RedisCacheProxy.class.getClassLoader()));
        template.afterPropertiesSet();
        return template;
    }
}
