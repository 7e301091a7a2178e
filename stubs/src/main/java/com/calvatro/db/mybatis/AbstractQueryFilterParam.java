/*
 * Stand-in for the maker's persistence framework: a query, i.e. conditions plus the selected
 * columns and the order.
 */
package com.calvatro.db.mybatis;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractQueryFilterParam<T extends AbstractQueryFilterParam<T>> extends AbstractFilterParam<T> {

    /** One selected item: a property, or an expression with ${property} placeholders and an alias. */
    static final class Select {
        final String field;
        final String expression;
        final String alias;

        Select(String field, String expression, String alias) {
            this.field = field;
            this.expression = expression;
            this.alias = alias;
        }
    }

    /** One ORDER BY item. */
    static final class Order {
        final String field;
        final boolean asc;

        Order(String field, boolean asc) {
            this.field = field;
            this.asc = asc;
        }
    }

    /** Empty means every column of the entity. */
    private final List<Select> selects = new ArrayList<>();

    private final List<Order> orders = new ArrayList<>();

    /** Selects these properties only; the other properties of the rows stay null. */
    public T select(String... fields) {
        for (String field : fields) {
            selects.add(new Select(field, null, null));
        }
        return self();
    }

    /**
     * Selects an expression under an alias, e.g. select("max(${sortValue})", "maxSortValue");
     * each ${property} becomes its column. Without a placeholder both arguments are properties.
     */
    public T select(String expression, String alias) {
        if (!expression.contains("${")) {
            return select(new String[] {expression, alias});
        }
        selects.add(new Select(null, expression, alias));
        return self();
    }

    /** Back to every column of the entity. */
    public T selectAll() {
        selects.clear();
        return self();
    }

    public T asc(String field) {
        orders.add(new Order(field, true));
        return self();
    }

    public T desc(String field) {
        orders.add(new Order(field, false));
        return self();
    }

    List<Select> getSelects() {
        return selects;
    }

    List<Order> getOrders() {
        return orders;
    }
}
