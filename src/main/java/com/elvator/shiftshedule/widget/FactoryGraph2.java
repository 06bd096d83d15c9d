/*
 * Supplies the seven day cells of a home-screen collection widget for the schedule with id 3.
 * onDataSetChanged reloads shift names and colours from shared preferences and fills cells with
 * the dates of the current week, starting on the weekday chosen in settings. getViewAt renders
 * each cell. The first call after a refresh loads the week's periods, tags and edits from the
 * database into fields that every later cell reuses. Each cell is coloured by a tag, else by an
 * edit, else by the repeating shift pattern. The first flag links the two methods:
 * onDataSetChanged clears it and that first getViewAt call sets it.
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

class FactoryGraph2 implements
        RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private int widgetID;
    /**
     * Carries the first-day-of-week setting. getViewAt clones it for each cell, so where the fill
     * loop leaves its date does not matter.
     */
    private Calendar calendar;
    private DbFunc dbFunc;
    // текущий график
    private int idGraph;
    /**
     * Seven consecutive dates, with index 0 as the week's first day. A widget position equals an
     * index here.
     */
    private ArrayList<Date> cells;
    private static final int DAYS_COUNT = 7;
    private SharedPreferences sp;
    /**
     * Day numbers at which the first and second periods begin, as read from the database. A value
     * of 0 means that period is absent.
     */
    private int firstDayStart;
    private int secondDayStart;
    /**
     * Offsets added to a cell's day number before it is compared with a period start and reduced
     * to a pattern index.
     */
    private int firstAddDay;
    private int secondAddDay;
    /**
     * Repeating patterns with one entry per day. Each entry is an index into shiftColors and
     * shiftNames.
     */
    private ArrayList<Integer> firstPeriodList;
    private ArrayList<Integer> secondPeriodList;
    /**
     * Edit rows of [day, flag, shift index] strings for the loaded week. Two consecutive rows for
     * one day mean two shifts.
     */
    private String[][] editArr;
    /**
     * Tag rows of [day, type]. Type 1 is painted with restColor and any other type with
     * hospitalColor.
     */
    private Integer[][] tagArr;
    private ArrayList<Integer> shiftColors;
    private ArrayList<String> shiftNames;
    private int restColor;
    private int hospitalColor;
    /**
     * False until getViewAt has loaded the week from the database. onDataSetChanged resets it so
     * each refresh reloads once.
     */
    private boolean first;
    /**
     * Year of the day used for that load, so day numbers stay continuous across a new year.
     */
    private int firstYear;
    private int fontColor;

    /**
     * Only records the context and widget id. The lists are created in onCreate, which the
     * framework calls before onDataSetChanged.
     */
    FactoryGraph2(Context ctx, Intent intent) {
        context = ctx;
        widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    public void onCreate() {
        firstPeriodList= new ArrayList<>();
        secondPeriodList=new ArrayList<>();
        cells = new ArrayList<>();
        shiftColors=new ArrayList<>();
        shiftNames=new ArrayList<>();
        // MODE_MULTI_PROCESS makes this handle reread preferences written by other processes of
        // the app.
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
        idGraph=3;
    }

    @Override
    public void onDataSetChanged() {



        // The application object must be a MyDatabaseApplication, or the cast throws.
        dbFunc=new DbFunc(((MyDatabaseApplication) context
                .getApplicationContext()));
        // The font colour is stored as a decimal string of an ARGB int. A non-numeric value makes
        // parseInt throw.
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color",String.valueOf(Color.BLACK)));

        // Reset per-refresh state so that the next getViewAt call reloads the week.
        first = false;
        firstDayStart = 0;
        secondDayStart = 0;

        shiftColors.clear();
        shiftNames.clear();
        cells.clear();
        firstAddDay =0;
        secondAddDay=0;
        firstPeriodList.clear();
        secondPeriodList.clear();
        String[] shiftArr;
        // While this flag is true (its default), each combined "name;color" entry is split into
        // separate name and colour keys and then removed. Clearing the flag afterwards keeps this
        // from running again.
        if (sp.getBoolean("shift_info_refresh",true)) {
            for (int i=0; i < sp.getInt("pref_shift_count",1); i++){
                shiftArr = sp.getString("pref_shift" + i, "").split(";");
                String name="";
                int color=0;
                // An entry with no separator keeps its text as the name, with colour 0. Any other
                // number of parts leaves an empty name and colour 0.
                if(shiftArr.length==1){
                    name=shiftArr[0];
                    color=0;
                }
                else if(shiftArr.length==2) {
                    name=shiftArr[0];
                    color=Integer.parseInt(shiftArr[1]);

                }
                // Each apply saves what this one editor holds so far, so the last apply also saves
                // the remove.
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("pref_shift_name" + i, name).apply();
                edit.putInt("pref_shift_color" + i, color).apply();
                edit.remove("pref_shift" + i);
                edit.apply();
            }
            sp.edit().putBoolean("shift_info_refresh", false).apply();
        }
        // The default here is 0, unlike the migration loop's 1, so with no stored count no shifts
        // are loaded.
        int count=sp.getInt("pref_shift_count", 0);

        for (int i=0;i<count;i++){

            String name= sp.getString("pref_shift_name"+ i,"");
            // Names are collected only when the widget shows them, and getViewAt reads shiftNames
            // only under the same setting. Each name is cut to its first five characters, so a
            // seven-letter name keeps five.
            if(sp.getBoolean("pref_widget_shift_name",true)) {
                char[] myCharArray = name.toCharArray();
                String charName = "";
                for (int j = 0; j <= 4; j++) {
                    if(j<myCharArray.length)
                        charName += String.valueOf(myCharArray[j]);
                    else break;
                }
                shiftNames.add(charName);
            }
            shiftColors.add(sp.getInt("pref_shift_color"+ i,0));
        }

        // Both colours are kept as strings and share the same default.
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "-2818048"));

        String sDay=sp.getString("pref_first_day_week","");
        // The switch below treats index 0 as Saturday, index 1 as Sunday and so on to Friday. For
        // indices 1 to 6 the index equals the Calendar DAY_OF_WEEK constant.
        String[] weekDayName=context.getResources().getStringArray(R.array.weekday_sat);

        int dayOfWeek=1;
        boolean find=false;
        for(int i=0; i<weekDayName.length;i++){
            if(sDay.equals(weekDayName[i])){
                dayOfWeek=i;
                find=true;
                break;
            }
        }
        // An unset or unmatched setting falls back to index 1, Sunday.
        if(!find)dayOfWeek=1;
        calendar = Calendar.getInstance();
        switch (dayOfWeek){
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
        // Days from the chosen first weekday to today. Monday start (2) on a Sunday (1) gives -1,
        // so the calendar moves back 6 days. Saturday start (0) on a Saturday (7) gives 7, so it
        // stays. On a Friday (6) it gives 6, six days back.
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK)-dayOfWeek;
        if (weekBeginningCell<0){
            calendar.add(Calendar.DATE,-(weekBeginningCell+7));
        }
        else if (weekBeginningCell!=7) calendar.add(Calendar.DATE,-weekBeginningCell);


        // Afterwards the calendar points at the day after the last cell.
        while (cells.size() < DAYS_COUNT){
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK,1);
        }


    }

    public void onDestroy() {

    }

    public int getCount() {

        // Seven after any refresh, and zero before the first one.
        return (cells.size());
    }

    public RemoteViews getViewAt(int position) {

        // content_widget is the cell background, and shift1_widget and shift2_widget hold the
        // shifts shown in it.
        RemoteViews rView = new RemoteViews(context.getPackageName(),
                R.layout.item);

        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);
        Date date = cells.get(position);
        // An empty fill-in intent adds no extras to the collection's click template.
        Intent clickIntent=new Intent();

        rView.setOnClickFillInIntent(R.id.content_widget, clickIntent);


        // текущая дата
        Calendar calendarDate =  (Calendar) calendar.clone();
        // The clone keeps the first-day-of-week setting, and only its date is replaced.
        calendarDate.setTime(date);
        int dayDate = (calendarDate.get(Calendar.DAY_OF_YEAR))+0*DAYS_COUNT;
        // Example: if the loaded year has 365 days, January 2 becomes day 367. That keeps it above
        // the window's earlier days.
        int yearDate = calendarDate.get(Calendar.YEAR);
        // A cell past the new year goes on counting from the year the week's data was read for.
        if (first && yearDate > firstYear)
            dayDate += new GregorianCalendar(firstYear, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);
        // The seven-day window starts at the day of the first cell rendered after a refresh.
        // allData rows are first start, first offset, first pattern, second start, second offset
        // and second pattern. The first offset is read only when the first pattern is non-empty.
        if(!first){
            String[][] allData=dbFunc.getDataForWidget(idGraph, dayDate,DAYS_COUNT-1,yearDate);
            firstDayStart=Integer.parseInt(allData[0][0]);
            if (allData[2].length!=0){
                firstAddDay=Integer.parseInt(allData[1][0]);
                for(int i=0;i<allData[2].length;i++){
                    firstPeriodList.add(Integer.parseInt(allData[2][i]));
                }
            }
            secondDayStart=Integer.parseInt(allData[3][0]);
            secondAddDay=Integer.parseInt(allData[4][0]);
            for(int i=0;i<allData[5].length;i++){
                secondPeriodList.add(Integer.parseInt(allData[5][i]));
            }
            // Tags and edits cover the same seven-day span.
            tagArr=dbFunc.getTagArray(idGraph,yearDate,dayDate, dayDate+DAYS_COUNT-1);
            editArr=dbFunc.getEditTabArray(idGraph,yearDate, dayDate, dayDate+DAYS_COUNT-1);
            firstYear = yearDate;
            first=true;
        }

        // Start blank, so a cell that matches no tag, edit or period shows nothing.
        rView.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setTextViewText(R.id.shift1_widget,"");
        rView.setTextViewText(R.id.shift2_widget,"");

        boolean find=false;
        // A tag takes precedence over edits and the pattern. Every row with the cell's day is
        // applied, so the last match wins.
        if(tagArr!=null&&dayDate>=tagArr[0][0]) {
            for (int i = 0; i < tagArr.length; i++) {
                if (dayDate == tagArr[i][0]) {
                    if (tagArr[i][1] ==1) {
                        rView.setInt(R.id.content_widget, "setBackgroundColor", restColor);
                    }
                    else {
                        rView.setInt(R.id.content_widget, "setBackgroundColor", hospitalColor);
                    }
                    find = true;
                }
            }
        }
        // Edits apply only when no tag matched, and the scan stops at the first row for the day.
        if(!find&&editArr!=null&&dayDate>=Integer.parseInt(editArr[0][0])){
            int shift0, shift1;
            for (int i = 0; i < editArr.length; i++){
                if (dayDate==Integer.parseInt(editArr[i][0])) {
                    shift0 = Integer.parseInt(editArr[i][2]);
                    // Two consecutive rows for one day: each shift view gets one of the two
                    // shifts.
                    if (i + 1 < editArr.length && dayDate == Integer.parseInt(editArr[i + 1][0])) {
                        shift1 = Integer.parseInt(editArr[i + 1][2]);
                        rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(shift0));
                        rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftColors.get(shift1));
                        if (sp.getBoolean("pref_widget_shift_name", true)){
                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(shift0));
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift1));
                        }
                    } else if (Integer.parseInt(editArr[i][1]) == 1) {
                        if (firstDayStart != 0) {
                            // The first period holds from its start until the second begins, or
                            // indefinitely when there is no second period.
                            if (firstAddDay + dayDate >= firstDayStart && (secondAddDay + dayDate < secondDayStart || secondDayStart == 0)) {
                                int dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                                rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(firstPeriodList.get(dayPosition)));
                                if (sp.getBoolean("pref_widget_shift_name", true))
                                    rView.setTextViewText(R.id.shift1_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                            } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                                // Like the branch below, this formula includes
                                // secondAddDay.
                                int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                                rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                                if (sp.getBoolean("pref_widget_shift_name", true))
                                    rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                            }
                        } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                            int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                            rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                            if (sp.getBoolean("pref_widget_shift_name", true))
                                rView.setTextViewText(R.id.shift1_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                        }


                        // The edited shift goes in the second view even when no pattern day
                        // matched.
                        rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftColors.get(shift0));
                        if (sp.getBoolean("pref_widget_shift_name", true))
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                    } else {
                        // Any other flag: the edited shift colours the whole cell, and its name
                        // goes in the second view.
                        rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(shift0));
                        if (sp.getBoolean("pref_widget_shift_name", true))
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                    }
                    find=true;
                }
                if(find) break;
            }
        }
        // No tag or edit: the pattern colours the whole cell, with the period chosen as in the
        // edit branch. A day before both starts stays blank.
        if(!find){
            int dayPosition;
            if (firstDayStart != 0) {
                if (firstAddDay + dayDate >= firstDayStart && (secondAddDay + dayDate < secondDayStart || secondDayStart == 0)) {
                    // Example: firstDayStart 10, firstAddDay 0, day 15 and a four-day pattern give
                    // (15-10)%4 = 1, the pattern's second day.
                    dayPosition = (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(firstPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true))
                        rView.setTextViewText(R.id.shift2_widget, shiftNames.get(firstPeriodList.get(dayPosition)));
                } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                    dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                    rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                    if (sp.getBoolean("pref_widget_shift_name", true))
                        rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
                }
            } else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {
                // Without a first period, the second applies from its start. With secondDayStart
                // 20, offset 0, day 27 and a three-day pattern, (27-20)%3 gives 1.
                dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();
                rView.setInt(R.id.content_widget, "setBackgroundColor", shiftColors.get(secondPeriodList.get(dayPosition)));
                if (sp.getBoolean("pref_widget_shift_name", true))
                    rView.setTextViewText(R.id.shift2_widget, shiftNames.get(secondPeriodList.get(dayPosition)));
            }
        }
        return rView;

    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the widget use the default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every cell uses the single R.layout.item layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since the list is always the same seven slots.
        return position;
    }

    @Override
    public boolean hasStableIds() {

        return true;
    }

}
