/*
 * Converts between LocalDate and "yyyy-MM-dd" text through one shared formatter; null passes
 * through both ways, and malformed text makes parsing throw.
 */
package com.elvator.shiftshedule.util;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DateConverter {
    public static DateTimeFormatter df=DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static LocalDate fromString(String value) {
        if (value != null) {
            return LocalDate.parse(value, df);
        } else {
            return null;
        }
    }

    public static String toString(LocalDate date) {
        return date == null ? null : date.format(df);
    }
}
