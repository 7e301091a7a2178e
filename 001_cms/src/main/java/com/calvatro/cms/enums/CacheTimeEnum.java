package com.calvatro.cms.enums;

/**
 * Local cache times in seconds: NORMAL is used as the expiry, SHORT as the refresh interval,
 * so SHORT must stay below NORMAL.
 */
public enum CacheTimeEnum {
	SHORT(60),
	NORMAL(300);

	private int seconds;

	CacheTimeEnum(int seconds) {
		this.seconds = seconds;
	}

	public int getSeconds() {
		return seconds;
	}
}
