/*
 * Fills a collection widget with the current week, colouring each day by the shift worked in
 * schedule 1. onDataSetChanged converts old combined shift entries once, loads shift names and
 * colours plus the rest and hospital colours from "PREF", and lays out seven dates from the chosen
 * first day of the week, marking the cached schedule data stale. The first getViewAt call after
 * that reads from DbFunc the rotation starts, offsets and period lists, the tag rows and the
 * edited rows for seven day-of-year numbers, and keeps them in fields for the later cells. Each
 * cell takes its look from a matching tag row first, then an edited row, then the rotations.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.MyDatabaseApplication;
import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*
 * Фабрика заполнения ячеек таблицы графиком 1
 */
class FactoryGraph0 implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Schedule whose data is read; onCreate sets it to 1.
     */
    private int idGraph;
    /**
     * Indexed by shift number alongside shiftColors; filled only while pref_widget_shift_name is
     * on, with names cut to five characters.
     */
    private ArrayList<String> shiftNames;
    private ArrayList<Integer> shiftColors;
    // графики расчета 1
    private ArrayList<Integer> firstPeriodList;
    /**
     * Each rotation is a list of shift indices repeated cyclically from its start day; the first
     * list is filled only when the database returns a non-empty one.
     */
    private ArrayList<Integer> secondPeriodList;
    /**
     * Start day-of-year of each rotation, where 0 is treated as no start, and the offset added to
     * a cell's day before it is compared with that start.
     */
    private int firstDayStart, secondDayStart, firstAddDay, secondAddDay;

    private Context context;
    private ArrayList<Date> cells;
    private Calendar calendar;
    private static final int DAYS_COUNT = 7;
    private int restColor, hospitalColor;
    private int widgetID;
    private int fontColor;
    /**
     * Reset to false on each refresh until getViewAt has read the week's data; firstYear records
     * the year that data was read for.
     */
    private boolean first;
    private int firstYear;
    private SharedPreferences sp;
    private DbFunc dbFunc;
    /**
     * Tag rows are {day of year, type}, where type 1 is rest and any other value is hospital.
     */
    private Integer[][] tagArr;
    /**
     * Edit rows are strings {day of year, flag, shift index}, parsed as integers when used.
     */
    private String[][] editArr;

    FactoryGraph0(Context context,Intent intent) {
        this.context = context;
        widgetID= intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    // на создание
    public void onCreate() {
        firstPeriodList = new ArrayList<Integer>();
        secondPeriodList = new ArrayList<Integer>();
        cells = new ArrayList<Date>();
        shiftColors = new ArrayList<Integer>();
        shiftNames = new ArrayList<String>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
        idGraph = 1;
    }
    // на обновление
    public void onDataSetChanged() {

        // A new DbFunc is built on the application object at each refresh.
        dbFunc = new DbFunc((MyDatabaseApplication)context.getApplicationContext());

        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color", String.valueOf(Color.BLACK)));

        // Resetting first makes the next getViewAt reload the data; the period lists are cleared
        // because loading appends to them.
        first = false;
        firstDayStart = 0;
        secondDayStart = 0;
        // Отчищаем списки
        shiftColors.clear();
        shiftNames.clear();
        cells.clear();
        firstAddDay = 0;
        secondAddDay = 0;
        firstPeriodList.clear();
        secondPeriodList.clear();

        // для поддержки обратной совместимости
        if (sp.getBoolean("shift_info_refresh", true)) {
            String name; int color;
            // With no stored count the loop still converts index 0.
            for (int i = 0; i < sp.getInt("pref_shift_count", 1); i++) {
                // Old format "name;color": "Day;-65536" becomes the name Day with colour -65536.
                // An entry without ';' keeps a transparent colour, and a missing entry splits to
                // one empty string, giving an empty name and a transparent colour. Any other part
                // count leaves the name "" and colour 0.
                String[] shiftInfo = sp.getString("pref_shift" + i, "").split(";");
                name = ""; color = 0;
                if (shiftInfo.length == 1) {
                    name = shiftInfo[0]; color = Color.TRANSPARENT;
                }
                else if (shiftInfo.length == 2) {
                    name = shiftInfo[0]; color = Integer.parseInt(shiftInfo[1]);
                }
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("pref_shift_name" + i, name).apply();
                ed.putInt("pref_shift_color" + i, color).apply();
                ed.remove("pref_shift" + i);
                ed.apply();
            }
            // Clearing the flag limits the conversion to one run per preferences file.
            sp.edit().putBoolean("shift_info_refresh", false).apply();
        }

        // получаем наименования и цвета смен
        int count = sp.getInt("pref_shift_count", 0);
        // Shift numbers in edit rows and period lists index the two lists built here, in
        // pref_shift_name0, 1, … order.
        for (int i = 0; i < count; i++) {
            String name = sp.getString("pref_shift_name" + i, "");
            // форматируем название смены(первые 5 символов)
            if (sp.getBoolean("pref_widget_shift_name", true)) {
                char[] myCharArray = name.toCharArray();
                String charName = "";
                // Keeps at most five characters: "Evening" gives "Eveni", and "Day" stays "Day".
                for (int j = 0; j <= 4 && j < myCharArray.length; j++) {
                    charName = charName + String.valueOf(myCharArray[j]);
                }
                shiftNames.add(charName);
            }
            shiftColors.add(sp.getInt("pref_shift_color" + i, Color.TRANSPARENT));
        }

        // Rest and hospital colours are decimal strings and share the same default.
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "-2818048"));

        int firstDayWeek = Calendar.SUNDAY;
        String firstDay = sp.getString("pref_first_day_week", "");
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find = false;
        // Index 0 of weekday_sat is Saturday and indices 1–6 equal Calendar.SUNDAY to FRIDAY; an
        // unmatched name leaves Sunday.
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find = true;
                break;
            }
        }
        if (!find) firstDayWeek = Calendar.SUNDAY;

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

        //получаем первый день недели
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
        // Days from the chosen first day to today, wrapped by 7 when negative. With Monday (2) and
        // today Sunday (1), the calendar moves back 6 days. A value of 7 happens only for Saturday
        // (0) on a Saturday and moves nothing.
        if (weekBeginningCell < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -(weekBeginningCell + 7));
        } else if (weekBeginningCell != 7) {
            calendar.add(Calendar.DAY_OF_MONTH, -weekBeginningCell);
        }

        // заполняем список
        while (cells.size() < DAYS_COUNT) {
            // After the loop the calendar stands one day past the week; getViewAt only clones it
            // for its settings.
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
    }
    // на удаление
    public void onDestroy() {}
    // количество строк
    public int getCount() {
        return cells.size();
    }
    // создаем строку
    public RemoteViews getViewAt(int position) {
        RemoteViews rView = new RemoteViews(context.getPackageName(),
                R.layout.item);

        // Text colour for both shift labels.
        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);

        Date date = cells.get(position);

        // An empty fill-in intent lets a tap on the cell fire the collection's pending-intent
        // template without adding per-day extras.
        Intent clickIntent = new Intent();
        rView.setOnClickFillInIntent(R.id.content_widget, clickIntent);

        // отображаемый день, месяц, год
        Calendar calendarDate = (Calendar) calendar.clone();
        // The clone keeps the calendar's zone and first-day setting while setTime moves it to the
        // cell's date, leaving the shared calendar untouched.
        calendarDate.setTime(date);

        // Schedule starts, tag rows and edit rows are all compared as day-of-year numbers within
        // the year the week's data was read for.
        int dayDate = calendarDate.get(Calendar.DAY_OF_YEAR);
        int yearDate = calendarDate.get(Calendar.YEAR);
        // A cell past the new year goes on counting from the year the week's data was read for.
        if (first && yearDate > firstYear)
            dayDate += new GregorianCalendar(firstYear, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);

        // A cell in the next year is compared as a continued day number: 2 January after a 365-day
        // year becomes 2 + 365 = 367. Only the first call after a refresh loads data, covering
        // dayDate to dayDate + 6 of the cell it was called for, and that cell's year becomes
        // firstYear.
        if (!first) {
            // Row layout used below: [0][0] first start, [1][0] first offset, [2] first period,
            // [3][0] second start, [4][0] second offset and [5] second period; every entry is
            // parsed as a decimal integer.
            String[][] allData = dbFunc.getDataForWidget(idGraph, dayDate, 6, yearDate);
            // получение информации для первого графика расчета
            firstDayStart = Integer.parseInt(allData[0][0]);
            // The first offset and period are read only when the first period list is non-empty.
            if (allData[2].length != 0) {
                firstAddDay = Integer.parseInt(allData[1][0]);
                for (int i = 0; i < allData[2].length; i++) {
                    firstPeriodList.add(Integer.parseInt(allData[2][i]));
                }
            }
            // получение информации для второго графика расчета
            secondDayStart = Integer.parseInt(allData[3][0]);
            secondAddDay = Integer.parseInt(allData[4][0]);
            for (int i = 0; i < allData[5].length; i++){
                secondPeriodList.add(Integer.parseInt(allData[5][i]));
            }
            // получение выходных и больничных
            tagArr = dbFunc.getTagArray(idGraph, yearDate, dayDate, dayDate + 6);
            // получение отредактированных дней
            editArr = dbFunc.getEditTabArray(idGraph, yearDate, dayDate, dayDate + 6);
            // Storing the year and setting first make the later cells reuse these fields instead
            // of reloading.
            firstYear = yearDate;
            first = true;
        }

        // Every view is reset to transparent and empty first, so a day with no tag, edit or
        // rotation match shows a blank cell.
        rView.setInt(R.id.content_widget, "setBackgroundColor",Color.TRANSPARENT);
        rView.setInt(R.id.shift1_widget, "setBackgroundColor",Color.TRANSPARENT);
        rView.setInt(R.id.shift2_widget, "setBackgroundColor",Color.TRANSPARENT);
        rView.setTextViewText(R.id.shift1_widget, "");
        rView.setTextViewText(R.id.shift2_widget, "");

        boolean found = false;

        // проверка не выходной ли/больничный?
        if (tagArr != null && dayDate >= tagArr[0][0]) {
            // Days before the first tag row's day skip the search. A matching row paints the whole
            // cell with the rest colour for type 1 and the hospital colour otherwise, and its
            // found flag blocks the edit and rotation checks.
            for (int k = 0; k < tagArr.length; k++) {
                if (dayDate == tagArr[k][0]){
                    if (tagArr[k][1] == 1) rView.setInt(R.id.content_widget,
                            "setBackgroundColor", restColor);
                    else rView.setInt(R.id.content_widget,
                            "setBackgroundColor", hospitalColor);
                    found = true;
                }
            }
        }

        // проверка графика редактирования
        int k = 0;
        // Edited rows are checked only when no tag matched and the day is not before the first
        // row's day. The loop ends at the first matching day.
        if (!found && editArr != null && dayDate >= Integer.parseInt(editArr[k][0])) {
            while (k < editArr.length){
                if (dayDate == Integer.parseInt(editArr[k][0])) {
                    int shift0 = Integer.parseInt(editArr[k][2]);
                    // Two adjacent rows for one day show both shifts: rows {40, _, 0} and {40, _,
                    // 2} put shift 0 in shift1_widget and shift 2 in shift2_widget.
                    if ((k + 1 < editArr.length) && dayDate == Integer.parseInt(editArr[k + 1][0])) {
                        int shift1 = Integer.parseInt(editArr[k + 1][2]);
                        rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                shiftColors.get(shift0));
                        rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                shiftColors.get(shift1));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(shift0));
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift1));
                        }
                    }
                    else if (Integer.parseInt(editArr[k][1]) == 1) {
                        // A single row with flag 1 puts the shift the rotations give for the day
                        // in shift1_widget and the edited shift in shift2_widget.
                        if (firstDayStart != 0) {
                            // The first rotation applies from its start until the second one
                            // starts, or with no end when the second has no start. With starts 10
                            // and 100, day 50 uses the first rotation and day 120 the second.
                            if ((firstAddDay + dayDate >= firstDayStart) && ((secondAddDay + dayDate < secondDayStart) || (secondDayStart == 0))) {
                                // Example: start 10, offset 0, period [0, 0, 1, 2] and day 15 give
                                // (0 + 15 - 10) % 4 = 1, which is shift index 0.
                                int dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                                rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                        shiftColors.get(firstPeriodList.get(dayPosition)));
                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift1_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                                }
                            }
                            else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                                int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                                rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                        shiftColors.get(secondPeriodList.get(dayPosition)));
                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                                }
                            }
                        } else {// иначе - второй график расчета
                            // With no first start, only the second rotation is used, from its
                            // start day on.
                            if (secondDayStart != 0 && (secondAddDay + dayDate >= secondDayStart)) {
                                int dayPosition = ((secondAddDay + dayDate) - secondDayStart) % secondPeriodList.size();
                                rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                        shiftColors.get(secondPeriodList.get(dayPosition)));
                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                                }
                            }
                        }

                        // The edited shift goes to the second label.
                        rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                shiftColors.get(shift0));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                        }
                    } else {
                        // Any flag other than 1 paints the whole cell with the edited shift and
                        // puts its name in shift2_widget.
                        rView.setInt(R.id.content_widget, "setBackgroundColor",
                                shiftColors.get(shift0));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                        }
                    }
                    found = true;
                }
                // k advances after each row; reaching the end of the rows or a match ends the
                // loop.
                k++;
                if (k >= editArr.length) break;
                if (found) break;
            }
        }

        // выставление цветов, если до этого небыло внесено информации в прошлом блоке
        if (!found) {
            // проверка первого графика расчета
            if (firstDayStart != 0) {
                // Same rotation choice as for edited days, but here the result colours the whole
                // cell and its name goes to shift2_widget.
                if ((firstAddDay + dayDate >= firstDayStart) && ((secondAddDay + dayDate < secondDayStart) || (secondDayStart == 0))) {
                    int dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(firstPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                    }
                }
                else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                    // The second rotation applies after its start; a day before both starts stays
                    // blank.
                    int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(secondPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                    }
                }
            } else {// иначе - второй график расчета
                // Lookup failures in this branch are caught, so the cell keeps the cleared look
                // set above and a toast is posted.
                if (secondDayStart != 0 && (secondAddDay + dayDate >= secondDayStart)) {
                    int dayPosition = ((secondAddDay + dayDate) - secondDayStart) % secondPeriodList.size();
                    try {
                        rView.setInt(R.id.content_widget, "setBackgroundColor",
                                shiftColors.get(secondPeriodList.get(dayPosition)));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                        }
                    } catch (Exception e){
                        // getViewAt runs on a binder thread, so the toast is shown from the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                                context.getResources().getString(R.string.fail_get_file), Toast.LENGTH_LONG).show());
                    }
                }
            }
        }
        return rView;
    }
    // для кастомного загрузчика
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }
    // кол_во типов view
    public int getViewTypeCount() {
        // Every cell uses the single item layout.
        return 1;
    }
    // id элемента
    public long getItemId(int position) {
        // Positions 0–6 double as ids.
        return position;
    }
    // id постоянны
    public boolean hasStableIds() {
        return true;
    }

}
