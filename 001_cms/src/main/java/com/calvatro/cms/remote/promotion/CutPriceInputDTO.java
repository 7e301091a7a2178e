/*
 * Query parameters for a paged search of cut-price activities. Paging comes from Pagination, and
 * filtering uses an id list, a title, a rule flag and channel codes.
 */
package com.calvatro.cms.remote.promotion;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure, and any field
 * or method change alters it.
 */
public class CutPriceInputDTO extends Pagination implements Serializable {
    /**
     * 分享砍价活动id集合
     */
    private List<Long> cutPriceIdList;
    /**
     * 活动名称
     */
    private String activityTitle;
    /**
     * 是否规则
     */
    private Boolean isRule = false;
    /**
     * 渠道
     */
    private List<String> channelCodes;

    public List<Long> getCutPriceIdList() {
        return cutPriceIdList;
    }

    public void setCutPriceIdList(List<Long> cutPriceIdList) {
        this.cutPriceIdList = cutPriceIdList;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * Because the accessors are getRule and setRule, the bean property is named rule, not isRule,
     * which matters to anything that binds by name.
     */
    public Boolean getRule() {
        return isRule;
    }

    public void setRule(Boolean rule) {
        isRule = rule;
    }

    public List<String> getChannelCodes() {
        return channelCodes;
    }

    public void setChannelCodes(List<String> channelCodes) {
        this.channelCodes = channelCodes;
    }


}
