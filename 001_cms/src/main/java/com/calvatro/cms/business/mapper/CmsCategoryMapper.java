/*
 * Database access for category records, built on the shared base mapper typed to CmsCategoryPO
 * with Long ids, plus one list query driven by a map.
 */
package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.CmsCategoryPO;
import com.calvatro.cms.model.vo.CmsCategoryVO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

import java.util.List;
import java.util.Map;

/**
 * 栏目数据库访问层
 *
 *
 */
public interface CmsCategoryMapper extends BaseJdbcMapper<CmsCategoryPO, Long> {

    List<CmsCategoryVO> listCategory(Map<String,Object> map);
}
