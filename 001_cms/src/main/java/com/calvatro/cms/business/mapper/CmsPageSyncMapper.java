package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsPageSyncPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 页面同步数据库访问层
 *
 *
 */
public interface CmsPageSyncMapper extends BaseJdbcMapper<CmsPageSyncPO, Long> {


}
