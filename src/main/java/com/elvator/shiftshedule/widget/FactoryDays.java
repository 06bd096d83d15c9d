/*
 * Supplies a widget collection with one cell per day: date numbers for dayCount consecutive days,
 * starting at the week's first day as set in preferences. onCreate prepares the shared list, the
 * "PREF" preferences and the calendar inherited from FactoryWeek. onDataSetChanged reads the font
 * and today colors and refills cells. getViewAt then draws cells.get(i), framing and recoloring
 * the cell that matches the device's current date. As a RemoteViews factory, onCreate runs first
 * and onDataSetChanged fills cells before rows are requested.
 */
package com.elvator.shiftshedule.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FactoryDays extends FactoryWeek {

    FactoryDays(Context context, Intent intent){
        super(context, intent);
    }

    @Override
    public RemoteViews getViewAt(int i) {
        RemoteViews row = new RemoteViews(
                context.getPackageName(), R.layout.item);
        row.setTextColor(R.id.day_widget, fontColor);
        Date today = cells.get(i);
        int date = today.getDate();
        int month = today.getMonth();
        int year = today.getYear();
        Date currentDay = new Date();
        Calendar cal = (Calendar) calendar.clone();
        cal.setTime(today);
        // Day, month and year are compared separately, so the frame follows the clock at the
        // moment each row is drawn.
        if (date == currentDay.getDate() &&
                month == currentDay.getMonth() &&
                year == currentDay.getYear()) {
            row.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.border);
            row.setTextColor(R.id.day_widget, todayColor);
        } else row.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.unborder);
        row.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
        row.setTextViewText(R.id.day_widget, String.valueOf(today.getDate()));
        return (row);
    }

    @Override
    public void onCreate() {
        cells = new ArrayList<>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
    }

    @Override
    public void onDataSetChanged() {
        fontColor = Integer.parseInt(sp.getString
                ("pref_widget_font_color", String.valueOf(Color.BLACK)));
        todayColor = Integer.parseInt(sp.getString
                ("pref_widget_today_color", String.valueOf(Color.BLACK)));
        cells.clear();
        // The value is a Calendar day-of-week constant, where SUNDAY is 1 and MONDAY is 2, so the
        // default starts weeks on Monday.
        int l = Integer.parseInt(sp.getString("pref_first_day_week", "2"));
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(l);
        // Example with l = 2: on a Wednesday (4) firstDay is 2 and the calendar steps back 2 days
        // to Monday; on a Sunday (1) firstDay is -1 and it steps back 6 days to the Monday before.
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK) - l; // сдвиг от первого дня недели
        if (firstDay < 0) // первый день недели ещё впереди, отступаем на прошлую неделю
            calendar.add(Calendar.DAY_OF_MONTH, -(firstDay + 7));
        else if (firstDay != 7)
            calendar.add(Calendar.DAY_OF_MONTH, -(firstDay));
        Date today;
        // getTime returns a new Date on each call, so each entry keeps its own day while the
        // calendar moves one day per pass.
        while (cells.size() < dayCount) { // заполняем список дней
            today = calendar.getTime();
            cells.add(today);
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
    }
}
