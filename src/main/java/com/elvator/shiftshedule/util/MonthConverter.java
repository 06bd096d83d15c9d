/*
 * Converts between YearMonth and "yyyy-MM" text through one shared formatter; null passes through
 * both ways, and malformed text makes parsing throw.
 */
package com.elvator.shiftshedule.util;

import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

public class MonthConverter {
    public static DateTimeFormatter df=DateTimeFormatter.ofPattern("yyyy-MM");

    public static YearMonth fromString(String value) {
        if (value != null) {
            return YearMonth.parse(value, df);
        } else {
            return null;
        }
    }

    public static String toString(YearMonth date) {
        return date == null ? null : date.format(df);
    }
}
