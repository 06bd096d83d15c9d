package com.elvator.shiftshedule.ui.alarmdefine;

import foreground.ForegroundServices;

import schedulers.Schedulers;

import model.Alarm;

import support.ExportRepository;

import alarmlogic.ScheduleListener;

import notifications.NotificationHelper;

import datetime.DateRange;
import datetime.TimeOfDay;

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

import alarms.AlarmUtils;

import java.util.Calendar;
import java.util.LinkedHashMap;

import tasks.Task;

import scheduling.Scheduler;
import scheduling.SchedulerProvider;

import subscribers.SubscribeTask;

import storage.AppPreferences;

import errors.ExceptionHelper;

/**
 * Foreground service that observes the current alarms from the database and sets exact system
 * alarms for them.
 */
public class BootService extends ComponentService {

    public Alarm alarm;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    //region ComponentService
    public AppPreferences preferences;
    public ExportRepository appComponent;

    @Override
    public final void onCreate() {
        super.onCreate();

        // From Android O the foreground id is 10 + 10 = 20 with a channel-backed notification;
        // below O it is 10 with an empty Notification.
        int startForegroundId = 10;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.alarm_receiver);
            NotificationChannel channel = ForegroundServices.createChannel(name);
            NotificationHelper.checkChannel(channel);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification notification =
                    ForegroundServices.createNotificationBuilder(this)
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

    public static final int ZERO = 0;

    public int counter = 0;

    public final LinkedHashMap alarms = new LinkedHashMap<>();

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command opens a new subscription, and no unsubscribe is shown; results are
        // delivered on the main thread.
        Task task = appComponent.database.alarmDao()
                .getActualAlarms().observeOn(Schedulers.background);
        Scheduler scheduler = SchedulerProvider.mainThread();
        ScheduleListener listener = new ScheduleListener(this, 0);
        try {
            task.subscribe(new SubscribeTask(listener, scheduler, 1));
            // START_STICKY makes the system restart the service after it is killed, and a restart
            // runs this subscription again.
            return Service.START_STICKY;
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown as is; any other Throwable is wrapped before
            // rethrowing.
            throw e;
        } catch (Throwable e) {
            throw ExceptionHelper.wrap(e, "subscribeActual failed", e);
        }
    }

    public final void schedule(Alarm alarm) {
        Calendar calendar = Calendar.getInstance();
        DateRange ds = alarm.date;
        TimeOfDay time = alarm.time;

        // Calendar months count from zero, so the stored month is reduced by one; seconds and
        // milliseconds are zeroed so the alarm fires on the exact minute.
        calendar.set(ds.year, ds.month - 1, ds.day, time.hour, time.minute, 0);
        calendar.set(Calendar.MILLISECOND, ZERO);

        AlarmUtils.setExactAlarm(
                BootService.this, alarm.title, ds.day * 1000 + (int) alarm.id, calendar.getTimeInMillis());
    }
    //endregion
}
