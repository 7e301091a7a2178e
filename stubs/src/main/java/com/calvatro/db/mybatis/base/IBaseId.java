/*
 * Stand-in for the maker's persistence framework: an entity or DTO that carries an id.
 */
package com.calvatro.db.mybatis.base;

public interface IBaseId<T> {

    T getId();

    void setId(T id);
}
