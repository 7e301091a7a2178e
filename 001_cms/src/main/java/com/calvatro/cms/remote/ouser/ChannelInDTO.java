/*
 * Query filter for channels: a channel code string, an online flag string, a list of service types
 * and a company id, each nullable and passed through unchanged by its accessors.
 */
package com.calvatro.cms.remote.ouser;

import java.io.Serializable;
import java.util.List;

/**
 * 渠道查询条件
 */
public class ChannelInDTO implements Serializable {

	private static final long serialVersionUID = -2918948930565748095L;

	/**
	 * 渠道code
	 */
	private String channelCodeList;

	/**
	 * 是否在线
	 */
	private String onOrOffLine;
	/**
	 * 服务类型
	 */
	private List<String> channelMode;

	/**
	 * 公司Id
	 */
	private Long companyId;

	/**
	 * Holds a single String rather than a List, unlike channelMode.
	 */
	public String getChannelCodeList() {
		return channelCodeList;
	}

	public void setChannelCodeList(String channelCodeList) {
		this.channelCodeList = channelCodeList;
	}

	public String getOnOrOffLine() {
		return onOrOffLine;
	}

	public void setOnOrOffLine(String onOrOffLine) {
		this.onOrOffLine = onOrOffLine;
	}

	public List<String> getChannelMode() {
		return channelMode;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through this object.
	 */
	public void setChannelMode(List<String> channelMode) {
		this.channelMode = channelMode;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}
}
