/*
 * Asks the search side to refresh its index for CMS modules by sending a message, not by calling
 * it directly. The single-ID form wraps the ID in a list and delegates to the list form, which
 * sends one SEARCH_CACHE_UPDATE message carrying the IDs, the cms_module_id update type and the
 * current company ID.
 */
package com.calvatro.cms.business.soa.facade.search;

import com.google.common.collect.ImmutableList;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cms.business.utils.ProducerUtil;
import com.calvatro.cms.enums.ProducerMqTopicEnum;
import com.calvatro.cms.remote.search.UpdateMessage;
import com.calvatro.cms.remote.search.UpdateType;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RealTimeIndexFacadeImpl implements RealTimeIndexFacade {

    /**
     * 通知模块更新索引
     *
     * @param moduleId 模块ID
     */
    @Override
    public void notifyModuleIndex(Long moduleId) {
        // ImmutableList.of rejects a null element, so a null moduleId fails here before any
        // message is sent.
        notifyModuleIndex(ImmutableList.of(moduleId));
    }

    /**
     * 通知模块更新索引
     *
     * @param moduleIdList 模块ID列表
     */
    @Override
    public void notifyModuleIndex(List<Long> moduleIdList) {
        ProducerUtil.sendMq(ProducerMqTopicEnum.SEARCH_CACHE_UPDATE, new UpdateMessage(moduleIdList, UpdateType.cms_module_id, SystemContext.getCompanyId()));
    }

}
