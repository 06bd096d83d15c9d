/*
 * Starts the update of a day widget. When a graph is set for this widget id, it subscribes a
 * WidgetDataCallback with mode 0 to the shift data, and that callback finishes the drawing
 * asynchronously.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import widgetdata.WidgetDataCallback;

public class WidgetDay extends WidgetProvider {

    @Inject
    public Preferences settings;
    @Inject
    public GraphData dataSource;

    @Override
    public final void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        AndroidInjection.inject(this, context);
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_day);

        int graphId = settings.getInt("pref_widget_graph" + appWidgetId, -1);
        // -1 means no graph has been picked for this widget. The method returns before
        // updateAppWidget is called, so the widget keeps its previous look.
        if (graphId == -1) {
            return;
        }
        dataSource.shiftsForWidgetBack()
                .subscribe(new WidgetDataCallback(this, widget, appWidgetId, graphId, context, appWidgetManager, 0));
    }

}
