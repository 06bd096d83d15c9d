package com.elvator.shiftshedule.widget;

import data.DataProvider;

import injection.Injector;

import android.content.Intent;
import android.widget.RemoteViewsService;

import factory.CompareRemoteViewsFactory;
import factory.MonthRemoteViewsFactory;
import factory.WeekRemoteViewsFactory;

import prefs.AppPreferences;

import javax.inject.Inject;

public class WidgetService extends RemoteViewsService {
    /**
     * This is the extra key that selects which grid factory to build. The widget providers put
     * "week" or "month" under it.
     */
    public static final String TYPE = "service";

    @Inject
    public AppPreferences preferences;
    @Inject
    public DataProvider dataProvider;

    @Override
    public final void onCreate() {

        // Injection runs before super.onCreate so the fields are set before any factory is
        // requested.
        Injector.inject(this);

        super.onCreate();
    }

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {

        String type = intent.getStringExtra(TYPE);

        // A missing or empty type gives no factory.
        if (type == null || type.isEmpty()) {
            return null;
        }

        // Each factory gets the application context rather than the service, together with the
        // injected preferences and data provider. An unknown type falls through to null.
        switch (type) {
            case "week":
                return new WeekRemoteViewsFactory(this.getApplicationContext(), intent, preferences, dataProvider);
            case "month":
                return new MonthRemoteViewsFactory(this.getApplicationContext(), intent, preferences, dataProvider);
            case "compare":
                return new CompareRemoteViewsFactory(this.getApplicationContext(), intent, preferences, dataProvider);
        }

        return null;
    }
}
