package com.symera.yunyou.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    // Forms the server's dates come in, longest first.
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Reads date in one of PATTERNS and writes it in pattern.
     */
    public static String format(String date, String pattern) {
        for (String p : PATTERNS) {
            try {
                return format(new SimpleDateFormat(p).parse(date), pattern);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return date;
    }

    /**
     * Compares the time of day latestTime ("HH:mm" or "HH:mm:ss") with now: greater than 0 while
     * latestTime is still ahead today.
     */
    public static int compareTime(String latestTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            return sdf.parse(latestTime).compareTo(sdf.parse(sdf.format(new Date())));
        } catch (ParseException e) {
            return 0;
        }
    }
}
