/*
 * Stand-in for the maker's persistence framework: the generic MyBatis mapper. Every statement is
 * built by JdbcSqlProvider from the entity class T (this interface's first type argument on the
 * project's mapper) and the condition object.
 */
package com.calvatro.db.mybatis;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

import java.util.List;

/**
 * Reads leave out soft-deleted rows (is_deleted = 0 when the entity has that column); writes
 * touch exactly the rows their conditions name.
 */
public interface BaseJdbcMapper<T, ID> {

    /** The first matching row, or null. */
    @SelectProvider(type = JdbcSqlProvider.class, method = "get")
    T get(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    @SelectProvider(type = JdbcSqlProvider.class, method = "list")
    List<T> list(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    /** Number of matching rows (the selected properties do not matter). */
    @SelectProvider(type = JdbcSqlProvider.class, method = "count")
    Integer count(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    /** First selected column of the first matching row, or null. */
    @SelectProvider(type = JdbcSqlProvider.class, method = "get")
    Integer getForInteger(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    @SelectProvider(type = JdbcSqlProvider.class, method = "get")
    Long getForLong(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    @SelectProvider(type = JdbcSqlProvider.class, method = "get")
    String getForString(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    /** First selected column of every matching row. */
    @SelectProvider(type = JdbcSqlProvider.class, method = "list")
    List<Long> listForLong(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    @SelectProvider(type = JdbcSqlProvider.class, method = "list")
    List<String> listForString(@Param(JdbcSqlProvider.PARAM) AbstractQueryFilterParam<?> query);

    /** Inserts the non-null columns; the generated id is written to the entity's id. */
    @InsertProvider(type = JdbcSqlProvider.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
    int insert(T entity);

    /** Sets the named fields (null writes NULL) on the rows matching the conditions. */
    @UpdateProvider(type = JdbcSqlProvider.class, method = "update")
    int updateField(@Param(JdbcSqlProvider.PARAM) UpdateFieldParam param);

    /** Removes the rows matching the conditions (a physical delete). */
    @DeleteProvider(type = JdbcSqlProvider.class, method = "delete")
    int delete(@Param(JdbcSqlProvider.PARAM) AbstractFilterParam<?> where);
}
