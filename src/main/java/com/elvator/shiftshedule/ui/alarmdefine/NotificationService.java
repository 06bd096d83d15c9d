/*
 * Short-lived foreground service. onCreate puts it in the foreground with a background-channel
 * notification, onStartCommand asks AlarmUtils to reschedule all alarms and then stops itself, and
 * onDestroy stops the ServiceUtils helper.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.elvator.shiftshedule.R;

import common.ServiceUtils;

import alarms.AlarmUtils;

/**
 * Foreground service that AlarmReceiver starts after an alarm notification is dismissed: it has
 * AlarmService arm the next alarm and refresh the next-alarm notification.
 */
public class NotificationService extends Service {

    //region ComponentService
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The foreground id is 20 from API 26 on and 10 below. The channel uses importance none,
        // so its notification is as unobtrusive as the system allows.
        int startForegroundId = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.alarm_receiver);
            String CHANNEL_ID = "com.elvator.shiftshedule.background";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_NONE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setOngoing(true)
                    .setContentTitle("App is running in background")
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();

            // startForeground must follow startForegroundService soon, so it runs in onCreate,
            // before any start command is handled.
            startForeground(startForegroundId + 10, notification);
        } else {
            Notification notification = new Notification();
            startForeground(startForegroundId, notification);
        }
    }

    @Override
    public final void onDestroy() {
        ServiceUtils.stopRunning();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        //при старте пересчёт следующего будильника и его уведомления
        AlarmUtils.rescheduleAll(this);
        // stopSelf(startId) stops the service only if no newer start has arrived. START_NOT_STICKY
        // keeps the system from recreating the service after it is killed.
        stopSelf(startId);
        return Service.START_NOT_STICKY;
    }
    //endregion
}
