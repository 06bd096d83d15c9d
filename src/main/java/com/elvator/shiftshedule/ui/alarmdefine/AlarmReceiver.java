/*
 * Receives the app's alarm broadcasts and system events and dispatches on the intent action. Boot,
 * time, date, package-replacement and exact-alarm-permission events lead to rescheduling through
 * AlarmUtils and a start of BootService. The alarm action stores its title and id in preferences
 * and shows AlarmActivity, either directly or through a full-screen notification. The notification
 * action cancels that notification, dismisses an alarm when an id is given, and starts
 * NotificationService. ServiceUtils.ensureRunning is called on every broadcast, before the action
 * is checked.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import notifications.NotificationHelper;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.worker.WidgetUpdateWorker;

import common.ServiceUtils;

import alarms.AlarmUtils;

import com.elvator.shiftshedule.util.TimeConverter;

import dagger.android.AndroidInjection;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalTime;

/**
 * AlarmReceiver is a Broadcast Receiver from native Android AlarmManager.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    public Preferences preferences;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must come first, because the alarm case below writes through the injected
        // preferences field.
        AndroidInjection.inject(this, context);

        ServiceUtils.ensureRunning(context);

        // A null intent or action ends processing, though ensureRunning above has already run.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        switch (intent.getAction()) {
            case AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED:
                // When granted, all alarms are re-armed and BootService is started. When revoked,
                // the permission state is reset, any scheduled alarm_set_work is cancelled, and
                // the running helper is stopped.
                if (AlarmUtils.canScheduleExact(context)) {
                    //when permission is enabled, reschedule
                    AlarmUtils.rescheduleAll(context);
                    intent = new Intent(context, BootService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 on, the start must be a foreground service start. Any
                        // exception from it, for example a refused background start, is swallowed
                        // so the receiver does not crash.
                        try {
                            ContextCompat.startForegroundService(context, intent);
                        } catch (Exception ignore) {
                        }
                    } else {
                        context.startService(intent);
                    }
                } else { //if permission is disabled
                    AlarmUtils.resetPermissionState(context);
                    if (AlarmUtils.isWorkScheduled(context, "alarm_set_work")) {
                        //cancel the scheduled alarm work
                        WorkManager.getInstance(context).cancelUniqueWork("alarm_set_work");
                    }
                    ServiceUtils.stopRunning();
                }
                break;

            case "android.intent.action.MY_PACKAGE_REPLACED":
                // After an app update, the widget refresh work is enqueued to repeat every 12
                // hours under a unique name. KEEP leaves an already enqueued request untouched,
                // and the check above avoids building a new one.
                if (!AlarmUtils.isWorkScheduled(context, "widgets_update_work")) {
                    PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class,
                            12L, TimeUnit.HOURS).build();
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork("widgets_update_work",
                            ExistingPeriodicWorkPolicy.KEEP, workRequest);
                }
                // There is no break, so control continues into the boot cases. An update therefore
                // also starts BootService, which runs rescheduleAll again.
                AlarmUtils.rescheduleAll(context);
                // falls through to start the boot service

            case "android.intent.action.TIME_SET":
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.DATE_CHANGED":
                // Time, boot and date events share one path that starts BootService to re-arm
                // alarms.
                intent = new Intent(context, BootService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContextCompat.startForegroundService(context, intent);
                    } catch (Exception ignore) {
                    }
                } else {
                    context.startService(intent);
                }
                break;

            case "com.elvator.shiftshedule.alarm":
                String alarmTitle = intent.getStringExtra("alarm_title");
                String alarmId = intent.getStringExtra("alarm_id");
                // The extras are read and stored as they are, before either path below runs, so a
                // missing extra yields null.
                preferences.putString("pref_alarm_title", alarmTitle);
                preferences.putString("pref_alarm_id", alarmId);

                // From API 29 on, without the overlay permission, the ringing screen is offered
                // through a full-screen notification. Otherwise AlarmActivity is started directly
                // in a new, cleared task.
                if (Build.VERSION.SDK_INT >= 29 && !Settings.canDrawOverlays(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(
                                        Context.NOTIFICATION_SERVICE);

                        // The ids derive from 333: the activity intent uses request code 333, the
                        // stop broadcast uses 222, and the notification is posted as 444, the id
                        // that the notification action below cancels.
                        int alarmFgNotificationId = 333;

                        Intent ringingAlarmIntent = new Intent(context, AlarmActivity.class);
                        ringingAlarmIntent.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        PendingIntent ringingAlarmPendingIntent =
                                PendingIntent.getActivity(context, alarmFgNotificationId,
                                        ringingAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                                | PendingIntent.FLAG_IMMUTABLE);
                        // The stop action targets this receiver explicitly and carries no extras.
                        // Its handler therefore only cancels the notification and starts
                        // NotificationService, without dismissing an alarm by id.
                        Intent stopAlarmIntent = new Intent("com.elvator.shiftshedule.notification");
                        stopAlarmIntent.setComponent(
                                new ComponentName(context.getPackageName(),
                                        "com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver"));
                        PendingIntent stopAlarmPendingIntent = PendingIntent.getBroadcast(
                                context, alarmFgNotificationId - 111, stopAlarmIntent,
                                PendingIntent.FLAG_IMMUTABLE);
                        Notification alarmFgNotification =
                                NotificationHelper.builder(context)
                                .setSmallIcon(R.drawable.ic_stat_alarm_on)
                                .setContentTitle(
                                        TimeConverter.toString(LocalTime.now()))
                                .setContentText(
                                        context.getResources().getString(R.string.alarm) + ", " + alarmTitle)
                                .setCategory(Notification.CATEGORY_ALARM)
                                .setOngoing(true)
                                .setFullScreenIntent(ringingAlarmPendingIntent, true)
                                .addAction(
                                        new Notification.Action.Builder(
                                                R.drawable.ic_stat_alarm_off,
                                                context.getString(android.R.string.cancel),
                                                stopAlarmPendingIntent).build())
                                .build();

                        notificationManager.notify(333 + 111,
                                alarmFgNotification);
                    }

                    ServiceUtils.ensureRunning(context);

                } else {

                    Intent alarmReceiverActivityIntent = new Intent(context, AlarmActivity.class);
                    alarmReceiverActivityIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    context.startActivity(alarmReceiverActivityIntent);
                }

                break;

            case "com.elvator.shiftshedule.notification":
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancels the full-screen alarm notification posted as 444 above, if it is
                // present.
                manager.cancel(444);
                if (intent.hasExtra("alarm_id")) {
                    String preferenceAlarmTitle = intent.getStringExtra("alarm_title");
                    String preferenceAlarmId = intent.getStringExtra("alarm_id");
                    // A missing id falls back to 0; a non-numeric id makes parseInt throw
                    // NumberFormatException.
                    AlarmUtils.dismissAlarm(context, preferenceAlarmTitle,
                            Integer.parseInt(preferenceAlarmId == null ? "0" : preferenceAlarmId));
                }
                // NotificationService is then started with the same guarded foreground start to
                // reschedule alarms.
                intent = new Intent(context, NotificationService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContextCompat.startForegroundService(context, intent);
                    } catch (Exception ignore) {
                    }
                } else {
                    context.startService(intent);
                }
                break;
        }
    }
}
