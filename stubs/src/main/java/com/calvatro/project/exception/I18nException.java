/*
 * Stand-in for the maker's coded exception (not served by any registry): carries an ICodeMessage; the
 * exception handler answers with its code, and with its message key resolved through Messages, the
 * parameters appended.
 */
package com.calvatro.project.exception;

import com.calvatro.project.message.ICodeMessage;
import com.calvatro.project.message.Messages;

import java.util.Arrays;

public class I18nException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ICodeMessage codeMessage;
    private Object[] params = new Object[0];

    public I18nException(ICodeMessage codeMessage) {
        super(codeMessage.getMessage());
        this.codeMessage = codeMessage;
    }

    public I18nException withParams(Object... params) {
        this.params = params;
        return this;
    }

    public String getCode() {
        return codeMessage.getCode();
    }

    @Override
    public String getMessage() {
        String text = Messages.getMsg(codeMessage.getMessage());
        return params.length == 0 ? text : text + " " + Arrays.toString(params);
    }
}
