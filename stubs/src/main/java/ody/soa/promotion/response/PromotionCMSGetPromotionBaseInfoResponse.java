/*
 * Stand-in: promotion-system SOA response (base information of a promotion).
 */
package ody.soa.promotion.response;

import java.util.Date;
import java.util.List;

public class PromotionCMSGetPromotionBaseInfoResponse {

    private Long id;

    private String title;

    private Integer promType;

    private Integer status;

    private Date startTime;

    private Date endTime;

    private List<Integer> promPlatformList;

    private Integer joinType;

    private Integer userScope;

    private String iconText;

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

    public Integer getPromType() {
        return promType;
    }

    public void setPromType(Integer promType) {
        this.promType = promType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<Integer> getPromPlatformList() {
        return promPlatformList;
    }

    public void setPromPlatformList(List<Integer> promPlatformList) {
        this.promPlatformList = promPlatformList;
    }

    public Integer getJoinType() {
        return joinType;
    }

    public void setJoinType(Integer joinType) {
        this.joinType = joinType;
    }

    public Integer getUserScope() {
        return userScope;
    }

    public void setUserScope(Integer userScope) {
        this.userScope = userScope;
    }

    public String getIconText() {
        return iconText;
    }

    public void setIconText(String iconText) {
        this.iconText = iconText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
