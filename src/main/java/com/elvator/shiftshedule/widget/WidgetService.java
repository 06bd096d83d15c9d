/*
 * Supplies the RemoteViews factories that fill the widget grids, choosing one by the TYPE string
 * extra of the binding intent: "week", "month" or "compare". Each factory receives the application
 * context, the intent and the injected Preferences and GraphData.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.widget.factories.CompareFactory;
import com.elvator.shiftshedule.widget.factories.MonthFactory;
import com.elvator.shiftshedule.widget.factories.WeekFactory;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class WidgetService extends RemoteViewsService {
    /**
     * Key of the intent extra that names the factory; the constant's value is only the key, not a
     * factory type.
     */
    public static final String TYPE = "service";

    @Inject
    public Preferences preferences;
    @Inject
    public GraphData dataProvider;

    @Override
    public final void onCreate() {

        // Injection runs before super.onCreate, so both fields are set before any factory is
        // requested.
        AndroidInjection.inject(this);

        super.onCreate();
    }

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {

        String type = intent.getStringExtra(TYPE);

        // A missing, empty or unrecognised type yields no factory.
        if (type == null || type.isEmpty()) {
            return null;
        }

        switch (type) {
            case "week":
                return new WeekFactory(this.getApplicationContext(), intent, preferences, dataProvider);
            case "month":
                return new MonthFactory(this.getApplicationContext(), intent, preferences, dataProvider);
            case "compare":
                return new CompareFactory(this.getApplicationContext(), intent, preferences, dataProvider);
        }

        return null;
    }
}
