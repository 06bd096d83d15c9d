package com.elvator.shiftshedule.ui.alarmdefine;

import notifications.NotificationChannels;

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

import java.util.Objects;

/**
 * Foreground service started after boot, a time or date change or an app update: it re-arms the
 * next shift alarm through AlarmService, which computes it from the schedule.
 */
public class BootService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    //region ComponentService
    @Override
    public final void onCreate() {
        super.onCreate();

        // From Android O the foreground id is 10 + 10 = 20 with a channel-backed notification;
        // below O it is 10 with an empty Notification.
        int startForegroundId = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.alarm_receiver);
            NotificationChannel channel = NotificationChannels.createSecondaryChannel(name);
            Objects.requireNonNull(channel);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification notification =
                    new Notification.Builder(this, NotificationChannels.BACKGROUND_CHANNEL_ID)
                            .setOngoing(true)
                            .setContentTitle("App is running in background")
                            .setCategory(Notification.CATEGORY_SERVICE)
                            .build();

            // startForeground is called in onCreate, so the service meets the foreground deadline
            // that follows startForegroundService in the receiver.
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
        // AlarmService loads the alarms and the schedule and sets the exact alarm; this service
        // only has to hand the work on and stop.
        AlarmUtils.rescheduleAll(this);
        stopSelf(startId);
        return Service.START_NOT_STICKY;
    }
    //endregion
}
