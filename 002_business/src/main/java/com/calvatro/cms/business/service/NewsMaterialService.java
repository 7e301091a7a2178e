/*
 * Declares the news material service, which only inherits the generic base operations over
 * Long-keyed news material records and adds no methods of its own.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.NewsMaterialPO;
import com.calvatro.cms.model.vo.NewsMaterialVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface NewsMaterialService extends IBaseService<Long, NewsMaterialPO, IEntity, NewsMaterialVO, PageQueryArgs, QueryArgs> {

}
