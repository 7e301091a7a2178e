/*
 * Gives CRUD and query access to image-material records through the inherited entity service; the
 * only code here supplies the base class with its injected mapper.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.cms.business.mapper.ImageMaterialMapper;
import com.calvatro.cms.business.service.ImageMaterialService;
import com.calvatro.cms.model.po.ImageMaterialPO;
import com.calvatro.cms.model.vo.ImageMaterialVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ImageMaterialServiceImpl extends OdyEntityService<ImageMaterialPO, ImageMaterialVO, PageQueryArgs, QueryArgs, ImageMaterialMapper> implements ImageMaterialService {
    @Resource
    private ImageMaterialMapper mapper;

    /**
     * Every inherited database operation of the base service goes through the mapper returned
     * here.
     */
    @Override
    protected ImageMaterialMapper getMapper() {
        return mapper;
    }
}
