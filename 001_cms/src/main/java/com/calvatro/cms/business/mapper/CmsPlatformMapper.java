package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsPlatformPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 平台数据库访问层
 *
 *
 */
public interface CmsPlatformMapper extends BaseJdbcMapper<CmsPlatformPO, Long> {


}
