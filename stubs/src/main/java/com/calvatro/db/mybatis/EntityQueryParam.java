/*
 * Stand-in for the maker's persistence framework: a query on a named entity class under a table
 * alias, which can be joined to another such query.
 */
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.List;

/**
 * The conditions, selected properties and order of a joined query count as well: for
 * {@code pc.join(p).on("pageId", "id")} the statement reads
 * {@code ... FROM cms_page_channel pc INNER JOIN cms_page p ON pc.page_id = p.id WHERE (pc conditions) AND (p conditions)}.
 */
public class EntityQueryParam extends AbstractQueryFilterParam<EntityQueryParam> {

    /** A joined query and the properties that link it. */
    public final class Join {
        private final EntityQueryParam other;

        Join(EntityQueryParam other) {
            this.other = other;
        }

        /** Joins on this query's leftField = the joined query's rightField. */
        public EntityQueryParam on(String leftField, String rightField) {
            joins.add(new JoinOn(other, leftField, rightField));
            return EntityQueryParam.this;
        }
    }

    static final class JoinOn {
        final EntityQueryParam param;
        final String leftField;
        final String rightField;

        JoinOn(EntityQueryParam param, String leftField, String rightField) {
            this.param = param;
            this.leftField = leftField;
            this.rightField = rightField;
        }
    }

    private final Class<?> entityClass;

    private final String alias;

    private final List<JoinOn> joins = new ArrayList<>();

    public EntityQueryParam(Class<?> entityClass, String alias) {
        this.entityClass = entityClass;
        this.alias = alias;
    }

    public Join join(EntityQueryParam other) {
        return new Join(other);
    }

    Class<?> getEntityClass() {
        return entityClass;
    }

    String getAlias() {
        return alias;
    }

    List<JoinOn> getJoins() {
        return joins;
    }
}
