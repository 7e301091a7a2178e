/*
 * Fixed cache capacities that rise from 10 to 10000 and are read through getSize().
 */
package com.calvatro.cms.enums;

public enum CacheSizeEnum {
	MIN(10),
	SMALL(100),
	NORMAL(500),
	LARGE(2000),
	MAX(10000);
	
	private int size;
	
	CacheSizeEnum(int size) {
		this.size = size;
	}
	
	public int getSize() {
		return size;
	} 
}
