/*
 * Stand-in for the maker's persistence framework: the where-conditions of a generated statement.
 */
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conditions name entity properties (camelCase, or a column name such as "is_deleted"); the
 * statement provider checks them against the entity and turns them into columns. Consecutive
 * conditions are joined with AND; {@link #or()} joins the next one with OR, and
 * {@link #leftBracket()}/{@link #rightBracket()} group them. Values are always bound as
 * statement parameters.
 */
public abstract class AbstractFilterParam<T extends AbstractFilterParam<T>> {

    static final String EQ = "=";
    static final String NEQ = "<>";
    static final String IN = "IN";
    static final String NOT_IN = "NOT IN";
    static final String LIKE = "LIKE";
    static final String LTE = "<=";
    static final String GTE = ">=";
    static final String IS_NULL = "IS NULL";
    static final String LEFT = "(";
    static final String RIGHT = ")";
    static final String OR = "OR";

    /** One condition, or a bracket or OR token. */
    static final class Condition {
        final String op;
        final String field;
        final Object value;

        Condition(String op, String field, Object value) {
            this.op = op;
            this.field = field;
            this.value = value;
        }
    }

    private final List<Condition> conditions = new ArrayList<>();

    /** The bound values, filled by the statement provider when it writes the SQL. */
    private final Map<String, Object> params = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    private T add(String op, String field, Object value) {
        conditions.add(new Condition(op, field, value));
        return self();
    }

    /** field = value; a null value means IS NULL. */
    public T eq(String field, Object value) {
        return add(EQ, field, value);
    }

    /** field <> value; a null value means IS NOT NULL. */
    public T neq(String field, Object value) {
        return add(NEQ, field, value);
    }

    /** field IN (values); an empty collection matches nothing. */
    public T in(String field, Collection<?> values) {
        return add(IN, field, values);
    }

    /** field NOT IN (values); an empty collection excludes nothing. */
    public T notIn(String field, Collection<?> values) {
        return add(NOT_IN, field, values);
    }

    public T notIn(String field, Object[] values) {
        return add(NOT_IN, field, values == null ? null : Arrays.asList(values));
    }

    /** field contains the text. */
    public T like(String field, String value) {
        return add(LIKE, field, "%" + value + "%");
    }

    /** field starts with the text. */
    public T likePrefix(String field, String value) {
        return add(LIKE, field, value + "%");
    }

    public T lte(String field, Object value) {
        return add(LTE, field, value);
    }

    public T gte(String field, Object value) {
        return add(GTE, field, value);
    }

    /** field IS NULL. */
    public T nvl(String field) {
        return add(IS_NULL, field, null);
    }

    public T leftBracket() {
        return add(LEFT, null, null);
    }

    /** Joins the next condition or bracket with OR instead of AND. */
    public T or() {
        return add(OR, null, null);
    }

    public T rightBracket() {
        return add(RIGHT, null, null);
    }

    List<Condition> getConditions() {
        return conditions;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
