/*
 * Receives every alarm broadcast of the app and schedules them with AlarmManager. Two
 * PendingIntent slots are used: request code 0 carries info 1 and rings the alarm, and request
 * code 1 carries info 2 and refreshes the daily notification. Broadcasts without extras or with
 * info 0 start AlarmService and refresh all widgets. onReceive holds a partial wake lock while it
 * dispatches, and setNotificationIfSnooze posts notification id 1, whose cancel button sends the
 * "action_snooze" broadcast back here.
 */
package com.elvator.shiftshedule.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.util.Calendar;

public class MyAlarmReceiver extends BroadcastReceiver {

    /**
     * Wake lock of the broadcast in progress; it is acquired with a timeout, so it expires even on
     * a path that does not release it.
     */
    public PowerManager.WakeLock wl;

    private void updateWidgets(Context context) {
        Values.updateWidget(context, new WidgetMonth());
        Values.updateWidget(context, new WidgetWeek());
        Values.updateWidget(context, new WidgetInfo());
        Values.updateWidget(context, new WidgetCompare());
        Values.updateWidget(context, new WidgetDay());
    }

    /**
     * Cancels both scheduled broadcasts. PendingIntents match by request code and intent target,
     * not extras, so a plain intent finds the ones created by setAlarm and
     * setAlarmForNotification.
     */
    public void cancelAlarm(Context context) {
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
        sender = PendingIntent.getBroadcast(context, 1, intent, 0);
        alarmManager.cancel(sender);
    }

    /**
     * Cancels only the midnight notification refresh, leaving the ringing alarm scheduled.
     */
    public void cancelAlarmForNotification(Context context) {
        Intent intent = new Intent(context, MyAlarmReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 1, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // 10 минут
        long delay = 600000L;

        PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The 10-minute timeout caps how long the CPU is kept awake; each dispatch branch below
        // releases it earlier, and an info value other than 0, 1 or 2 leaves it to the timeout.
        wl = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "com.elvator.shiftshedule:wakelock");
        wl.acquire(delay);

        // The snooze cancel button removes notification 1 only when the pref_notif_off setting is
        // on; processing then continues below.
        if (intent.getAction() != null && intent.getAction().equals("action_snooze")) {
            SharedPreferences sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
            if (sp.getBoolean("pref_notif_off", false)) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(1);
            }
        }
        // A snooze broadcast has the extra "alarm_snooze" but no "info", so getInt yields 0 and it
        // takes the AlarmService path.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Intent i = new Intent(context, AlarmService.class);
            // From API 26 a service started from the background has to be started with
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(i);
            }
            else {
                context.startService(i);
            }
            updateWidgets(context);
            wl.release();

        } else {
            int info = extras.getInt("info");
            if (info == 0) {
                Intent i = new Intent(context, AlarmService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(i);
                }
                else {
                    context.startService(i);
                }
                updateWidgets(context);
                wl.release();
            } else if (info == 1) {
                // For ringing, the ringtone service starts first, then the alarm screen opens in a
                // new task, which a start from a receiver context requires.
                context.startService(new Intent(context, RingtonePlayingService.class));
                Intent i = new Intent(context, AlarmActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                wl.release();
            } else if (info == 2) {
                context.startService(new Intent(context, NotificationService.class));
                wl.release();
            }
        }
    }

    /**
     * Schedules the ringing broadcast at the given time with seconds and milliseconds cleared;
     * FLAG_CANCEL_CURRENT replaces any alarm pending on request code 0, so only one is scheduled
     * at a time.
     */
    public void setAlarm(Context context, Calendar calendar) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, MyAlarmReceiver.class);
        i.putExtra("info", 1);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int APILevel = Build.VERSION.SDK_INT;
        try {
            // Below API 19 set is exact; 19 to 22 need setExact; from 23 setExactAndAllowWhileIdle
            // also fires in Doze. A SecurityException from the platform leaves the call without
            // effect.
            if (APILevel >= 19 && APILevel < 23) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else if (APILevel < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }catch (SecurityException e){

        }
    }

    /**
     * Schedules the notification refresh for the coming midnight on request code 1; called at
     * 15:40 it fires at 00:00:00 the next day, and onReceive then starts NotificationService.
     */
    public void setAlarmForNotification(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, MyAlarmReceiver.class);
        i.putExtra("info", 2);
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        int APILevel = Build.VERSION.SDK_INT;
        try {
            if (APILevel >= 19 && APILevel < 23) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else if (APILevel < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            } else
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }catch (SecurityException e){

        }
    }

    public void setNotificationIfSnooze(Context context, Calendar calendar) {
        // Pads each part to two digits, so 7:05 shows as "07:05".
        String minute = calendar.get(Calendar.MINUTE)<10?"0"+String.valueOf(calendar.get(Calendar.MINUTE)):String.valueOf(calendar.get(Calendar.MINUTE));
        String hour = calendar.get(Calendar.HOUR_OF_DAY)<10?"0"+String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)):String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String strTime = hour + ":" + minute;
        Notification.Builder builder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel with an id that already exists does not duplicate it, so doing it on
        // every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //если API 26 и выше, то используем каналы уведомлений
            CharSequence name = context.getString(R.string.alarm_time);
            NotificationChannel mChannel = new NotificationChannel("com.elvator.shiftshedule.notif", name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(context, "com.elvator.shiftshedule.notif");
        }
        else {
            builder = new Notification.Builder(context);
        }
        // Tapping the notification opens DefineAlarmClock in a fresh task, clearing any existing
        // one.
        Intent alarmIntent = new Intent(context, DefineAlarmClock.class);
        alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, alarmIntent, 0);
        builder.setContentTitle(context.getString(R.string.alarm_shift_shedule));  // заголовок
        builder.setContentText(context.getString(R.string.snooze_temp) + " " + strTime + " ");
        builder.setSmallIcon(R.drawable.ic_alarm);
        builder.setContentIntent(contentIntent);
        builder.setOngoing(true);

        // The cancel action reuses request code 0, but its action differs from the setAlarm
        // intent, so the two PendingIntents stay separate.
        Intent snoozeIntent = new Intent(context, MyAlarmReceiver.class);
        snoozeIntent.setAction("action_snooze");
        snoozeIntent.putExtra("alarm_snooze", 1);
        PendingIntent snoozePendingIntent =
                PendingIntent.getBroadcast(context, 0, snoozeIntent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.addAction(R.drawable.ic_calendar,
                    context.getString(android.R.string.cancel), snoozePendingIntent);
        }

        if (Build.VERSION.SDK_INT >= 16) {
            // Id 1 is shared with NotificationService, so this snooze notice and the daily notice
            // replace each other. build() exists from API 16; older releases use getNotification.
            notificationManager.notify(1, builder.build());
        } else notificationManager.notify(1, builder.getNotification());
    }

}
