/*
 * Static helpers around AlarmManager, WorkManager and the notification manager. alarmIntent uses
 * the request code both as the PendingIntent request code and as the alarm_id extra, so
 * setExactAlarm and dismissAlarm address the same PendingIntent for the same code.
 * FLAG_UPDATE_CURRENT replaces the extras of an existing one. Scheduling falls back to an inexact
 * alarm when exact alarms are not allowed.
 */
package alarms;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;

import java.util.List;

/**
 * Alarm helpers used by the receivers and the alarm screens: the exact-alarm permission state,
 * re-arming the next shift alarm (AlarmService computes and arms it), and the exact alarms of
 * action "com.elvator.shiftshedule.alarm" (snoozes) delivered to AlarmReceiver.
 */
public final class AlarmUtils {

    /**
     * Part of the intent identity: alarms set under a different action would not be matched by
     * dismissAlarm's cancel.
     */
    public static final String ACTION_ALARM = "com.elvator.shiftshedule.alarm";

    private AlarmUtils() {
    }

    /** Exact alarms need no permission before Android 12. */
    public static boolean canScheduleExact(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From API 31 the answer depends on the exact-alarm permission, which the user can revoke
        // at any time.
        return alarmManager.canScheduleExactAlarms();
    }

    /** Starts AlarmService, which computes the next shift alarm, arms it and posts its notification. */
    public static void rescheduleAll(Context context) {
        Intent intent = new Intent(context, AlarmService.class);
        intent.putExtra("type", 0);
        // startForegroundService is needed from Android 8 to start a service while the app may be
        // in the background; the started service then has to call startForeground promptly.
        ContextCompat.startForegroundService(context, intent);
    }

    /** The exact-alarm permission was revoked: the permission prompt is shown again. */
    public static void resetPermissionState(Context context) {
        new Preferences((Application) context.getApplicationContext()).remove("pref_show_exact_alarm");
    }

    /**
     * Waits on the WorkManager future with get(), blocking the calling thread. Any exception,
     * including an interrupt, is swallowed and reported as false. Work that is only blocked,
     * succeeded, failed or cancelled counts as not scheduled.
     */
    public static boolean isWorkScheduled(Context context, String name) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
            for (WorkInfo info : infos) {
                if (info.getState() == WorkInfo.State.ENQUEUED || info.getState() == WorkInfo.State.RUNNING) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static PendingIntent alarmIntent(Context context, String title, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(ACTION_ALARM);
        intent.putExtra("alarm_title", title);
        intent.putExtra("alarm_id", String.valueOf(requestCode));
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12, and FLAG_UPDATE_CURRENT
        // keeps the latest title in the extras.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Sets an exact wake-up alarm at millis that rings the alarm titled title. */
    public static void setExactAlarm(Context context, String title, int requestCode, long millis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = alarmIntent(context, title, requestCode);
        // A SecurityException, for example when the permission is lost between the check and the
        // call, is swallowed, and the alarm is then not set.
        try {
            if (canScheduleExact(context)) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
            } else {
                // Without the exact permission the alarm may come late, but it still wakes the
                // device while idle.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pendingIntent);
            }
        } catch (SecurityException ignored) {
        }
    }

    /**
     * Ends a ringing alarm: cancels its pending snooze and the ringing notifications, then arms the
     * next shift alarm.
     */
    public static void dismissAlarm(Context context, String title, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // PendingIntent matching uses action, receiver and request code, not extras, so the title
        // does not have to match the one the alarm was set with.
        alarmManager.cancel(alarmIntent(context, title, requestCode));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(444);
        manager.cancel(6);
        // Re-arming comes last, after the rung alarm and its notifications are gone.
        rescheduleAll(context);
    }
}
