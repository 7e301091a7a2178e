package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.CmsPageSyncPO;
import com.calvatro.cms.model.vo.CmsPageSyncVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

/**
 * 用于records包下的CmsPageSyncRecord
 * 对页面发布后的静态页面数据推送后的信息进行记录
 * 1、可根据这些信息对失败的页面数据数据同步错误进行重新推送（或其他主动更新方式）
 */
public interface CmsPageSyncService extends IBaseService<Long, CmsPageSyncPO, IEntity, CmsPageSyncVO, PageQueryArgs, QueryArgs> {

}
