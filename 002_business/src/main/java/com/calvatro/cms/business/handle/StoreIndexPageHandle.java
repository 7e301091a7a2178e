/*
 * Rebuilds the channel rows of a store index page so that they follow the channel codes and shop
 * ids carried by the page DTO. All existing rows for the page are loaded and flagged unavailable.
 * Each requested channel code is then paired with each requested store that the current user's
 * store list contains and that sells that channel. A match switches its existing row back on, and
 * a pair with no row gets a new one. Inserts run before the batch update of the existing rows,
 * using the channel service inherited from BasePageHandle.
 */
package com.calvatro.cms.business.handle;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calvatro.cms.business.service.MerchantManage;
import com.calvatro.cms.constants.CmsConstants;
import com.calvatro.cms.enums.CmsPageChannelStatusEnum;
import com.calvatro.cms.model.dto.CmsPageChannelDTO;
import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.vo.CmsPageChannelVO;
import com.calvatro.project.support.base.db.Q;
import com.calvatro.user.client.model.dto.AuthStoreDTO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class StoreIndexPageHandle extends BasePageHandle{

    @Resource
    private MerchantManage merchantManage;

    @Override
    protected void savePageChannel(CmsPageDTO pageDTO) {
        // Rows are keyed by the channel alone when shopId is null, otherwise by channel plus
        // shopId, so channel "APP" with shop 12 gives "APP12". The lookup below only ever builds
        // the second form, so rows with no shop stay unavailable.
        Map<String,CmsPageChannelVO> existChannelMap = Maps.newHashMap();
        List<CmsPageChannelVO> existChannelList = getCmsPageChannelService().list(new Q().eq("pageId",pageDTO.getId()));
        if (CollectionUtils.isNotEmpty(existChannelList)){
            for (CmsPageChannelVO existChannel : existChannelList) {
                // Every existing row starts as unavailable and only rows matched below are set
                // back, so a dropped channel or store disables its row instead of deleting it.
                existChannel.setIsAvailable(CmsConstants.NO);
                String key = existChannel.getShopId() == null ? existChannel.getChannel() : existChannel.getChannel() + existChannel.getShopId();
                existChannelMap.put(key,existChannel);
            }
        }

        List<String> channelCodeList = pageDTO.getChannelCodeList();
        List<Long> shopIdList = pageDTO.getShopIdList();
        List<AuthStoreDTO> storeList = Lists.newArrayList();
        // With no shop ids, storeList stays empty and no pair is formed. If channel codes were
        // given, every existing row is then written back as unavailable.
        if (CollectionUtils.isNotEmpty(shopIdList)){
            List<AuthStoreDTO> userStoreList = merchantManage.queryUserStoreList();
            // Keeps only stores that are both in the user's list and requested, so a requested
            // shop id missing from the user's list is ignored.
            storeList = userStoreList.stream().filter(i -> shopIdList.contains(i.getStoreId())).collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(channelCodeList)){
            List<CmsPageChannelDTO> addChannelList = Lists.newArrayList();
            for (String channelCode : channelCodeList) {
                if (CollectionUtils.isNotEmpty(storeList)){
                    for (AuthStoreDTO store : storeList) {
                        //渠道编码不在对应仓库的可售渠道里，不插入或更新cms_page_channel表
                        if (!store.getChannelCodes().contains(channelCode)){
                            continue;
                        }
                        // The key is built the same way as the map keys, for example channel "APP"
                        // and store 12 look up "APP12".
                        CmsPageChannelVO existChannel = existChannelMap.get(channelCode + store.getStoreId());
                        if (existChannel == null){
                            // A missing channel and store pair becomes a new row in
                            // waiting-release status.
                            addChannelList.add(getDefaultChannel(pageDTO.getId(), channelCode, store.getStoreId(), pageDTO.getType()));
                        }else {
                            existChannel.setIsAvailable(CmsConstants.YES);
                        }
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(addChannelList)){
                getCmsPageChannelService().batchAddWithTx(addChannelList);
            }
            // The existing rows are written only when channelCodeList is non-empty; otherwise
            // their in-memory unavailable flag is never saved. The update covers every existing
            // row, matched or not, and writes isAvailable and shopId.
            if (CollectionUtils.isNotEmpty(existChannelList)){
                getCmsPageChannelService().batchUpdateFieldsByIdWithTx(existChannelList, "isAvailable", "shopId");
            }
        }


    }

    /**
     * Builds a new row for one page, channel and shop, already available and in waiting-release
     * status.
     */
    private CmsPageChannelDTO getDefaultChannel(Long pageId, String channelCode, Long shopId, Integer pageType) {
        CmsPageChannelDTO channel = new CmsPageChannelDTO();
        channel.setPageId(pageId);
        channel.setShopId(shopId);
        channel.setChannel(channelCode);
        channel.setStatus(CmsPageChannelStatusEnum.WAIT_RELEASE.getCode());
        channel.setPageType(pageType);
        channel.setIsAvailable(CmsConstants.YES);
        return channel;
    }

}
