/*
 * Builds the cells of a week-view widget list, one RemoteViews per date. onCreate must run first:
 * it makes the lists, opens the "PREF" preferences and picks the graph for this widget. Each
 * onDataSetChanged re-reads colours and shift names, fills cells with consecutive dates starting
 * on the configured first day of the current week, then fetches shift codes for those dates into
 * shifts. getViewAt reads cells, shifts, shiftColors and shiftNames by the same position to paint
 * a cell, so all four must be built together before any view is asked for.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.DataList;
import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FactoryWeek implements RemoteViewsService.RemoteViewsFactory {

    Context context;
    DbFunc dbFunc;
    Calendar calendar;
    SharedPreferences sp;

    /**
     * Dates shown by the list, in order; the index is the list position used by getViewAt and
     * getItemId.
     */
    ArrayList<Date> cells;
    /**
     * Shift codes per position: row 0 is the first shift, row 1 the second; null means none, -3
     * and -2 pick the hospital and rest colours, -1 leaves the cell blank, other values index
     * shiftColors and shiftNames.
     */
    Integer[][] shifts;

    int
            widgetID,
            idGraph,
            dayCount,
            todayColor,
            fontColor,
            restColor,
            hospitalColor;

    /**
     * Colours of the configured shifts, indexed by shift number, refilled on each data refresh.
     */
    ArrayList<Integer> shiftColors;
    /**
     * Shift names cut to five characters; only filled when shift names are shown, so it stays
     * empty otherwise.
     */
    ArrayList<String> shiftNames;

    boolean showShiftName;

    /** дополнительная настройка календаря **/
    void setCalendarInfo() {
    }

    /** определяем смены по датам**/
    void setShiftsInfo() {
        // With dayCount 0 or less there are no cells, and shifts keeps its previous value.
        if (cells.isEmpty()) return;
        Date date = cells.get(0);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        int year = c.get(Calendar.YEAR);
        // Asks for seven days starting at the first cell's day of year and year, so shift columns
        // line up with cell positions 0 to 6.
        DataList dataList = new DataList(idGraph, false);
        dataList.setDaysInfo(dayOfYear, 7, year);
        shifts = dataList.getShifts();
    }

    FactoryWeek(Context context, Intent intent) {
        this.context = context;
        // Falls back to INVALID_APPWIDGET_ID when the extra is missing, which then selects the
        // per-widget preferences stored under that id.
        widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Set by Service before this factory is built; 0 would leave the list empty.
        dayCount = intent.getIntExtra("dayCount", 0);
    }

    @Override
    public void onCreate() {
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();
        cells = new ArrayList<>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        // The stored value is a zero-based choice, so a missing key gives graph 1.
        idGraph = sp.getInt("pref_widget_graph" + widgetID, 0) + 1;
    }

    @Override
    public void onDataSetChanged() {
        dbFunc = new DbFunc();

        // Colours are stored as decimal strings of ARGB ints, so Color.BLACK is read back from
        // "-16777216".
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color", String.valueOf(Color.BLACK)));
        todayColor = Integer.parseInt(sp.getString("pref_widget_today_color", String.valueOf(Color.BLACK)));

        // Cleared because this runs on every refresh and the loop below only adds while cells is
        // short, so old dates and colours would otherwise remain.
        shiftColors.clear();
        shiftNames.clear();
        cells.clear();

        //обновление информации о сменах в соответствии с новым форматом
        setShiftInfoRefresh();
        //получаем настройки дня и цвета графика
        setShiftColorAndName();

        //показ названия смены
        showShiftName = sp.getBoolean("pref_widget_shift_name", true);
        // Uses Calendar day constants, 1 for Sunday up to 7 for Saturday; the default is Monday,
        // 2.
        int firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", String.valueOf(Calendar.MONDAY)));

        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayWeek);
        //доп инфо
        setCalendarInfo();

        // setCalendarInfo has just run, so any change it made to calendar moves the week start
        // computed here.
        int currentDayWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Steps back to the first day of the week: on a Sunday (1) with Monday (2) first, delta is
        // -1 and the date moves back 6 days; on a Thursday (5) it is 3 and moves back 3.
        int delta = currentDayWeek - firstDayWeek;
        if (delta < 0) {

            calendar.add(Calendar.DATE, -(delta + 7));

        } else if (delta == 7) {

        } else calendar.add(Calendar.DATE, -delta);

        // Adds dayCount consecutive dates; for the week widget that is 7.
        while (cells.size() < dayCount) {

            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);

        }

        // Needs the filled cells, since the first cell sets the start date for the shift lookup.
        setShiftsInfo();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews rView;

        // On Android 7.0 and later a layout with an adjustable minimum height is used, the height
        // coming from a per-widget preference with 40 as default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            rView = new RemoteViews(context.getPackageName(), R.layout.item_dinamic);
            int height = sp.getInt("pref_widget_week_height" + widgetID, 40);
            rView.setInt(R.id.content_widget, "setMinimumHeight", height);

        } else rView = new RemoteViews(context.getPackageName(), R.layout.item);

        // Base text colour; today's cell overrides it below.
        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);
        rView.setTextColor(R.id.day_widget, fontColor);
        rView.setTextColor(R.id.note_mark_widget, fontColor);



        // Any exception here is swallowed and the row is returned with only the settings made
        // before it.
        try {

            Date time = cells.get(position);
            int day = time.getDate();
            int month = time.getMonth();
            int year = time.getYear();
            Date today = new Date();


            // An empty fill-in intent lets a tap fire the list's click template, if one is set,
            // without adding data.
            rView.setOnClickFillInIntent(R.id.content_widget, new Intent());

            // Compares day of month, month and year, so the time of day does not matter.
            if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                rView.setInt(R.id.layout_border,"setBackgroundResource",R.drawable.border);
                rView.setTextColor(R.id.shift1_widget, todayColor);
                rView.setTextColor(R.id.shift2_widget, todayColor);
                rView.setTextColor(R.id.day_widget, todayColor);
                rView.setTextColor(R.id.note_mark_widget, todayColor);
            } else {
                rView.setInt(R.id.layout_border,"setBackgroundResource",R.drawable.unborder);
            }

            // Reset to transparent and empty text first, so a date without shifts shows no colour
            // or name.
            rView.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
            rView.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
            rView.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
            rView.setTextViewText(R.id.shift1_widget, "");
            rView.setTextViewText(R.id.shift2_widget, "");

            // Any non-empty note for this date and graph shows the note mark.
            String note = dbFunc.getNotes(idGraph,time);
            if (note != null && !note.isEmpty()) rView.setViewVisibility(R.id.note_mark_widget,View.VISIBLE);
            else rView.setViewVisibility(R.id.note_mark_widget,View.GONE);


            Integer first_shift = shifts[0][position];

            if (first_shift != null) {
                switch (first_shift) {
                    case -3:
                        // With the alpha setting, the 8-digit hex form of the colour loses its
                        // first two digits and gets 95 in their place, so a fully opaque colour
                        // becomes about 58% opaque.
                        rView.setInt(R.id.content_widget, "setBackgroundColor", sp.getBoolean("pref_widget_alpha_day", false) ?
                                Color.parseColor("#95" + Integer.toHexString(hospitalColor).substring(2)) :
                                hospitalColor);
                        break;
                    case -2:
                        rView.setInt(R.id.content_widget, "setBackgroundColor", sp.getBoolean("pref_widget_alpha_day", false) ?
                                Color.parseColor("#95" + Integer.toHexString(restColor).substring(2)) :
                                restColor);
                        break;
                    // Code -1 keeps the transparent cell.
                    case -1:
                        break;
                    default:
                        Integer second_shift = shifts[1][position];
                        if (second_shift != null) {
                            //вторая смена определена

                            int[] shiftLit;
                            // Same alpha swap done with masks: 0xFFFF0000 keeps 0x00FF0000 and
                            // becomes 0x95FF0000.
                            if (sp.getBoolean("pref_widget_alpha_day",false)) {
                                shiftLit = new int[]{
                                        (shiftColors.get(first_shift) & 0x00FFFFFF) | 0x95000000,
                                        (shiftColors.get(second_shift) & 0x00FFFFFF) | 0x95000000};
                            }else{
                                shiftLit = new int[]{
                                        shiftColors.get(first_shift),
                                        shiftColors.get(second_shift)
                                };
                            }

                            rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftLit[0]);
                            rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftLit[1]);
                            if (showShiftName) {
                                rView.setTextViewText(R.id.shift1_widget, shiftNames.get(first_shift));
                                rView.setTextViewText(R.id.shift2_widget, shiftNames.get(second_shift));
                            }

                        } else {


                            // With one shift, both halves get its colour and its name goes only in
                            // the second half.
                            int tmp = shiftColors.get(first_shift);
                            int shiftLit;
                            if (sp.getBoolean("pref_widget_alpha_day",false)) {
                                shiftLit = (tmp & 0x00FFFFFF) | 0x95000000;
                            }else{
                                shiftLit = tmp;
                            }

                            rView.setInt(R.id.shift1_widget, "setBackgroundColor", shiftLit);
                            rView.setInt(R.id.shift2_widget, "setBackgroundColor", shiftLit);
                            if (showShiftName) {
                                rView.setTextViewText(R.id.shift2_widget, shiftNames.get(first_shift));
                            }
                        }
                }
            }

            // Day of month only, for example 7 for the 7th.
            rView.setTextViewText(R.id.day_widget, String.valueOf(time.getDate()));

        } catch (Exception ignored) {

        }

        return rView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the framework show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // One view type, since each device uses only one of the two layouts.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the stable id, as the dates for a position change only on refresh.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * One-time migration from a single "name;colour" string per shift to separate name and colour
     * keys; the flag below stops it from running again.
     */
    private void setShiftInfoRefresh() {
        //обновление информации о сменах в соответствии с новым форматом
        boolean refresh = sp.getBoolean("shift_info_refresh",true);
        if (refresh){
            for (int i = 0; i < sp.getInt("pref_shift_count", 1); i++) {


                String name;
                int color;

                // A missing entry reads as " ;0", giving name " " and colour 0; "Day" or "Day;"
                // splits to one part and gets a transparent colour, while more than two parts give
                // an empty name.
                String[] shiftInfo = sp.getString("pref_shift" + i, " ;" + Color.TRANSPARENT).split(";");
                if (shiftInfo.length==1){
                    name = shiftInfo[0];
                    color = Color.TRANSPARENT;
                }else if (shiftInfo.length==2){
                    name = shiftInfo[0];
                    color = Integer.parseInt(shiftInfo[1]);
                }else {
                    name = "";
                    color = Color.TRANSPARENT;
                }

                SharedPreferences.Editor editor = sp.edit();

                editor.putString("pref_shift_name" + i,name).apply();
                editor.putInt("pref_shift_color" + i,color).apply();
                editor.remove("pref_shift" + i);
                editor.apply();
            }
            // Set only after all shifts are moved, so the migration runs once.
            sp.edit().putBoolean("shift_info_refresh",false).apply();
        }
    }

    private void setShiftColorAndName() {

        // The default of 1 makes a single shift entry when the count was never saved.
        int shiftCount = sp.getInt("pref_shift_count", 1);
        for (int i = 0; i < shiftCount; i++) {

            String name = sp.getString("pref_shift_name" + i, "");
            boolean showShiftName = sp.getBoolean("pref_widget_shift_name", true);
            if (showShiftName) {

                char[] tmp_chars = name.toCharArray();
                StringBuilder tmp = new StringBuilder();

                // Keeps at most the first five characters: "Morning" becomes "Morni", shorter
                // names stay whole.
                for (int j = 0; j <= 4; j++) {
                    if ( j < tmp_chars.length) tmp.append(String.valueOf(tmp_chars[j]));
                }

                shiftNames.add(tmp.toString());
            }

            // A missing colour gives 0, fully transparent.
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
        }

        // Both colours are stored as decimal strings and share the same default.
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "-2818048"));
    }
}
