package com.elvator.shiftshedule.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvator.shiftshedule.util.Converter;

import alarms.AlarmUtils;

import dagger.android.AndroidInjection;

public class WidgetReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // An injection failure is swallowed, so the refresh calls below still run.
        try {
            AndroidInjection.inject(this, context);
        } catch (Exception e) {
            // injection failure is ignored
        }
        // Widgets are refreshed, then the next alarm and its notification are worked out again for
        // the new day, and the next midnight's refresh is set.
        Converter.updateWidget(context);
        AlarmUtils.rescheduleAll(context);
        WidgetProvider.setNewDayAlarm(context);
    }

}
