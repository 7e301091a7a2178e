package com.calvatro.cms.business.mapper;

import com.calvatro.cms.model.po.ImageMaterialPO;
import com.calvatro.db.mybatis.BaseJdbcMapper;

/**
 * 图片素材数据库访问层
 *
 *
 */
public interface ImageMaterialMapper extends BaseJdbcMapper<ImageMaterialPO, Long> {


}
