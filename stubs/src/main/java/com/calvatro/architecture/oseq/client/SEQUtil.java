/*
 * Stand-in for the maker's sequence service client (not served by any registry): unique ids made in
 * process. Each id is the current time in milliseconds times 1000 plus a counter, and always greater
 * than the one before, so ids stay unique across calls and across restarts of one process.
 */
package com.calvatro.architecture.oseq.client;

import java.util.concurrent.atomic.AtomicLong;

public final class SEQUtil {

    private static final AtomicLong LAST = new AtomicLong();

    private SEQUtil() {
    }

    public static Long getUUID() {
        while (true) {
            long last = LAST.get();
            long next = Math.max(last + 1, System.currentTimeMillis() * 1000);
            if (LAST.compareAndSet(last, next)) {
                return next;
            }
        }
    }
}
