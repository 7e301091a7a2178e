package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.CmsPageChannelPO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * 页面渠道表
 *
 */
public interface CmsPageChannelService extends IBaseService<Long, CmsPageChannelPO, IEntity, CmsPageChannelVO, PageQueryArgs, QueryArgs> {

}
