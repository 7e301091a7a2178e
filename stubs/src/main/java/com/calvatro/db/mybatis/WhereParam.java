/*
 * Stand-in for the maker's persistence framework: conditions of a delete.
 */
package com.calvatro.db.mybatis;

public class WhereParam extends AbstractFilterParam<WhereParam> {
}
