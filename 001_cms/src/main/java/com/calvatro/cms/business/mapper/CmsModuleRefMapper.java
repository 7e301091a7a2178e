package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsModuleRefPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 模块关联数据库访问层
 *
 *
 */
public interface CmsModuleRefMapper extends BaseJdbcMapper<CmsModuleRefPO, Long> {


}
