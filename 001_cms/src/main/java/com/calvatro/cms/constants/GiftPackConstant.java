/*
 * Status codes 0 to 4 for gift packs, kept as plain int compile-time constants so they can serve
 * as switch case labels.
 */
package com.calvatro.cms.constants;

import com.calvatro.constant.AbstractConstant;

public class GiftPackConstant extends AbstractConstant {
	public static final int STATUS_CREATE = 0;
	public static final int STATUS_WAITING_APPROVAL = 1;
	public static final int STATUS_APPROVED = 2;
	public static final int STATUS_REJECTED = 3;
	public static final int STATUS_IN_PROGRESS = 4;
	
}
