/*
 * Base provider for the schedule widgets: on update it opens the shared "PREF" preferences and
 * hands each widget id to the subclass's updateWidget, and on deletion it removes each deleted
 * widget's graph choice. The other callbacks only pass through to AppWidgetProvider.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

abstract public class Widget extends AppWidgetProvider {



    @Override
    public void onReceive(Context context, Intent intent) {

        super.onReceive(context, intent);


    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        SharedPreferences sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        // One call per id, so each widget is drawn separately with the same preferences.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, sp, appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        SharedPreferences.Editor edit = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS).edit();
        for(int appWidgetId: appWidgetIds) {
            // Same key FactoryWeek reads to choose the graph, so a later widget that gets this id
            // starts from the default graph.
            edit.remove("pref_widget_graph" + appWidgetId);
        }
        edit.apply();
    }

    /**
     * Implemented by each widget type to build and push its views for one widget id.
     */
    public abstract void updateWidget(Context context, AppWidgetManager appWidgetManager,
                         SharedPreferences sp, int widgetID);

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }
}
