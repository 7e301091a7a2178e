/*
 * Database access for page records, built on the shared base mapper typed to CmsPagePO with Long
 * ids. It adds a list query driven by a map and a lookup that takes a whole CmsPageDTO but returns
 * only page ids.
 */
package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.po.CmsPagePO;
import com.calvatro.cms.model.vo.CmsPageVO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

import java.util.List;
import java.util.Map;

/**
 * 页面数据库访问层
 *
 *
 */
public interface CmsPageMapper extends BaseJdbcMapper<CmsPagePO, Long> {

    public List<CmsPageVO> listPage(Map<String,Object>  map);

    public List<Long>   getReleasePageId(CmsPageDTO cmsPageDTO);
}
