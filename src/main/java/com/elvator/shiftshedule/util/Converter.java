/*
 * Stateless conversions for the UI: collections to name lists, "hours,minutes" strings to and from
 * minute counts and labelled text, dates to display text and back, hundredths to decimal text, and
 * dp to pixels. minToStrHour and strHourToMin are inverses, as are intFromBoolean and intToBoolean
 * for two-way data binding. updateWidget asks each home-screen widget provider to redraw.
 */
package com.elvator.shiftshedule.util;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.databinding.InverseMethod;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;

public class Converter {
    /**
     * ShiftList -> NameList
     */
    public static ArrayList<String> shiftToShiftName(List<Shift> shiftList) {
        // The output follows the input one to one, so spinner positions equal list indices.
        ArrayList<String> temp = new ArrayList<>();
        for (Shift shift : shiftList) {
            temp.add(shift.getName());
        }
        return temp;
    }

    /**
     * Values come in ArrayMap index order, matching the positions indexOfKey reports.
     */
    public static ArrayList<String> graphToGraphName(ArrayMap<Integer, Graph> shiftList) {
        ArrayList<String> temp = new ArrayList<>();
        for (Graph graph : shiftList.values()) {
            temp.add(graph.getName());
        }
        return temp;
    }

    public static ArrayList<String> shiftToShiftName(ArrayMap<Integer, Shift> shiftList) {
        ArrayList<String> temp = new ArrayList<>();
        for (Shift shift : shiftList.values()) {
            temp.add(shift.getName());
        }
        return temp;
    }

    /**
     * @param time hour,minute
     * @return hour,minute h m
     */
    public static String toHourWithLabel(String time, Context context) {
        // Expects "hours,minutes" with both parts present. The result is hours, the R.string.h
        // label, minutes, then the R.string.m label.
        if (time==null||time.isEmpty()) return "";
        String[] t = time.split(",");
        StringBuilder temp = new StringBuilder();
        temp.append(t[0]);
        temp.append(context.getResources().getString(R.string.h));
        temp.append(t[1]);
        temp.append(context.getResources().getString(R.string.m));

        return temp.toString();
    }

    /**
     * Pads single-digit minutes, so 5 becomes "05" while 42 stays "42".
     */
    public static String toStrMinute(int minute) {
        if (minute < 10) {
            return "0" + minute;
        } else {
            return String.valueOf(minute);
        }
    }

    /**
     * Produces the form strHourToMin reads back: 135 gives hour 2, remainder 15, "2,15", and 65
     * gives "1,05". Hours are not wrapped at 24, so 1500 gives "25,00".
     */
    public static String minToStrHour(int min) {
        StringBuilder temp = new StringBuilder();
        int hour = min / 60;
        temp.append(hour);
        temp.append(",");
        min = min - hour * 60;
        temp.append(toStrMinute(min));
        return temp.toString();
    }

    /**
     * The day is set to 1 first so that a current day such as the 31st cannot roll a shorter
     * target month into the next one. "LLLL" is the stand-alone month name in the default locale.
     */
    public static String getMonthText(LocalDate date) {
        Calendar mDateCalendar = Calendar.getInstance();
        mDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mDateCalendar.set(Calendar.YEAR, date.getYear());
        mDateCalendar.set(Calendar.MONTH, date.getMonthValue() - 1);
        return new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(mDateCalendar.getTime());
    }

