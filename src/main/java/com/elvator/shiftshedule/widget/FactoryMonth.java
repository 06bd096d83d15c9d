/*
 * Draws a month grid for one widget instance, including cells from neighboring months that pad the
 * grid. setCalendarInfo moves the shared calendar to the first day of the month and year stored
 * for widgetID. setShiftsInfo finds that first day in cells, records its position as pos0 and
 * loads that month's shifts from DataList. getViewAt then turns grid position i into shift index i
 * - pos0. Cells outside currentMonth are drawn empty, and in-month cells also get a note mark read
 * through dbFunc.
 */
package com.elvator.shiftshedule.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.DataList;
import com.elvator.shiftshedule.R;

import java.util.Calendar;
import java.util.Date;

public class FactoryMonth extends FactoryWeek {
    /**
     * Position in cells of the month's first day; shifts index 0 belongs to this cell.
     */
    private int pos0;
    /**
     * Zero-based month, as Calendar.MONTH counts it, of the month on display.
     */
    private int currentMonth;

    FactoryMonth(Context context, Intent intent){
        super(context, intent);
    }

    @Override
    public RemoteViews getViewAt(int i) {
        RemoteViews row;
        // From API 24 the dynamic layout is used, and its minimum height comes from a per-widget
        // preference that defaults to 40.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            row = new RemoteViews(
                    context.getPackageName(), R.layout.item_dinamic);
            int height = sp.getInt("pref_widget_month_height" + widgetID, 40);
            row.setInt(R.id.content_widget, "setMinimumHeight", height);
        }
        else row = new RemoteViews(
                    context.getPackageName(), R.layout.item_month);
        row.setTextColor(R.id.shift1_widget, fontColor);
        row.setTextColor(R.id.shift2_widget, fontColor);
        row.setTextColor(R.id.day_widget, fontColor);
        row.setTextColor(R.id.note_mark_widget, fontColor);

        // Any exception in the body is caught, and the row returns with whatever was set before it
        // was thrown.
        try {
            Date date = cells.get(i);
            int day = date.getDate();
            int month = date.getMonth();
            int year = date.getYear();
            Date currentDay = new Date();
            // Date.getMonth is zero-based like Calendar.MONTH, so only days of the stored month
            // take this branch; padding days fall to the else branch.
            if (month == currentMonth) {
                row.setOnClickFillInIntent(R.id.content_widget, new Intent());
                Calendar cal = (Calendar) calendar.clone();
                cal.setTime(date);
                if (day == currentDay.getDate() &&
                        month == currentDay.getMonth() &&
                        year == currentDay.getYear()) {
                    row.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.border);
                    row.setTextColor(R.id.shift1_widget, todayColor);
                    row.setTextColor(R.id.shift2_widget, todayColor);
                    row.setTextColor(R.id.day_widget, todayColor);
                    row.setTextColor(R.id.note_mark_widget, todayColor);
                } else
                    row.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.unborder);
                row.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
                row.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
                row.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
                row.setTextViewText(R.id.shift1_widget, "");
                row.setTextViewText(R.id.shift2_widget, "");
                int color1;
                int color2;

                String notes = dbFunc.getNotes(idGraph, date);
                // The note mark shows only when the day has non-empty notes.
                if (notes == null || notes.isEmpty()) row.setViewVisibility(R.id.note_mark_widget, View.GONE);
                else row.setViewVisibility(R.id.note_mark_widget, View.VISIBLE);

                // Example: when the month starts at grid position 3, pos0 is 3, cell 3 reads
                // shifts[0][0] and cell 10 reads shifts[0][7].
                Integer shift1 = shifts[0][i - pos0];
                if (shift1 != null) {
                    // Codes work as in FactoryGraph: -3 hospital, -2 rest, -1 blank, otherwise an
                    // index into shiftColors and shiftNames.
                    switch (shift1) {
                        case -3:
                            color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                                    Color.parseColor("#95" + Integer.toHexString(hospitalColor).substring(2)) : hospitalColor;
                            row.setInt(R.id.content_widget, "setBackgroundColor", color1);
                            break;
                        case -2:
                            color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                                    Color.parseColor("#95" + Integer.toHexString(restColor).substring(2)) : restColor;

                            row.setInt(R.id.content_widget, "setBackgroundColor", color1);
                            break;
                        case -1:
                            break;
                        default:
                            Integer shift2 = shifts[1][i - pos0];
                            if (shift2 != null) { //два в день
                                if (sp.getBoolean("pref_widget_alpha_day", false)) {
                                    color1 = (shiftColors.get(shift1) & 0x00FFFFFF) | 0x95000000;
                                    color2 = (shiftColors.get(shift2) & 0x00FFFFFF) | 0x95000000;
                                } else {
                                    color1 = shiftColors.get(shift1);
                                    color2 = shiftColors.get(shift2);
                                }
                                row.setInt(R.id.shift1_widget, "setBackgroundColor", color1);
                                row.setInt(R.id.shift2_widget, "setBackgroundColor", color2);
                                if (showShiftName) {
                                    row.setTextViewText(R.id.shift1_widget, shiftNames.get(shift1));
                                    row.setTextViewText(R.id.shift2_widget, shiftNames.get(shift2));
                                }
                            } else {
                                color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                                        (shiftColors.get(shift1) & 0x00FFFFFF) | 0x95000000 :
                                        shiftColors.get(shift1);
                                row.setInt(R.id.shift1_widget, "setBackgroundColor", color1);
                                row.setInt(R.id.shift2_widget, "setBackgroundColor", color1);
                                if (showShiftName) {
                                    row.setTextViewText(R.id.shift2_widget, shiftNames.get(shift1));
                                }
                            }
                            break;
                    }
                }

                row.setTextViewText(R.id.day_widget, String.valueOf(date.getDate()));
            }
            else {
                // Padding days get no frame, text or color.
                row.setInt(R.id.layout_border, "setBackgroundResource", R.drawable.unborder);
                row.setTextViewText(R.id.day_widget, "");
                row.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
                row.setTextViewText(R.id.shift1_widget, "");
                row.setTextViewText(R.id.shift2_widget, "");
                row.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
                row.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
            }
        }catch (Exception e){
        }
        return(row);
    }

    @Override
    public void setCalendarInfo(){
        // Month and year are stored per widget; both default to 0 when unset.
        int month = sp.getInt("pref_curMonth" + widgetID, 0); //возвращаем месяц
        int year = sp.getInt("pref_curYear" + widgetID, 0); //возвращаем год
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // Day 1 puts the calendar on the first of the stored month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        currentMonth = month;
    }

    @Override
    public void setShiftsInfo(){
        // With no cells, pos0 and shifts stay as they were.
        if (cells.isEmpty()) return;
        boolean firstDay = false;
        int i = 0;
        // The loop stops one step past the cell whose day is 1, hence pos0 = i - 1; with Jan 29,
        // 30, 31, Feb 1 in cells, i ends at 4 and pos0 is 3. cells must hold a day 1, or get runs
        // past the end and throws.
        for (; !firstDay; i++){
            Date date = cells.get(i);
            if (date.getDate() == 1) firstDay = true;
        }
        pos0 = i - 1;
        Date date = cells.get(pos0);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Example: for February 1 of a leap year, dMonth is 32 and monthLength is 29, which tell
        // DataList which span of the year to load.
        int dMonth = cal.get(Calendar.DAY_OF_YEAR);
        int monthLength = cal.getActualMaximum(Calendar.DATE);
        int year = cal.get(Calendar.YEAR);
        DataList dataList = new DataList(idGraph, false);
        dataList.setDaysInfo(dMonth, monthLength, year);
        shifts = dataList.getShifts();
    }
}
