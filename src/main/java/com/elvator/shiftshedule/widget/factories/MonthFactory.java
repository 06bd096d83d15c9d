/*
 * Supplies the month widget with a six-week block of days for the month stored for this widget ID,
 * and gives the per-widget minimum cell height. loadDays reads the preferences, anchors on the
 * configured first day of that month, steps back to the configured first weekday, and asks
 * GraphData for the days. The base factory calls it from onDataSetChanged.
 */
package com.elvator.shiftshedule.widget.factories;

import android.content.Context;
import android.content.Intent;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;

import org.threeten.bp.LocalDate;

public class MonthFactory extends WidgetRemoteViewsFactory {
    public MonthFactory(Context context, Intent intent, Preferences sp, GraphData graphData) {
        super(context, intent, sp, graphData);
    }

    @Override
    protected void loadDays() {
        this.showOtherDays = sp.getBoolean("pref_show_previous_days", false);
        int firstDayMonth = Integer.parseInt(sp.getString("pref_first_day_month", "1"));
        int firstDayWeek = 1;
        try {
            firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException e) {
        }
        int month = sp.getInt("pref_curMonth"+widgetID, 1);
        int year = sp.getInt("pref_curYear"+widgetID, 2019);
        LocalDate curripresentDate = LocalDate.of(year, month, firstDayMonth);
        // ISO weekday, Monday 1 to Sunday 7; e.g. anchor on Wednesday (3) with week start Sunday
        // (7) gives 3+7=10, so the step back is 10-7=3 days, landing on the Sunday before.
        int currentDayWeek = curripresentDate.getDayOfWeek().getValue();
        if(currentDayWeek<firstDayWeek){
            currentDayWeek += 7;
        }
        // six-week grid starting on the configured first day of the week
        LocalDate startDate = curripresentDate.minusDays(currentDayWeek-firstDayWeek);
        // The grid is start plus 41 days, 42 days inclusive, so it always ends on the day before
        // the week start.
        LocalDate endDate = startDate.plusDays(41);
        days = graphData.daysForWidget(startDate, endDate, curripresentDate, idGraph, true);
    }

    @Override
    protected int getMinHeight() {
        return sp.getInt("pref_widget_month_height"+widgetID, 40);
    }
}
