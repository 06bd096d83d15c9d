/*
 * Feeds the compare widget's grid. loadDays reads the graph ids for this widget, finds the start
 * of the current week and asks GraphData for seven days per graph, dropping the null separators.
 * getViewAt draws date cells itself and leaves every other cell to the base factory. showOtherDays
 * is set on each load, and days is null when no graph is chosen.
 */
package com.elvator.shiftshedule.widget.factories;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.GraphData;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Compare widget: this week of each graph in "pref_widget_compare" + id ("3,1,"), one row of seven
 * cells per graph; with several graphs a first row shows the dates.
 */
public class CompareFactory extends WidgetRemoteViewsFactory {
    public CompareFactory(Context context, Intent intent, Preferences sp, GraphData graphData) {
        super(context, intent, sp, graphData);
    }

    @Override
    protected void loadDays() {
        this.showOtherDays = true;

        List<Integer> idGraphs = new ArrayList<>();
        // Empty pieces from the trailing comma or an empty preference are skipped, so "3,1," gives
        // [3, 1].
        for (String id : sp.getString("pref_widget_compare" + widgetID, "").split(",")) {
            if (!id.isEmpty()) idGraphs.add(Integer.parseInt(id));
        }
        if (idGraphs.isEmpty()) {
            days = null;
            return;
        }
        int firstDayWeek = 1;
        // A value that is not a number keeps 1, a week starting Monday.
        try {
            firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException e) {
        }
        // the same week as the week widget
        LocalDate currentDate = LocalDate.now();
        int currentDayWeek = currentDate.getDayOfWeek().getValue();
        // ISO day numbers run from 1 (Monday) to 7 (Sunday). On a Wednesday (3) with weeks
        // starting Sunday (7), 3 < 7 makes it 10, and the start is 10 - 7 = 3 days back, the
        // Sunday before. With weeks starting Monday it is 2 days back.
        if (currentDayWeek < firstDayWeek) currentDayWeek += 7;
        LocalDate startDate = currentDate.minusDays(currentDayWeek - firstDayWeek);
        // the null separators between the graphs have no cell of their own
        days = new ArrayList<>();
        for (Day day : graphData.daysForWidgetCompare(startDate, startDate.plusDays(6), idGraphs)) {
            if (day != null) days.add(day);
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Day day = days != null && position < days.size() ? days.get(position) : null;
        // A Day with null shifts is a date of the first row and is drawn below; anything else, or
        // a position past the end, goes to the base class.
        if (day == null || day.getShifts() != null) {
            return super.getViewAt(position);
        }
        // a date of the first row: the day number only
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.day_widget_layout);
        rv.setTextColor(R.id.day_label, day.isToday() ? todayColor : fontColor);
        rv.setTextViewText(R.id.day_label, String.valueOf(day.getDate().getDayOfMonth()));
        rv.setInt(R.id.day_label, "setBackgroundResource", day.isToday() ? R.drawable.widget_border : R.drawable.unborder);
        rv.setTextViewText(R.id.mark_label, "");
        rv.setTextViewText(R.id.shift1, "");
        rv.setTextViewText(R.id.shift2, "");
        rv.setInt(R.id.shift1, "setBackgroundColor", 0);
        rv.setInt(R.id.shift2, "setBackgroundColor", 0);
        rv.setInt(R.id.transparent_back, "setBackgroundResource", R.color.colorTransparent);
        rv.setOnClickFillInIntent(R.id.cont, new Intent());
        return rv;
    }
}
