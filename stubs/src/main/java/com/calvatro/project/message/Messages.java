/*
 * Stand-in for the maker's message texts (not served by any registry): resolves a message key through
 * the bundle stub-messages.properties on the class path; a key the bundle lacks stands for itself.
 */
package com.calvatro.project.message;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Messages {

    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("stub-messages");

    private Messages() {
    }

    public static String getMsg(String key) {
        if (key == null) {
            return null;
        }
        try {
            return BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
