/*
 * Gives the number of days in a month of a given year.
 */
package com.symera.yunyou.util;

import java.util.Calendar;

public class DateUtils {

    /**
     * @param month 0-based, as Calendar.MONTH
     */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time fields and the day is fixed to 1, so no carried-over day
        // can roll the calendar into the next month.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
