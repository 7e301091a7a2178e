/*
 * Stand-in for the maker's framework: the generic entity service every CMS service interface
 * extends (reads return VOs, writes take any IEntity and copy it to the PO by property name).
 */
package com.calvatro.project.base;

import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

public interface IBaseService<KEY, PO, DTO, VO, PQ extends PageQueryArgs, Q extends QueryArgs> {

    /** The row with this id, or null. */
    VO getById(KEY id);

    PO getPOById(KEY id);

    /** The first matching row, or null. */
    VO get(AbstractQueryFilterParam<?> query);

    boolean exists(AbstractQueryFilterParam<?> query);

    List<VO> list(AbstractQueryFilterParam<?> query);

    List<PO> listPO(AbstractQueryFilterParam<?> query);

    /** Each filter becomes a condition (a list: in, a value: eq); paged by page/limit. */
    PageVO<VO> listPage(PQ args);

    /** Page pageNo (from 1) of pageSize rows. */
    PageVO<VO> listPage(AbstractQueryFilterParam<?> query, Integer pageNo, Integer pageSize);

    /** Inserts and returns the generated id, which is also set on the given object. */
    KEY addWithTx(DTO dto);

    int batchAddWithTx(List<? extends DTO> list);

    /** Updates the non-null fields of the row with the object's id. */
    int updateWithTx(DTO dto);

    /** Updates the non-null fields of the rows whose builder's fields equal the object's values. */
    int updateWithTx(DTO dto, UpdateParamBuilder builder);

    int batchUpdateWithTx(List<? extends DTO> list);

    /** Writes exactly the named fields, nulls included, to the row with the object's id. */
    int updateFieldsByIdWithTx(DTO dto, String... fields);

    int batchUpdateFieldsByIdWithTx(List<? extends DTO> list, String... fields);

    int updateFieldsByParamWithTx(UpdateFieldParam param);

    /** Removes the row (a physical delete). */
    int deleteWithTx(KEY id);

    int deletesWithTx(KEY[] ids);

    int deletesWithTx(WhereParam where);
}
