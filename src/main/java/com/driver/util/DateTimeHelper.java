package com.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateTimeHelper {

    /**
     * Re-formats date from the fromPattern to the toPattern, e.g. "2024-03-05 14:30:00" with
     * "yyyy-MM-dd HH:mm:ss" to "dd MMM, yyyy hh:mm a" gives "05 Mar, 2024 02:30 PM". Text that
     * does not parse (or null) is returned unchanged.
     */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat(toPattern, Locale.ENGLISH)
                    .format(new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
