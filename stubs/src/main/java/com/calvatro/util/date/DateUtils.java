/*
 * Stand-in for the maker's date utilities (not served by any registry): start and end of a day, in
 * the JVM's time zone.
 */
package com.calvatro.util.date;

import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private DateUtils() {
    }

    /** 00:00:00.000 of the given day. */
    public static Date getDayBegin(Date date) {
        return at(date, 0, 0, 0);
    }

    /**
     * 23:59:59 of the given day (no milliseconds, so a DATETIME column that rounds fractions
     * does not move it to the next day).
     */
    public static Date getDayEnd(Date date) {
        return at(date, 23, 59, 59);
    }

    private static Date at(Date date, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
