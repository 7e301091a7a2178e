package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsModulePO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 模块数据库访问层
 *
 *
 */
public interface CmsModuleMapper extends BaseJdbcMapper<CmsModulePO, Long> {


}
