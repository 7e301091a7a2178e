/*
 * Stand-in for the maker's exception factory (not served by any registry): builds the business
 * exception of an error code, its message made of the code and the arguments, and logs exceptions.
 */
package com.calvatro.exception.factory;

import com.calvatro.exception.BusinessException;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OdyExceptionFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(OdyExceptionFactory.class);

    private OdyExceptionFactory() {
    }

    public static BusinessException businessException(String code, Object... args) {
        return new BusinessException(code, message(code, args), null);
    }

    public static BusinessException businessException(Throwable cause, String code, Object... args) {
        return new BusinessException(code, message(code, args), cause);
    }

    public static void log(Throwable e) {
        LOGGER.error(e.toString(), e);
    }

    /** "error 110004" or "error 110004: a.png, ..." */
    private static String message(String code, Object[] args) {
        if (args == null || args.length == 0) {
            return "error " + code;
        }
        String joined = Arrays.toString(args);
        return "error " + code + ": " + joined.substring(1, joined.length() - 1);
    }
}
