/*
 * Serializable bean for the base details of one promotion: id, title, numeric type, time window,
 * status, icon, and four text fields. Filling the bean by name sets the numeric and date fields,
 * and a later step replaces the four text fields with labels. The numeric promType and the text
 * promotionType therefore sit side by side and hold different kinds of value.
 */
package com.calvatro.cms.remote.promotion;

import java.io.Serializable;
import java.util.Date;

/**
 * 促销活动基本信息
 * Filled by name from the promotion base info of the promotion service; promPlatform, joinType,
 * userScope and promotionType then hold display labels. It is cached, hence Serializable.
 */
public class PromotionVO implements Serializable {

    private static final long serialVersionUID = 984869945714317964L;

    /**
     * 促销活动id
     */
    private Long id;

    /**
     * 促销活动名称
     */
    private String title;

    /**
     * 促销类型
     */
    private Integer promType;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 促销平台名称
     */
    private String promPlatform;

    /**
     * 参与方式
     */
    private String joinType;

    /**
     * 用户范围
     */
    private String userScope;

    /**
     * 促销类型名称
     */
    private String promotionType;

    /**
     * 促销图标
     */
    private String iconUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The numeric code, as copied from the promotion service. The human-readable name is kept
     * separately in getPromotionType.
     */
    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so changing the result also changes
     * this promotion's start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Stores the caller's Date by reference, not as a copy. Later changes to that Date therefore
     * move this promotion's start time too.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * After the label step this holds display text, not a code, so it should not be fed back into
     * a lookup that expects the raw value.
     */
    public String getPromPlatform() {
        return promPlatform;
    }

    public void setPromPlatform(String promPlatform) {
        this.promPlatform = promPlatform;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getUserScope() {
        return userScope;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
