/*
 * Stand-in for the maker's MQ client (not served by any registry): a message could not be sent.
 */
package com.calvatro.mq.common.inner.exceptions;

public class SendFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public SendFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
