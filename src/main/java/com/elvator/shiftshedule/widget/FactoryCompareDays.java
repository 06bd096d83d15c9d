/*
 * Supplies a collection widget with seven cells, one per day of the current week, each showing the
 * day of the month. onCreate creates the date list and opens the "PREF" file. onDataSetChanged
 * reads the font and today colours and the first-day-of-week setting, rewinds a calendar to that
 * day and fills the list. getViewAt then turns each stored date into a cell, giving today a border
 * and its own text colour; getCount and getItemId work from the same list.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/*
 * Фабрика заполнения ячеек таблицы днями текущей недели
 */
class FactoryCompareDays implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private ArrayList<Date> cells;
    private Calendar calendar;
    private static final int DAYS_COUNT = 7;
    private int widgetID;
    private int fontColor;
    private int todayColor;
    private SharedPreferences sp;

    FactoryCompareDays(Context context,Intent intent) {
        this.context = context;
        widgetID= intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    // на создание
    public void onCreate() {
        // Created once here and refilled by onDataSetChanged, so getCount and getViewAt assume
        // onDataSetChanged has run.
        cells = new ArrayList<Date>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
    }
    // на обновление
    public void onDataSetChanged() {
        // Colours are stored as decimal strings of ARGB ints; the default is Color.BLACK written
        // the same way, -16777216.
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color", String.valueOf(Color.BLACK)));
        todayColor = Integer.parseInt(sp.getString("pref_widget_today_color", String.valueOf(Color.BLACK)));
        // отчищаем список
        cells.clear();

        int firstDayWeek = Calendar.SUNDAY;
        String firstDay = sp.getString("pref_first_day_week", "");
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find = false;
        // Index of the stored day name in weekday_sat. Index 0 is Saturday, and indices 1–6 line
        // up with Calendar.SUNDAY to Calendar.FRIDAY, so the index can be compared with
        // DAY_OF_WEEK directly.
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find = true;
                break;
            }
        }
        // An empty or unknown setting falls back to Sunday (1).
        if (!find) firstDayWeek = Calendar.SUNDAY;

        // A fresh calendar holds the current moment, so each refresh starts from today.
        calendar = Calendar.getInstance();
        // индекс 0 в списке дней недели - суббота
        switch (firstDayWeek) {
            case 0:
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
            case Calendar.SUNDAY:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
            case Calendar.MONDAY:
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case Calendar.TUESDAY:
                calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                break;
            case Calendar.WEDNESDAY:
                calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                break;
            case Calendar.THURSDAY:
                calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                break;
            case Calendar.FRIDAY:
                calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                break;
        }

        // получаем первый день недели
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
        // weekBeginningCell is how many days today lies after the chosen first day, and negative
        // values wrap by 7. With Monday (2) as first day and today Sunday (1) it is -1, so the
        // calendar moves back 6 days. With Saturday (0) the value is 1–7: 7 means today is
        // Saturday and nothing moves, while Wednesday (4) moves back 4 days.
        if (weekBeginningCell < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -(weekBeginningCell + 7));
        } else if (weekBeginningCell != 7) {
            calendar.add(Calendar.DAY_OF_MONTH, -weekBeginningCell);
        }

        // заполняем список
        while (cells.size() < DAYS_COUNT) {
            // Seven consecutive dates from the week start; afterwards the calendar sits on the day
            // after the last cell.
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
    }
    // на удаление
    public void onDestroy() {}
    // количество стрек
    public int getCount() {
        return cells.size();
    }
    // создаем строку
    public RemoteViews getViewAt(int position) {
        RemoteViews rView = new RemoteViews(context.getPackageName(),
                R.layout.item);

        // Default text colour; for today it is replaced below by todayColor, because the later
        // call wins.
        rView.setTextColor(R.id.day_widget, fontColor);

        Date date = cells.get(position);
        // день, месяц, год ячейки
        int day = date.getDate();
        int month = date.getMonth();
        int year = date.getYear();

        // текущая дата
        Date today = new Date();

        // отображаемый день, месяц, год
        Calendar calendarDate = (Calendar) calendar.clone();
        calendarDate.setTime(date);

        // выделение текущего дня
        if (day == today.getDate() &&
                month == today.getMonth() &&
                year == today.getYear()) {
            // Today gets the border drawable; every other day gets unborder, so a cell never keeps
            // a border from an earlier day.
            rView.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.border);
            rView.setTextColor(R.id.day_widget, todayColor);
        } else {// иначе
            rView.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.unborder);
        }

        // 0 is fully transparent ARGB, so the cell has no fill behind the border.
        rView.setInt(R.id.content_widget, "setBackgroundColor", 0);
        rView.setTextViewText(R.id.day_widget, String.valueOf(
                date.getDate()));

        return rView;
    }
    // для кастомного загрузчика
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }
    // кол-во типов view
    public int getViewTypeCount() {
        return 1;
    }
    // id элемента
    public long getItemId(int position) {
        // Each position 0–6 is its own id, which hasStableIds reports as fixed.
        return position;
    }
    // id постоянны
    public boolean hasStableIds() {
        return true;
    }

}
