package com.elvator.shiftshedule.widget;

import F6.f_2;

import J3.ShiftDataSource;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.R;

import d1.q0_2;

import javax.inject.Inject;

import r4.WidgetDataCallback;
import r4.BaseWidgetProvider;

import y3.AppPreferences;

/**
 * Single-day widget; rendering runs asynchronously in WidgetDataCallback with mode 0.
 */
public class WidgetDay extends BaseWidgetProvider {

    @Inject
    public AppPreferences settings;
    @Inject
    public ShiftDataSource dataSource;

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        O7.d_2.L(this, context);
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_day);

        // Each widget id stores its own graph; -1 means none is configured, and the update stops
        // without rendering anything.
        int graphId = settings.preferences.getInt(q0_2.i(appWidgetId, "pref_widget_graph"), -1);
        if (graphId == -1) {
            return;
        }
        dataSource.repository.database.dao().getAll()
                .d(f_2.b)
                .b(new WidgetDataCallback(this, widget, appWidgetId, graphId, context, appWidgetManager, 0));
    }

}
