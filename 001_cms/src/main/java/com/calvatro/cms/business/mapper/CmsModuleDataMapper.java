package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsModuleDataPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 模块数据数据库访问层
 *
 *
 */
public interface CmsModuleDataMapper extends BaseJdbcMapper<CmsModuleDataPO, Long> {


}
