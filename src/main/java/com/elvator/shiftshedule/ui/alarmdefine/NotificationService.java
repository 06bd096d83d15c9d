package com.elvator.shiftshedule.ui.alarmdefine;

import schedulers.Schedulers;

import model.Alarm;

import support.ExportRepository;

import alarmlogic.NotificationServiceListener;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.elvator.shiftshedule.R;

import common.ComponentService;
import common.ServiceUtils;

import java.util.LinkedHashMap;

import tasks.Task;

import scheduling.Scheduler;
import scheduling.SchedulerProvider;

import subscribers.SubscribeTask;

import storage.AppPreferences;

import errors.ExceptionHelper;

/**
 * Foreground service that observes the current alarms and hands them to
 * NotificationServiceListener; AlarmReceiver starts it after an alarm notification is dismissed.
 */
public class NotificationService extends ComponentService {

    //region ComponentService
    public AppPreferences preferences;
    public ExportRepository appComponent;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        int startForegroundId = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.alarm_receiver);
            String CHANNEL_ID = "com.elvator.shiftshedule.background";
            // IMPORTANCE_NONE keeps the background channel silent; creating a channel that already
            // exists again does not change its importance.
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

            // Uses the same foreground ids as BootService (20 from O, 10 before), so both services
            // share one notification slot when running together.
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

    public static final int ZERO = 0;
    public int counter;
    public final LinkedHashMap pendingAlarms = new LinkedHashMap<>();
    public Alarm alarm;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        //при старте подписка на все активные записи
        Task task = appComponent.database.alarmDao()
                .getActualAlarms().observeOn(Schedulers.background);
        Scheduler scheduler = SchedulerProvider.mainThread();
        NotificationServiceListener listener = new NotificationServiceListener(this, 0);
        try {
            task.subscribe(new SubscribeTask(listener, scheduler, 1));
            // START_STICKY restarts the service after it is killed, and each start adds a new
            // subscription.
            return Service.START_STICKY;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.wrap(e, "subscribeActual failed", e);
        }
    }
    //endregion
}
