/*
 * Supplies the week widget with the seven days of the week that holds today. It starts on the
 * configured first weekday, and reuses the base factory's drawing.
 */
package com.elvator.shiftshedule.widget.factories;

import android.content.Context;
import android.content.Intent;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;

import org.threeten.bp.LocalDate;

public class WeekFactory extends WidgetRemoteViewsFactory {
    public WeekFactory(Context context, Intent intent, Preferences sp, GraphData graphData) {
        super(context, intent, sp, graphData);
    }

    @Override
    protected void loadDays() {
        // A week can span two months, so cells outside the current month are always filled rather
        // than blanked.
        this.showOtherDays = true;

        int firstDayWeek = 1;
        try {
            firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException e) {
        }
        LocalDate currentDate = LocalDate.now();
        int currentDayWeek = currentDate.getDayOfWeek().getValue();
        // e.g. today Tuesday (2) with week start Saturday (6): 2+7=9, minus 6 steps back 3 days to
        // Saturday.
        if (currentDayWeek < firstDayWeek) currentDayWeek += 7;
        LocalDate startDate = currentDate.minusDays(currentDayWeek - firstDayWeek);
        // Six days on from the start gives seven days inclusive.
        LocalDate endDate = startDate.plusDays(6);
        days = graphData.daysForWidget(startDate, endDate, currentDate, idGraph, false);
    }

    @Override
    protected int getMinHeight() {
        return sp.getInt("pref_widget_week_height" + widgetID, 40);
    }
}
