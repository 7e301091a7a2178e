/*
 * Stand-in for the maker's persistence framework: a query on the mapper's own entity.
 */
package com.calvatro.db.mybatis;

public class QueryParam extends AbstractQueryFilterParam<QueryParam> {
}
