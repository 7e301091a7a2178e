/*
 * Serializable holder pairing a cache name with an arbitrary cached object; subclasses such as
 * MerchantProductPriceDTO inherit both fields and their accessors.
 */
package com.calvatro.cms.remote.global;

import java.io.Serializable;

public class CacheStack  implements Serializable {

	/**
	 * 缓存的名字
	 */
	private String cacheName;

	/**
	 * 缓存的对象
	 */
	private Object object;

	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
