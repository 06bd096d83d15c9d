/*
 * Converts between LocalTime and 24-hour "HH:mm" text through one shared formatter; null passes
 * through both ways, and malformed text makes parsing throw.
 */
package com.elvator.shiftshedule.util;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeConverter {
    public static DateTimeFormatter tf=DateTimeFormatter.ofPattern("HH:mm");

    public static LocalTime fromString(String value) {
        if (value != null) {
            return LocalTime.parse(value, tf);
        } else {
            return null;
        }
    }

    public static String toString(LocalTime date) {
        return date == null ? null : date.format(tf);
    }
}
