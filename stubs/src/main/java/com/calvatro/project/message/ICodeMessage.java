/*
 * Stand-in for the maker's message-code contract (not served by any registry): an error code and the
 * key of its message text.
 */
package com.calvatro.project.message;

public interface ICodeMessage {

    String getCode();

    /** The message key, resolved to a text through {@link Messages}. */
    String getMessage();
}
