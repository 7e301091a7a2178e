package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsTemplatePO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 模板数据库访问层
 *
 *
 */
public interface CmsTemplateMapper extends BaseJdbcMapper<CmsTemplatePO, Long> {


}
