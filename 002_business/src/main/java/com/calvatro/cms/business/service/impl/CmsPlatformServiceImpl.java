/*
 * Reads and writes the platform links of a CMS object, identified by the pair objId and objType. A
 * read returns an empty list when either key is null or no rows match. A write parses a
 * comma-separated list of platform codes and validates every one against CmsPlatformEnum. It then
 * removes duplicates and inserts one row per distinct platform, stamped with the company id and
 * the creating user from the current context.
 */
package com.calvatro.cms.business.service.impl;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.enums.CmsPlatformEnum;
import com.calvatro.cms.business.mapper.CmsPlatformMapper;
import com.calvatro.cms.business.service.CmsPlatformService;
import com.calvatro.cms.model.po.CmsPlatformPO;
import com.calvatro.cms.model.vo.CmsPlatformVO;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.project.support.base.service.OdyEntityService;
import com.calvatro.user.client.api.UserContainer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class CmsPlatformServiceImpl extends OdyEntityService<CmsPlatformPO, CmsPlatformVO, PageQueryArgs, QueryArgs, CmsPlatformMapper> implements CmsPlatformService {

    @Resource
    private CmsPlatformMapper mapper;

    @Override
    protected CmsPlatformMapper getMapper() {
        return mapper;
    }

    @Override
    public List<CmsPlatformVO> getCmsPlatformInfo(Long objId, Integer objType) throws Exception {
        if (objId == null || objType == null) {
            if (logger.isWarnEnabled()) {
                logger.info("CmsPlatformReadManageImpl.getCmsPlatformInfo param is null,objId {},objType {},companyId {}", objId,
                        objType);
            }
            return Collections.emptyList();
        }
        // selectAll loads every column of the matching rows.
        List<CmsPlatformVO> cmsPlatformList = list(new Q().eq("objId", objId).eq("objType", objType).selectAll());
        if (CollectionUtils.isEmpty(cmsPlatformList)) {
            return Collections.emptyList();
        }
        return cmsPlatformList;
    }

    @Override
    public void insertCmsPagePlatformsWithTx(Integer objType, Long objId, String platforms) {
        if (objId == null || objType == null || platforms == null) {
            logger.info("CmsPlatformWriteManageImpl.insertCmsPagePlatformsWithTx param is null,objId {},objType {},platform {}", objId, objType, platforms);
            throw OdyExceptionFactory.businessException("110025");
        }
        Set<Integer> platformSet = new HashSet<Integer>();
        // All tokens are validated before any insert, so one bad code anywhere inserts nothing. A
        // non-numeric token, an empty string or a token with spaces makes Long.parseLong throw
        // NumberFormatException instead of the business error.
        for (String platformStr : platforms.split(",")) {
            long platformLong = Long.parseLong(platformStr);
            if (!CmsPlatformEnum.isValidPlatform(platformLong)) {
                logger.info("CmsPlatformWriteManageImpl.insertCmsPagePlatforms param is unvalid: platforms {}", platforms);
                throw OdyExceptionFactory.businessException("110026");
            }
            platformSet.add(Integer.valueOf(platformStr));
        }
        // HashSet iteration order is unrelated to the input order, so rows may be inserted in any
        // order.
        for (Integer platform : platformSet) {
            CmsPlatformVO cmsPlatform = new CmsPlatformVO();
            cmsPlatform.setObjType(objType);
            cmsPlatform.setObjId(objId);
            cmsPlatform.setPlatform(platform);
            cmsPlatform.setCompanyId(SystemContext.getCompanyId());
            // The creating user is taken from the current user context, and the company from the
            // system context.
            cmsPlatform.setCreateUserid(UserContainer.getUserInfo().getUserId());
            cmsPlatform.init();
            addWithTx(cmsPlatform);
        }
    }

}
