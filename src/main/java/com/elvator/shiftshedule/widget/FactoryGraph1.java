/*
 * Builds the seven day cells of an app widget's week row for the schedule with id 2, coloring each
 * day by a rest or hospital tag, else a manual edit, else a repeating shift cycle.
 * onDataSetChanged must run before getViewAt. It reloads preferences, clears the cached schedule
 * state and computes the seven dates starting on the chosen first weekday. The first getViewAt
 * after that reads the cycle, tags and edits for the week from DbFunc and caches them in fields,
 * and later cells reuse that cache.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.MyDatabaseApplication;
import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class FactoryGraph1 implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Number of cells, one week; also sets the length of the day ranges asked of DbFunc.
     */
    private static final int DAYS_COUNT = 7;
    private int idGraph;
    private Context context;
    private DbFunc dbFunc;
    /**
     * Rows of day-of-year and tag type; type 1 picks restColor, any other value picks
     * hospitalColor.
     */
    private Integer[][] tagArr;//выходные и больничные
    /**
     * Rows of day-of-year, a flag and a shift index, parsed from strings; two consecutive rows
     * with the same day mean two shifts that day.
     */
    private String[][] editArr;//ручные редактирование смен
    private ArrayList<Integer> firstPeriodList, secondPeriodList;//периоды первого и второго квадрантов
    private int firstDayStart, secondDayStart, firstAddDay, secondAddDay, fontColor;//число начала первого и второго квадрантов, добавки дня квадрантов, цвет шрифта
    private ArrayList<Integer> shiftColors;
    private ArrayList<String> shiftNames;
    private int restColor;
    private int hospitalColor;
    private int widgetID;
    /**
     * The dates of the seven cells, oldest first, rebuilt on every refresh.
     */
    private ArrayList<Date> cells;
    private SharedPreferences sp;
    /**
     * After a refresh it stands one day past the last cell; getViewAt clones it so each cell keeps
     * the same first-day-of-week setting.
     */
    private Calendar calendar;
    /**
     * False after a refresh until the next getViewAt loads the week's data; the cached fields are
     * valid only while it is true.
     */
    private boolean first;
    /**
     * Year of the cell that triggered the data load, the base for day numbering across a new year.
     */
    private int firstYear;

    FactoryGraph1(Context ctx, Intent intent) {
        context = ctx;
        // Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id.
        widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        firstPeriodList = new ArrayList<>();
        secondPeriodList = new ArrayList<>();
        cells=new ArrayList<>();
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
        //dbFunc инициализируем в onDataSetChanged
        idGraph = 2;
    }

    @Override
    public void onDataSetChanged() {
        dbFunc = new DbFunc((MyDatabaseApplication) context.getApplicationContext());

        // The color is stored as a decimal string, so it is parsed; a non-numeric value would
        // throw here.
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color", String.valueOf(Color.BLACK)));

        // Resetting first forces the next getViewAt to reload cycle, tag and edit data for the new
        // week.
        first = false;
        firstDayStart = 0;
        secondDayStart = 0;
        shiftColors.clear();
        shiftNames.clear();
        cells.clear();
        firstAddDay = 0;
        secondAddDay = 0;
        firstPeriodList.clear();
        secondPeriodList.clear();


        // One-time conversion of the older "name;color" entries into separate name and color keys,
        // guarded by a flag that is then cleared.
        if (sp.getBoolean("shift_info_refresh", true)) {
            for (int i = 0; i < sp.getInt("pref_shift_count", 1); i++) {
                String name = "";
                int color = 0;
                String[] inputTextArray = sp.getString("pref_shift" + i, "").split(";");
                // One part gives a name with color 0, two parts give a name and parsed color, and
                // any other count leaves an empty name and color 0; an empty entry splits into one
                // empty part.
                if (inputTextArray.length == 1) {
                    name = inputTextArray[0];
                    color = 0;
                } else if (inputTextArray.length == 2) {
                    name = inputTextArray[0];
                    color = Integer.parseInt(inputTextArray[1]);
                }
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("pref_shift_name" + i, name).apply();
                ed.putInt("pref_shift_color" + i, color).apply();
                ed.remove("pref_shift" + i);
                ed.apply();
            }
            sp.edit().putBoolean("shift_info_refresh", false).apply();
        }

        int size = sp.getInt("pref_shift_count", 0);

        for (int i = 0; i < size; i++) {
            String name = sp.getString("pref_shift_name" + i, "");
            // Names are kept, up to their first five characters, only when shift names are shown;
            // every later read of shiftNames checks the same preference.
            if (sp.getBoolean("pref_widget_shift_name", true)) {
                char[] myCharArray = name.toCharArray();
                String charName = "";

                for (int j = 0; j <= 4 && j < myCharArray.length; j++) {
                    charName += String.valueOf(myCharArray[j]);
                }
                shiftNames.add(charName);
            }
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
        }

        // Colors are stored as decimal strings, and both default to the same value.
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));//первоначально: Цвет(красный)
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "-2818048"));
        // first week day
        int firstDayWeek = 1;
        String firstDay = sp.getString("pref_first_day_week", "");
        // The index of the stored name in this array is the weekday number used below; the code
        // treats index 0 as Saturday and 1 to 6 as Sunday to Friday, matching Calendar's
        // DAY_OF_WEEK except for Saturday.
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find = false;
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find = true;
                break;
            }
        }
        if (!find) {
            // An unmatched or empty preference gives Sunday.
            firstDayWeek = 1;
        }

        //считаем первую ячейку
        calendar = Calendar.getInstance();
        switch (firstDayWeek) {
            case 0:
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
            case 6:
                calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                break;
            case 5:
                calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                break;
            case 4:
                calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                break;
            case 3:
                calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                break;
            case 2:
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case 1:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
        }
        // Steps back to the most recent chosen first weekday. With a Monday start (2) on a
        // Wednesday (4) the value is 2, so two days back; on a Sunday (1) it is -1, so -(−1+7) = 6
        // days back. With a Saturday start (0) on a Saturday (7) it is 7 and no shift is made.
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
        if (weekBeginningCell < 0) {
            calendar.add(Calendar.DATE, -(weekBeginningCell + 7));
        } else if (weekBeginningCell != 7) {
            calendar.add(Calendar.DATE, -weekBeginningCell);
        }

        // fill list cells
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            // Adding one to DAY_OF_WEEK moves the date forward one day, leaving calendar one day
            // past the seventh cell.
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // Always seven after a refresh.
        return cells.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews rView = new RemoteViews(context.getPackageName(),
                R.layout.item);
        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);
        Date date = cells.get(position);
        // One fill-in intent per item lets the widget's click template tell items apart.
        Intent clickIntent = new Intent();//must be a filled-in intent to differentiate the child from others
        rView.setOnClickFillInIntent(R.id.content_widget, clickIntent);

        Calendar calendarDate = (Calendar) calendar.clone();
        calendarDate.setTime(date);
        // Days are compared as DAY_OF_YEAR of the year the week's data was read for, and the tag
        // and edit ranges below use the same numbering.
        int dayDate = calendarDate.get(Calendar.DAY_OF_YEAR);
        int yearDate = calendarDate.get(Calendar.YEAR);
        // A cell past the new year goes on counting from the year the week's data was read for.
        if (first && yearDate > firstYear)
            dayDate += new GregorianCalendar(firstYear, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);


        // Data for the whole week is loaded once, taking the day and year of the first cell
        // rendered after a refresh as the range start.
        if (!first) {
            String[][] allData = dbFunc.getDataForWidget(idGraph, dayDate, DAYS_COUNT - 1, yearDate);
            // get first quadrand
            firstDayStart = Integer.parseInt(allData[0][0]);
            if (allData[2].length != 0) {
                // The first cycle's offset and period are read only when its period row is
                // non-empty; otherwise they keep the values cleared by the refresh.
                firstAddDay = Integer.parseInt(allData[1][0]);
                for (int i = 0; i < allData[2].length; i++) {
                    firstPeriodList.add(Integer.parseInt(allData[2][i]));
                }
            }
            // get second quadrand
            secondDayStart = Integer.parseInt(allData[3][0]);
            secondAddDay = Integer.parseInt(allData[4][0]);
            for (int i = 0; i < allData[5].length; i++) {
                secondPeriodList.add(Integer.parseInt(allData[5][i]));
            }
            // get tag and edit arrays
            tagArr = dbFunc.getTagArray(idGraph, yearDate, dayDate, dayDate + DAYS_COUNT - 1);
            editArr = dbFunc.getEditTabArray(idGraph, yearDate, dayDate, dayDate + DAYS_COUNT - 1);

            firstYear = yearDate;
            first = true;
        }
        // сбрасываем фон и текст ячейки
        rView.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setTextViewText(R.id.shift1_widget, "");
        rView.setTextViewText(R.id.shift2_widget, "");
        boolean bolData = false;//т.е. данные о больничных и отпусках обрабатываются
        // Dates before the first tag row skip the scan; in the scan the last matching row sets the
        // background.
        if (tagArr != null && dayDate >= tagArr[0][0]) {//если дата не раньше первой отметки
            // переберем весь массив
            for (int k = 0; k < tagArr.length; k++) {
                if (dayDate == tagArr[k][0]) {//в Date выходной или больничный?
                    if (tagArr[k][1] == 1) {//это отпуск!
                        rView.setInt(R.id.content_widget, "setBackgroundColor", restColor);
                    } else {//значит все-таки больничный
                        rView.setInt(R.id.content_widget, "setBackgroundColor", hospitalColor);
                    }
                    bolData = true;//больничные и отпуска - обработаны
                }
            }
        }
        if (!bolData) {//больничных и отпусков в этот день нет
            //проверяем ручное редактирование

            if (editArr != null && dayDate >= Integer.parseInt(editArr[0][0])) {
                int k = 0;
                do {
                    if (dayDate == Integer.parseInt(editArr[k][0])) {//совпадение даты?
                        int shift0 = Integer.parseInt(editArr[k][2]);
                        // The day's second shift is the next row, so this depends on editArr
                        // keeping rows of the same day together.
                        if (k + 1 < editArr.length && dayDate == Integer.parseInt(editArr[k + 1][0])) {//все еще есть поле и дата та же
                            int shift1 = Integer.parseInt(editArr[k + 1][2]);
                            //2 смены в этот день
                            rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(shift0));
                            rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftColors.get(shift1));
                            if (sp.getBoolean("pref_widget_shift_name", true)) {
                                rView.setTextViewText(R.id.shift1_widget, shiftNames.get(shift0));
                                rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift1));
                            }
                        } else {//имеем или 1 смену, или массив уже закончился
                            // Flag 1 keeps the cycle's shift in the upper half and puts the edited
                            // shift in the lower half.
                            if (Integer.parseInt(editArr[k][1]) == 1) {//к сгенерированной смене добавлена вторая
                                if (firstDayStart != 0) {
                                    // The first cycle applies from its start until the second
                                    // begins, or forever when the second's start is 0; a start of
                                    // 0 means the cycle is absent.
                                    if (firstAddDay + dayDate >= firstDayStart && (secondAddDay + dayDate < secondDayStart || secondDayStart == 0)) {
                                        // Example: start 10, offset 0, period [0,0,1,2] and day 15
                                        // give (15−10) % 4 = 1, so shift index 0.
                                        int dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                                        rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(firstPeriodList.get(dayPosition)));
                                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                                        }
                                    } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                                        // Like the branch below, this position adds
                                        // secondAddDay.
                                        int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                                        rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                                        }
                                    }
                                } else if (secondDayStart != 0) {//первый квадрант пуст, но есть второй
                                    if (secondAddDay + dayDate >= secondDayStart) {//если сдвинутая дата не раньше начала квадранта, то считаем дальше
                                        int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                                        rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                                        }
                                    }
                                }
                                rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftColors.get(shift0));
                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                                }
                            } else {//одна смена - окрашиваем всю ячейку
                                // A single edited shift colors the whole cell, and its name goes
                                // in the lower slot.
                                rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(shift0));
                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                                }
                            }

                        }
                        bolData = true;//ручное редактирование уже рассмотрели
                    }
                    k++;
                } while (k < editArr.length && !bolData);
            }
            // Neither a tag nor an edit matched, so the cycle shift fills the whole cell, with the
            // same cycle choice as the flag-1 case above.
            if (!bolData) { // тут надо цвета непосредственно определять
                if (firstDayStart != 0) {
                    if (firstAddDay + dayDate >= firstDayStart && (secondAddDay + dayDate < secondDayStart || secondDayStart == 0)) {
                        int dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                        rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(firstPeriodList.get(dayPosition)));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                        }
                    } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                        int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                        rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                        }
                    }
                } else if (secondDayStart != 0) {//первый квадрант пуст, но есть второй
                    if (secondAddDay + dayDate >= secondDayStart) {//если сдвинутая дата не раньше начала квадранта, то считаем дальше
                        int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                        rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                        }
                    }
                }
            }
        }
        return rView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null makes the widget host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the cell positions 0 to 6, stable across refreshes because the count is fixed.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
