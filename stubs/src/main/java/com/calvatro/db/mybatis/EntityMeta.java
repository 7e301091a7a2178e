/*
 * Stand-in for the maker's persistence framework: table and column names of an entity class.
 */
package com.calvatro.db.mybatis;

import com.calvatro.db.annotation.Transient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Table = class simple name without its "PO"/"VO" suffix, in snake case
 * (CmsPageChannelVO -> cms_page_channel). Columns = the non-static, non-{@link Transient} fields of
 * the class and its superclasses, each named by its property in snake case (pageId -> page_id);
 * a name that already holds "_" (is_deleted) stays as it is.
 */
public final class EntityMeta {

    private static final Map<Class<?>, EntityMeta> CACHE = new ConcurrentHashMap<>();

    private final Class<?> type;

    private final String table;

    /** Property -> field, for the column fields. */
    private final Map<String, Field> fields = new LinkedHashMap<>();

    /** Property -> column. */
    private final Map<String, String> columns = new LinkedHashMap<>();

    private EntityMeta(Class<?> type) {
        this.type = type;
        String name = type.getSimpleName();
        if (name.endsWith("PO") || name.endsWith("VO")) {
            name = name.substring(0, name.length() - 2);
        }
        this.table = snakeCase(name);
        for (Field field : instanceFields(type)) {
            if (!field.isAnnotationPresent(Transient.class)) {
                fields.put(field.getName(), field);
                columns.put(field.getName(), snakeCase(field.getName()));
            }
        }
    }

    public static EntityMeta of(Class<?> type) {
        return CACHE.computeIfAbsent(type, EntityMeta::new);
    }

    /**
     * The non-static fields of a class and its superclasses (a subclass's field hides a
     * superclass's of the same name), made accessible.
     */
    public static List<Field> instanceFields(Class<?> type) {
        Map<String, Field> found = new LinkedHashMap<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    found.put(field.getName(), field);
                }
            }
        }
        return new ArrayList<>(found.values());
    }

    /** camelCase -> snake_case; a name holding "_" is returned as it is. */
    public static String snakeCase(String name) {
        if (name.indexOf('_') >= 0) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public String getTable() {
        return table;
    }

    /** The properties that are columns, in field order (superclass fields first). */
    public Collection<String> getProperties() {
        return columns.keySet();
    }

    public boolean hasProperty(String name) {
        return columns.containsKey(name);
    }

    /**
     * The property for a property name or a column name of this entity; anything else is refused,
     * so only known names reach the SQL.
     */
    public String property(String name) {
        if (columns.containsKey(name)) {
            return name;
        }
        for (Map.Entry<String, String> e : columns.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        throw new IllegalArgumentException("Unknown property '" + name + "' of " + type.getSimpleName());
    }

    /** The column for a property name or a column name of this entity. */
    public String column(String name) {
        return columns.get(property(name));
    }

    /** The value of a column property on a bean of this entity class. */
    public Object getValue(Object bean, String property) {
        try {
            return fields.get(property(property)).get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
