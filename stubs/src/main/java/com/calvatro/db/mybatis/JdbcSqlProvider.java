/*
 * Stand-in for the maker's persistence framework: writes the SQL of BaseJdbcMapper's statements.
 */
package com.calvatro.db.mybatis;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.springframework.core.ResolvableType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Property names are turned into the entity's columns (EntityMeta refuses unknown ones); every
 * value goes into the condition object's params map and is bound as #{q.params.pN}.
 */
public final class JdbcSqlProvider {

    /** Name of the mapper parameter holding the condition object. */
    public static final String PARAM = "q";

    private static final String SOFT_DELETE_PROPERTY = "isDeleted";

    private static final String UPDATE_TIME_PROPERTY = "updateTime";

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Za-z_][A-Za-z0-9_]*)}");

    private JdbcSqlProvider() {
    }

    /** One table of a query: the main one or a joined one. */
    private static final class Part {
        final EntityMeta meta;
        final String alias;
        final AbstractQueryFilterParam<?> param;
        final EntityQueryParam.JoinOn join;

        Part(EntityMeta meta, String alias, AbstractQueryFilterParam<?> param, EntityQueryParam.JoinOn join) {
            this.meta = meta;
            this.alias = alias;
            this.param = param;
            this.join = join;
        }

        String col(String name) {
            return (alias == null ? "" : alias + ".") + quote(meta.column(name));
        }
    }

    public static String get(ProviderContext context, Map<String, Object> args) {
        return list(context, args) + " LIMIT 1";
    }

    public static String list(ProviderContext context, Map<String, Object> args) {
        AbstractQueryFilterParam<?> query = (AbstractQueryFilterParam<?>) args.get(PARAM);
        query.getParams().clear();
        List<Part> parts = parts(context, query);
        List<String> items = new ArrayList<>();
        Part main = parts.get(0);
        if (main.param.getSelects().isEmpty()) {
            for (String property : main.meta.getProperties()) {
                items.add(main.col(property) + " AS " + quote(property));
            }
        }
        for (Part part : parts) {
            for (AbstractQueryFilterParam.Select select : part.param.getSelects()) {
                items.add(selectItem(part, select));
            }
        }
        StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", items))
                .append(from(parts)).append(where(parts, query));
        List<String> orders = new ArrayList<>();
        for (Part part : parts) {
            for (AbstractQueryFilterParam.Order order : part.param.getOrders()) {
                orders.add(part.col(order.field) + (order.asc ? " ASC" : " DESC"));
            }
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orders));
        }
        return sql.toString();
    }

    public static String count(ProviderContext context, Map<String, Object> args) {
        AbstractQueryFilterParam<?> query = (AbstractQueryFilterParam<?>) args.get(PARAM);
        query.getParams().clear();
        List<Part> parts = parts(context, query);
        return "SELECT COUNT(*)" + from(parts) + where(parts, query);
    }

    public static String insert(ProviderContext context, Object entity) {
        EntityMeta meta = EntityMeta.of(entityClass(context));
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (String property : meta.getProperties()) {
            if (meta.getValue(entity, property) != null) {
                columns.add(quote(meta.column(property)));
                values.add("#{" + property + "}");
            }
        }
        return "INSERT INTO " + quote(meta.getTable()) + " (" + String.join(", ", columns)
                + ") VALUES (" + String.join(", ", values) + ")";
    }

    public static String update(ProviderContext context, Map<String, Object> args) {
        UpdateFieldParam param = (UpdateFieldParam) args.get(PARAM);
        param.getParams().clear();
        EntityMeta meta = EntityMeta.of(entityClass(context));
        List<String> sets = new ArrayList<>();
        boolean timeSet = false;
        for (Map.Entry<String, Object> e : param.getUpdates().entrySet()) {
            String property = meta.property(e.getKey());
            timeSet |= UPDATE_TIME_PROPERTY.equals(property);
            sets.add(quote(meta.column(property)) + " = " + bind(param, e.getValue()));
        }
        if (!timeSet && meta.hasProperty(UPDATE_TIME_PROPERTY)) {
            sets.add(quote(meta.column(UPDATE_TIME_PROPERTY)) + " = " + bind(param, new Date()));
        }
        return "UPDATE " + quote(meta.getTable()) + " SET " + String.join(", ", sets)
                + " WHERE " + conditions(param, new Part(meta, null, null, null), param);
    }

    public static String delete(ProviderContext context, Map<String, Object> args) {
        AbstractFilterParam<?> where = (AbstractFilterParam<?>) args.get(PARAM);
        where.getParams().clear();
        EntityMeta meta = EntityMeta.of(entityClass(context));
        return "DELETE FROM " + quote(meta.getTable()) + " WHERE " + conditions(where, new Part(meta, null, null, null), where);
    }

    /** The mapper's entity class: the first type argument it gives BaseJdbcMapper. */
    private static Class<?> entityClass(ProviderContext context) {
        return ResolvableType.forClass(context.getMapperType()).as(BaseJdbcMapper.class).resolveGeneric(0);
    }

    private static List<Part> parts(ProviderContext context, AbstractQueryFilterParam<?> query) {
        List<Part> parts = new ArrayList<>();
        if (query instanceof EntityQueryParam) {
            EntityQueryParam main = (EntityQueryParam) query;
            parts.add(new Part(EntityMeta.of(main.getEntityClass()), main.getAlias(), main, null));
            for (EntityQueryParam.JoinOn join : main.getJoins()) {
                parts.add(new Part(EntityMeta.of(join.param.getEntityClass()), join.param.getAlias(), join.param, join));
            }
        } else {
            parts.add(new Part(EntityMeta.of(entityClass(context)), "t", query, null));
        }
        return parts;
    }

    private static String selectItem(Part part, AbstractQueryFilterParam.Select select) {
        if (select.field != null) {
            return part.col(select.field) + " AS " + quote(part.meta.property(select.field));
        }
        Matcher m = PLACEHOLDER.matcher(select.expression);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(part.col(m.group(1))));
        }
        m.appendTail(sb);
        return sb + " AS " + quote(select.alias);
    }

    private static String from(List<Part> parts) {
        Part main = parts.get(0);
        StringBuilder sb = new StringBuilder(" FROM ").append(quote(main.meta.getTable())).append(' ').append(main.alias);
        for (Part part : parts.subList(1, parts.size())) {
            sb.append(" INNER JOIN ").append(quote(part.meta.getTable())).append(' ').append(part.alias)
                    .append(" ON ").append(main.col(part.join.leftField)).append(" = ").append(part.col(part.join.rightField));
        }
        return sb.toString();
    }

    /** Each table's conditions in brackets, then is_deleted = 0 for each table that has it. */
    private static String where(List<Part> parts, AbstractFilterParam<?> root) {
        List<String> groups = new ArrayList<>();
        for (Part part : parts) {
            String conditions = conditions(part.param, part, root);
            if (!conditions.isEmpty()) {
                groups.add("(" + conditions + ")");
            }
        }
        for (Part part : parts) {
            if (part.meta.hasProperty(SOFT_DELETE_PROPERTY)) {
                groups.add(part.col(SOFT_DELETE_PROPERTY) + " = 0");
            }
        }
        return groups.isEmpty() ? "" : " WHERE " + String.join(" AND ", groups);
    }

    private static String conditions(AbstractFilterParam<?> param, Part part, AbstractFilterParam<?> root) {
        StringBuilder sb = new StringBuilder();
        boolean needLink = false;
        boolean or = false;
        for (AbstractFilterParam.Condition c : param.getConditions()) {
            if (AbstractFilterParam.OR.equals(c.op)) {
                or = true;
                continue;
            }
            if (AbstractFilterParam.RIGHT.equals(c.op)) {
                sb.append(')');
                needLink = true;
                continue;
            }
            if (needLink) {
                sb.append(or ? " OR " : " AND ");
            }
            or = false;
            if (AbstractFilterParam.LEFT.equals(c.op)) {
                sb.append('(');
                needLink = false;
            } else {
                sb.append(predicate(c, part, root));
                needLink = true;
            }
        }
        return sb.toString();
    }

    private static String predicate(AbstractFilterParam.Condition c, Part part, AbstractFilterParam<?> root) {
        String col = part.col(c.field);
        switch (c.op) {
            case AbstractFilterParam.EQ:
                return c.value == null ? col + " IS NULL" : col + " = " + bind(root, c.value);
            case AbstractFilterParam.NEQ:
                return c.value == null ? col + " IS NOT NULL" : col + " <> " + bind(root, c.value);
            case AbstractFilterParam.IS_NULL:
                return col + " IS NULL";
            case AbstractFilterParam.IN:
            case AbstractFilterParam.NOT_IN:
                Collection<?> values = (Collection<?>) c.value;
                if (values == null || values.isEmpty()) {
                    return AbstractFilterParam.IN.equals(c.op) ? "1 = 0" : "1 = 1";
                }
                List<String> marks = new ArrayList<>();
                for (Object value : values) {
                    marks.add(bind(root, value));
                }
                return col + " " + c.op + " (" + String.join(", ", marks) + ")";
            default:
                return col + " " + c.op + " " + bind(root, c.value);
        }
    }

    private static String bind(AbstractFilterParam<?> root, Object value) {
        String key = "p" + root.getParams().size();
        root.getParams().put(key, value);
        return "#{" + PARAM + ".params." + key + "}";
    }

    private static String quote(String name) {
        return "`" + name + "`";
    }
}
