/*
 * Fills a home-screen collection widget with seven day cells for the current week, starting on the
 * weekday chosen in preferences. onDataSetChanged clears all per-refresh state, converts any
 * old-format shift preferences, loads shift names and colours, and computes the seven dates. The
 * first getViewAt call after a refresh reads the week's rotation, tag and edit data from DbFunc
 * and sets the first flag, so later cells reuse it. Each cell then takes its colour from the first
 * match in this order: a tag (rest or hospital), an edited shift, or the position in one of two
 * repeating shift periods.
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

class FactoryGraph4 implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Number of cells in the list; the date loop in onDataSetChanged stops once this many dates
     * are collected.
     */
    private static final int DAYS_COUNT = 7;
    private int idGraph;
    private Context context;
    private ArrayList<Date> cells;
    private Calendar calendar;
    private DbFunc dbFunc;
    private int firstDayStart;
    private int secondDayStart;
    private int firstAddDay;
    private int secondAddDay;
    private ArrayList<Integer> firstPeriodList;
    private ArrayList<Integer> secondPeriodList;
    /**
     * Rows of {day of year, kind}; kind 1 paints the rest colour and any other kind paints the
     * hospital colour.
     */
    private Integer[][] tagArr;
    /**
     * Rows of strings {day of year, flag, shift index}; two consecutive rows with the same day put
     * two shifts in one cell.
     */
    private String[][] editArr;
    /**
     * Set once getViewAt has read the week's data and cleared by onDataSetChanged, so the database
     * is read once per refresh.
     */
    private boolean first;
    /**
     * Year the week's data was read for; later cells that fall in the next year keep counting days
     * of year from it.
     */
    private int firstYear;
    private SharedPreferences sp;
    private ArrayList<Integer> shiftColors;
    private ArrayList<String> shiftNames;
    private int fontColor;
    private int hospitalColor;
    private int restColor;
    private int widgetID;


    /**
     * Only keeps the context and the widget id; the intent default is
     * AppWidgetManager.INVALID_APPWIDGET_ID when no id is attached.
     */
    FactoryGraph4(Context context, Intent intent) {
        this.context = context;
        widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    public void onCreate() {
        firstPeriodList = new ArrayList<>();
        secondPeriodList = new ArrayList<>();
        cells = new ArrayList<>();
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
        // Graph id passed to every DbFunc query in getViewAt.
        idGraph = 5;
    }


    public void onDataSetChanged() {
        dbFunc = new DbFunc((MyDatabaseApplication) context.getApplicationContext());
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color",
                String.valueOf(Color.BLACK)));
        // Every field below must be reset, because getViewAt appends to the period lists only
        // while first is false; without the clears, a second refresh would add a second copy of
        // each period.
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

        // One-time conversion of "pref_shift"+i values of the form "name;color" into separate name
        // and colour keys; for example "Day;-16776961" becomes name "Day" and colour -16776961. A
        // value with no ';' keeps colour 0, and any other number of parts stores an empty name
        // with colour 0. The old key is then removed.
        if (sp.getBoolean("shift_info_refresh", true)) {
            for (int i = 0; i < sp.getInt("pref_shift_count", 1); i++) {
                String[] shiftInfo = sp.getString("pref_shift" + i, "").split(";");
                String name = "";
                int color = 0;
                if (shiftInfo.length == 1) {
                    name = shiftInfo[0];
                    color = 0;
                } else if (shiftInfo.length == 2) {
                    name = shiftInfo[0];
                    color = Integer.parseInt(shiftInfo[1]);
                }
                SharedPreferences.Editor ed = sp.edit();
                ed.putString("pref_shift_name" + i, name).apply();
                ed.putInt("pref_shift_color" + i, color).apply();

                ed.remove("pref_shift" + i);
                ed.apply();
            }
            sp.edit().putBoolean("shift_info_refresh", false).apply();
        }


        // Index i in both lists is the shift index used by the period lists and the edit rows.
        // Names are cut to their first five characters, so "Evening" becomes "Eveni". Names are
        // only collected while shift names are shown, and getViewAt only reads them under the same
        // preference.
        int count = sp.getInt("pref_shift_count", 0);
        for (int i = 0; i < count; i++) {
            String name = sp.getString("pref_shift_name" + i, "");
            if (sp.getBoolean("pref_widget_shift_name", true)) {
                char[] myCharArray = name.toCharArray();
                String charName = "";
                for (int j = 0; j <= 4; j++) {
                    if (j >= myCharArray.length) break;
                    charName += String.valueOf(myCharArray[j]);
                }
                shiftNames.add(charName);
            }
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
        }
        // Both colours are stored as strings and share the same default.
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "-2818048"));

        // The index into weekday_sat is 0 for Saturday and 1 to 6 for Sunday to Friday, which
        // matches Calendar.DAY_OF_WEEK for Sunday through Friday. A missing or unknown preference
        // falls back to 1, Sunday.
        int firstDayWeek = 1;
        String firstDay = sp.getString("pref_first_day_week", "");
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find = false;
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find = true;
                break;
            }
        }

        if (!find) firstDayWeek = 1;


        calendar = Calendar.getInstance();
        // This only sets the calendar's own week start; the offset below is computed from
        // firstDayWeek directly.
        switch (firstDayWeek) {
            case 0:
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
            case 1:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
            case 2:
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case 3:
                calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                break;
            case 4:
                calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                break;
            case 5:
                calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                break;
            case 6:
                calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                break;
        }


        // The offset is the number of days back to the week's first day. With today Wednesday (4)
        // and a Monday start (2), it is 2, so the calendar moves back to Monday. With today Sunday
        // (1) and a Monday start, it is -1, so the calendar moves back 6 days. For Saturday (7)
        // with a Saturday start (0), it is 7 and today already begins the week.
        int weekBeginningCell = calendar.get(java.util.Calendar.DAY_OF_WEEK) - firstDayWeek;
        if (weekBeginningCell < 0) {
            calendar.add(Calendar.DATE, -(weekBeginningCell + DAYS_COUNT));
        } else {
            if (weekBeginningCell != DAYS_COUNT)
                calendar.add(Calendar.DATE, -weekBeginningCell);
        }

        // Collects seven consecutive dates; afterwards the calendar stands one day past the week.
        while (true) {
            if (cells.size() >= DAYS_COUNT) break;
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

    }

    public void onDestroy() {
    }

    public int getCount() {
        return cells.size();
    }

    /**
     * Builds one cell. The two shift views start with the configured font colour, and the whole
     * cell is cleared before any colour is chosen.
     */
    public RemoteViews getViewAt(int position) {
        RemoteViews rView = new RemoteViews(context.getPackageName(), R.layout.item);
        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);

        Date date = cells.get(position);

        // The empty fill-in intent is merged with the widget's click template, so tapping any cell
        // fires that template.
        Intent clickIntent = new Intent();
        rView.setOnClickFillInIntent(R.id.content_widget, clickIntent);

        // A clone is used so the shared calendar is left unchanged; only the day of year and year
        // of this cell are needed.
        Calendar calendarDate = (Calendar) calendar.clone();
        calendarDate.setTime(date);
        int dayDate = calendarDate.get(Calendar.DAY_OF_YEAR);
        int yearDate = calendarDate.get(Calendar.YEAR);
        // A cell past the new year goes on counting from the year the week's data was read for.
        if (first && yearDate > firstYear)
            dayDate += new GregorianCalendar(firstYear, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);

        // Runs for whichever cell is rendered first after a refresh; tags and edits are read for
        // that cell's day and the six days after it. The allData rows are: [0][0] first period
        // start, [1][0] first offset, [2] first period shift indices, [3][0] second period start,
        // [4][0] second offset and [5] second period shift indices. The first offset is only read
        // when the first period has entries.
        if (!first) {
            String[][] allData = dbFunc.getDataForWidget(idGraph, dayDate, 6, yearDate);
            firstDayStart = Integer.parseInt(allData[0][0]);
            if (allData[2].length != 0) {
                firstAddDay = Integer.parseInt(allData[1][0]);
                for (int i = 0; i < allData[2].length; i++) {
                    firstPeriodList.add(Integer.parseInt(allData[2][i]));
                }
            }
            secondDayStart = Integer.parseInt(allData[3][0]);
            secondAddDay = Integer.parseInt(allData[4][0]);
            for (int i = 0; i < allData[5].length; i++) {
                secondPeriodList.add(Integer.parseInt(allData[5][i]));
            }
            tagArr = dbFunc.getTagArray(idGraph, yearDate, dayDate, dayDate + 6);
            editArr = dbFunc.getEditTabArray(idGraph, yearDate, dayDate, dayDate + 6);
            firstYear = yearDate;
            first = true;
        }

        // A colour of 0 is fully transparent, and empty texts leave a day blank when no rule below
        // matches.
        rView.setInt(R.id.content_widget, "setBackgroundColor", 0);
        rView.setInt(R.id.shift1_widget, "setBackgroundColor", 0);
        rView.setInt(R.id.shift2_widget, "setBackgroundColor", 0);
        rView.setTextViewText(R.id.shift1_widget, "");
        rView.setTextViewText(R.id.shift2_widget, "");

        boolean found = false;
        // A tag overrides everything else; found keeps the edit and rotation steps from repainting
        // the cell.
        if (tagArr != null && dayDate >= tagArr[0][0]) {
            for (int k = 0; k < tagArr.length; k++) {
                int day = tagArr[k][0];
                if (dayDate == day) {
                    if (tagArr[k][1] == 1)
                        rView.setInt(R.id.content_widget, "setBackgroundColor",
                                restColor);
                    else
                        rView.setInt(R.id.content_widget, "setBackgroundColor",
                                hospitalColor);
                    found = true;
                }
            }
        }

        // An edited day with two consecutive rows shows both shifts, one in each half. A single
        // row with flag 1 shows the rotation shift in the top half and the edited shift in the
        // bottom half. A single row with any other flag fills the whole cell with the edited
        // shift. The loop stops at the first matching day.
        if (!found && editArr != null && dayDate >= Integer.parseInt(editArr[0][0])) {
            int k = 0;
            do {
                int day = Integer.parseInt(editArr[k][0]);
                if (dayDate == day) {
                    int shift0 = Integer.parseInt(editArr[k][2]);
                    if (k + 1 < editArr.length &&
                            dayDate == Integer.parseInt(editArr[k + 1][0])) {
                        int shift1 = Integer.parseInt(editArr[k + 1][2]);
                        rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                shiftColors.get(shift0));
                        rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                shiftColors.get(shift1));
                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift1_widget,
                                    shiftNames.get(shift0));
                            rView.setTextViewText(R.id.shift2_widget,
                                    shiftNames.get(shift1));
                        }

                    } else {
                        // Rotation index example: firstDayStart 10, firstAddDay 0, period
                        // [0,0,1,2] and dayDate 17 give (0+17-10)%4 = 3, which is shift 2. A start
                        // of 0 means that period is absent. The second period takes over once
                        // secondAddDay+dayDate reaches its start.
                        int editFlag = Integer.parseInt(editArr[k][1]);
                        if (editFlag == 1) {
                            int dayPosition;
                            if (firstDayStart == 0) {
                                if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                                    dayPosition = (secondAddDay + dayDate - secondDayStart) %
                                            secondPeriodList.size();
                                    rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                            shiftColors.get(secondPeriodList.get(dayPosition)));
                                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                                        rView.setTextViewText(R.id.shift1_widget,
                                                shiftNames.get(secondPeriodList.get(dayPosition)));
                                    }
                                }
                            } else {
                                if ((firstAddDay + dayDate >= firstDayStart) &&
                                        ((secondAddDay + dayDate < secondDayStart) ||
                                                secondDayStart == 0)) {
                                    dayPosition = (firstAddDay + dayDate - firstDayStart) %
                                            firstPeriodList.size();
                                    rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                            shiftColors.get(firstPeriodList.get(dayPosition)));
                                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                                        rView.setTextViewText(R.id.shift1_widget,
                                                shiftNames.get(firstPeriodList.get(dayPosition)));
                                    }
                                } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                                    // Like the branch above, this branch adds
                                    // secondAddDay when computing the index.
                                    dayPosition = (secondAddDay + dayDate - secondDayStart) %
                                            secondPeriodList.size();
                                    rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                            shiftColors.get(secondPeriodList.get(dayPosition)));
                                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                                        rView.setTextViewText(R.id.shift1_widget,
                                                shiftNames.get(secondPeriodList.get(dayPosition)));
                                    }
                                }
                            }
                            rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                    shiftColors.get(shift0));
                            if (sp.getBoolean("pref_widget_shift_name", true)) {
                                rView.setTextViewText(R.id.shift2_widget,
                                        shiftNames.get(shift0));
                            }
                        } else {
                            rView.setInt(R.id.content_widget, "setBackgroundColor",
                                    shiftColors.get(shift0));
                            if (sp.getBoolean("pref_widget_shift_name", true)) {
                                rView.setTextViewText(R.id.shift2_widget,
                                        shiftNames.get(shift0));
                            }
                        }
                    }
                    found = true;
                }
                k++;
            } while (k < editArr.length && !found);
        }

        // Without a tag or an edit, the rotation shift colours the whole cell and its name goes in
        // the second shift view. Days before both period starts stay blank.
        if (!found) {
            int dayPosition;
            if (firstDayStart == 0) {
                if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                    dayPosition = (secondAddDay + dayDate - secondDayStart) %
                            secondPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(secondPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget,
                                shiftNames.get(secondPeriodList.get(dayPosition)));
                    }
                }
            } else {
                if ((firstAddDay + dayDate >= firstDayStart) &&
                        ((secondAddDay + dayDate < secondDayStart) ||
                                secondDayStart == 0)) {
                    dayPosition = (firstAddDay + dayDate - firstDayStart) %
                            firstPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(firstPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget,
                                shiftNames.get(firstPeriodList.get(dayPosition)));
                    }
                } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                    dayPosition = (secondAddDay + dayDate - secondDayStart) %
                            secondPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(secondPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget,
                                shiftNames.get(secondPeriodList.get(dayPosition)));
                    }
                }
            }
        }
        return rView;
    }

    /**
     * Returning null lets the widget host show its default loading view.
     */
    public RemoteViews getLoadingView() {
        return null;
    }

    public int getViewTypeCount() {
        return 1;
    }

    /**
     * The position is the id; this only holds because the cell order is fixed for the week.
     */
    public long getItemId(int i) {
        return i;
    }

    public boolean hasStableIds() {
        return true;
    }

}
