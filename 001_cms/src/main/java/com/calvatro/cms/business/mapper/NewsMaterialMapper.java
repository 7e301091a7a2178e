package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.NewsMaterialPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 图文素材数据库访问层
 *
 *
 */
public interface NewsMaterialMapper extends BaseJdbcMapper<NewsMaterialPO, Long> {

}
