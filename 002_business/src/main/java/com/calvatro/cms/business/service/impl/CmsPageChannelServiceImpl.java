/*
 * Gives CRUD and query access to page-channel records through the inherited entity service; the
 * only code here passes the base class its injected mapper.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cms.business.mapper.CmsPageChannelMapper;
import com.calvatro.cms.business.service.CmsPageChannelService;
import com.calvatro.cms.model.po.CmsPageChannelPO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CmsPageChannelServiceImpl extends OdyEntityService<CmsPageChannelPO, CmsPageChannelVO, PageQueryArgs, QueryArgs, CmsPageChannelMapper> implements CmsPageChannelService {
    @Resource
    private CmsPageChannelMapper mapper;

    /**
     * The base entity service gets its mapper for all inherited database operations from this
     * method.
     */
    @Override
    protected CmsPageChannelMapper getMapper() {
        return mapper;
    }
}
