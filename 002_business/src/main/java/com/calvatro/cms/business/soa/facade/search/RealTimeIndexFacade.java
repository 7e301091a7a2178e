package com.calvatro.cms.business.soa.facade.search;

import java.util.List;

/**
 * Asks the search side to refresh its index for CMS modules.
 */
public interface RealTimeIndexFacade {

    /**
     * 通知模块更新索引
     *
     * @param moduleId 模块ID
     */
    void notifyModuleIndex(Long moduleId);

    /**
     * 通知模块更新索引
     *
     * @param moduleIdList 模块ID列表
     */
    void notifyModuleIndex(List<Long> moduleIdList);

}