    public static String getWeekText(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    public static String getDayString(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy"));
    }

    public static String getMonthString(LocalDate date) {
        Calendar mDateCalendar = Calendar.getInstance();
        mDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mDateCalendar.set(Calendar.YEAR, date.getYear());
        mDateCalendar.set(Calendar.MONTH, date.getMonthValue() - 1);
        return new SimpleDateFormat("LLLL", Locale.getDefault()).format(mDateCalendar.getTime());
    }

    /**
     * Drops the leading zero: "07" becomes "7" while "15" is kept.
     */
    public static String getDayNumber(LocalDate date) {
        String t = date.format(DateTimeFormatter.ofPattern("dd"));
        if (Integer.parseInt(t) > 9)
            return t;
        return t.substring(1);
    }

    public static String getWeekDayName(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEE"));
    }

    /**
     * The key is the day of year only, so days from different years with the same number collide.
     * The later one replaces the value but keeps the first key's insertion position.
     */
    public static LinkedHashMap<Integer, Day> toMapArr(List<Day> days) {
        LinkedHashMap<Integer, Day> dayMap = new LinkedHashMap<>();
        for (Day day : days) {
            dayMap.put(day.getDate().getDayOfYear(), day);
        }
        return dayMap;
    }

    /**
     * "2,15" gives 2*60 + 15 = 135, and an empty string counts as 0. Both parts must parse as
     * integers.
     */
    public static int strHourToMin(String strHour) {
        if (strHour.isEmpty()) return 0;
        int min = 0;
        String[] temp = strHour.split(",");
        min += Integer.parseInt(temp[0]) * 60;
        min += Integer.parseInt(temp[1]);
        return min;
    }

    /**
     * Scales by densityDpi/160 and truncates: 4 dp is 12 px at 480 dpi, and 10.5 becomes 10 px at
     * 420 dpi.
     */
    public static int dpToPix(Context context, float dip) {
        return (int) (dip * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * Rotates seven names so the start day comes first; startDayPos 2 yields names[1]..names[6],
     * then names[0]. The input must hold at least seven entries.
     */
    public static String[] getWeekDayNames(String[] shortWeekDayNames, int startDayPos) {
        // Start of week could be from 1 (Sunday) to 7 (Saturday)

        // Move startDayPos to the first position
        int startDayOffset = startDayPos - 1;
        int numberOfDays = 7;
        String[] shortWeekDayNamesAligned = new String[numberOfDays];
        for (int i = 0; i < numberOfDays; i++) {
            shortWeekDayNamesAligned[i] = shortWeekDayNames[startDayOffset];
            startDayOffset++;
            if (startDayOffset == numberOfDays) {
                startDayOffset = 0;
            }
        }
        return shortWeekDayNamesAligned;
    }

    /**
     * Null returns null; text not in "dd.MM.yyyy" makes parse throw.
     */
    public static LocalDate getDateFromStr(String strDate) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        if (strDate != null)
            return LocalDate.parse(strDate, df);
        return null;
    }

    /**
     * Same contract as getDateFromStr for "MM.yyyy" text.
     */
    public static YearMonth getYearMonth(String strDate) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("MM.yyyy");
        if (strDate != null)
            return YearMonth.parse(strDate, df);
        return null;
    }

    public static String getRestDateText(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"));
    }

    public static String getDayAndMonthText(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMMM"));
    }

    public static String getDayStringWidget(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("EEE, dd MMM"));
    }

    public static int intFromBoolean(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Only exactly 1 reads as true, so a stored 2 becomes false and is written back as 0.
     */
    @InverseMethod("intFromBoolean")
    public static boolean intToBoolean(int value) {
        return value == 1;
    }

    /**
     * sum is in hundredths: 12345 gives "123.45". English symbols force a dot separator in any
     * device locale, and zero yields empty text.
     */
    public static String setSumText(long sum) {
        if (sum == 0) {
            return "";
        }
        DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH));
        return formatter.format(sum / 100d);
    }

    /**
     * Formats like setSumText, but zero returns fixed text instead of an empty string.
     */
    public static String setSumTextWithHint(long sum) {
        if (sum == 0) {
            return "0,00";
        }
        DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH));
        return formatter.format(sum / 100d);
    }

    /**
     * For each provider class it looks up the placed widget ids and calls onUpdate on a fresh
     * instance in the caller's thread, not through a broadcast. A provider with no placed widgets
     * gets an empty id array.
     */
    public static void updateWidget(Context context) {
        WidgetMonth myWidget = new WidgetMonth();
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetMonth.class));
        myWidget.onUpdate(context, AppWidgetManager.getInstance(context), ids);

        WidgetWeek weekWidget = new WidgetWeek();
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetWeek.class));
        weekWidget.onUpdate(context, AppWidgetManager.getInstance(context), ids);

        WidgetCompare compareWidget = new WidgetCompare();
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetCompare.class));
        compareWidget.onUpdate(context, AppWidgetManager.getInstance(context), ids);

        WidgetDay wdWidget = new WidgetDay();
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetDay.class));
        wdWidget.onUpdate(context, AppWidgetManager.getInstance(context), ids);

        WidgetInfo wiWidget = new WidgetInfo();
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetInfo.class));
        wiWidget.onUpdate(context, AppWidgetManager.getInstance(context), ids);
    }
}
