/*
 * Stand-in for the maker's date utilities (not served by any registry): calendar-day arithmetic.
 */
package com.calvatro.util.date;

import java.util.Calendar;
import java.util.Date;

public final class DatetimeUtils {

    private DatetimeUtils() {
    }

    /**
     * {@code date} moved by {@code days} calendar days (negative goes back); a null count (no
     * setting) moves it by none.
     */
    public static Date addDate(Date date, Integer days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days == null ? 0 : days);
        return calendar.getTime();
    }
}
