/*
 * Declares the image material service, which only inherits the generic base operations over
 * Long-keyed image material records and adds no methods of its own.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.ImageMaterialPO;
import com.calvatro.cms.model.vo.ImageMaterialVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface ImageMaterialService extends IBaseService<Long, ImageMaterialPO, IEntity, ImageMaterialVO, PageQueryArgs, QueryArgs> {

}
