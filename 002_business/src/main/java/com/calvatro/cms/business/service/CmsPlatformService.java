/*
 * Contract for the platforms an object is published to, on top of the generic IBaseService for
 * platforms.
 */
package com.calvatro.cms.business.service;

import com.calvatro.cms.model.po.CmsPlatformPO;
import com.calvatro.cms.model.vo.CmsPlatformVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

/**
 * Stored form is CmsPlatformPO and returned form is CmsPlatformVO.
 */
public interface CmsPlatformService extends IBaseService<Long, CmsPlatformPO, IEntity, CmsPlatformVO, PageQueryArgs, QueryArgs> {

    /**
     * Looks up an object's platforms by its id and type. It declares a checked Exception that
     * callers must handle.
     */
    List<CmsPlatformVO> getCmsPlatformInfo(Long objId, Integer objType) throws Exception;

    /**
     * platforms arrives as one string, not a list.
     */
    void insertCmsPagePlatformsWithTx(Integer objType, Long objId, String platforms);

}
