/*
 * Business exception carrying an ICodeMessage for localized text; the varargs constructor also
 * attaches message parameters through withParams.
 */
package com.calvatro.cms.business.exception;

import com.calvatro.project.exception.I18nException;
import com.calvatro.project.message.ICodeMessage;

public class CmsException extends I18nException {
	private static final long serialVersionUID = 4583854550023756412L;

	public CmsException(ICodeMessage codeMsg) {
		super(codeMsg);
	}
	
	public CmsException(ICodeMessage codeMsg, Object... params) {
		super(codeMsg);
		this.withParams(params);
	}
}
