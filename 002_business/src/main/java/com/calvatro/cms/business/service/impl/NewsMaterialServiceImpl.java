/*
 * Service for the article material library. It plugs the injected NewsMaterialMapper into the
 * generic OdyEntityService base, which is typed over the material PO and VO with the standard page
 * and query argument types.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cms.business.mapper.NewsMaterialMapper;
import com.calvatro.cms.business.service.NewsMaterialService;
import com.calvatro.cms.model.po.NewsMaterialPO;
import com.calvatro.cms.model.vo.NewsMaterialVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 文章素材库
 */
@Service
public class NewsMaterialServiceImpl extends OdyEntityService<NewsMaterialPO, NewsMaterialVO, PageQueryArgs, QueryArgs,NewsMaterialMapper>
		implements NewsMaterialService {

	@Resource
	private NewsMaterialMapper mapper;

	/**
	 * Hook through which the inherited OdyEntityService operations reach the mapper; it returns
	 * the injected mapper field.
	 */
	@Override
	protected NewsMaterialMapper getMapper() {
		return mapper;
	}
}
