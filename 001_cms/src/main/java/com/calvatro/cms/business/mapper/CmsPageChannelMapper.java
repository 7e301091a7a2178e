package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsPageChannelPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 页面渠道数据库访问层
 *
 *
 */
public interface CmsPageChannelMapper extends BaseJdbcMapper<CmsPageChannelPO, Long> {


}
