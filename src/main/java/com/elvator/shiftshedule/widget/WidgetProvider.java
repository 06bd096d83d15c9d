/*
 * Base app-widget provider for the schedule widgets. onReceive injects Preferences before the
 * platform dispatches the broadcast to the lifecycle callbacks. onUpdate hands each widget id to
 * updateWidget, and onDeleted removes the preference keys stored per widget id. onEnabled switches
 * on WidgetReceiver and schedules a broadcast for the coming local midnight through
 * setNewDayAlarm.
 */
package com.elvator.shiftshedule.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elvator.shiftshedule.Preferences;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public class WidgetProvider extends AppWidgetProvider {
    @Inject
    Preferences sp;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive, because the superclass routes the broadcast
        // to callbacks such as onDeleted that use sp.
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        AndroidInjection.inject(this, context);
        for (int appWidgetId : appWidgetIds) {
            // Keys are a fixed prefix plus the widget id, so the graph setting of widget 7 lives
            // under "pref_widget_graph7".
            sp.remove("pref_widget_graph" + appWidgetId);
            sp.remove("pref_widget_graph_name" + appWidgetId);
            sp.remove("pref_curMonth" + appWidgetId);
            sp.remove("pref_curYear" + appWidgetId);
            sp.remove("pref_widget_month_height" + appWidgetId);
            sp.remove("pref_widget_week_height" + appWidgetId);
            sp.remove("pref_widget_compare" + appWidgetId);
            sp.remove("pref_widget_compare_name" + appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(
                new ComponentName(context, WidgetReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        setNewDayAlarm(context);
    }

    /** Sets the NEW_DAY broadcast to WidgetReceiver for the next midnight; WidgetReceiver sets it again then. */
    static void setNewDayAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Schedule a broadcast for the next midnight so widgets can refresh on day change
        Intent intent = new Intent(context, WidgetReceiver.class);
        intent.setAction("NEW_DAY");
        // FLAG_CANCEL_CURRENT drops any pending intent with the same request code and target, so
        // repeated calls leave a single scheduled alarm.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 21, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Takes tomorrow at 00:00 in the device zone and turns it into epoch milliseconds; the
        // pass through UTC keeps the same instant. Example: called at 22:10 in a UTC+3 zone, the
        // target is 00:00 local, which is 21:00 UTC of the current day.
        long time = LocalDateTime.now().plusDays(1).
                withHour(0).withMinute(0).withSecond(0).withNano(0)
                .atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().atZone(ZoneOffset.UTC)
                .toInstant().toEpochMilli();
        int currentapiVersion = Build.VERSION.SDK_INT;
        // If the system throws SecurityException, no alarm is set and the method returns quietly.
        try {

            // Before KitKat, set() fires at the given time; from KitKat setExact is needed for
            // that, and from M setExactAndAllowWhileIdle also fires while the device is idle.
            if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pIntent);
            } else if (currentapiVersion < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pIntent);

            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pIntent);
            }
        } catch (SecurityException e) {

        }
    }

    /**
     * Hook called by onUpdate once per widget id; this base version draws nothing.
     */
    public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

    }

    @Override
    public void onDisabled(Context context) {
    }
}
