/*
 * Gives CRUD and query access to page-sync records through the inherited entity service, whose
 * methods do all the work using the mapper returned here.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cms.business.mapper.CmsPageSyncMapper;
import com.calvatro.cms.business.service.CmsPageSyncService;
import com.calvatro.cms.model.po.CmsPageSyncPO;
import com.calvatro.cms.model.vo.CmsPageSyncVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CmsPageSyncServiceImpl extends OdyEntityService<CmsPageSyncPO, CmsPageSyncVO, PageQueryArgs, QueryArgs, CmsPageSyncMapper> implements CmsPageSyncService {
    @Resource
    private CmsPageSyncMapper mapper;

    /**
     * The base class calls this to obtain its mapper for every inherited operation.
     */
    @Override
    protected CmsPageSyncMapper getMapper() {
        return mapper;
    }
}
