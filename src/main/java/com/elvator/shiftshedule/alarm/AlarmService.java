/*
 * Schedules the next shift alarm and shows it in a status notification. onStartCommand asks
 * FirstAlarm for the nearest alarm day, year and shift index, then builds the alarm moment from
 * the stored "HH:mm" time and hands it to MyAlarmReceiver. It posts an ongoing notification naming
 * the time and shift, or cancels both alarm and notification when there is nothing to schedule. It
 * then refreshes the widget and stops itself. A partial wake lock covers this work, and on Android
 * O and later onCreate first puts the service in the foreground.
 */
package com.elvator.shiftshedule.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.widget.WidgetInfo;

import java.util.ArrayList;
import java.util.Calendar;

public class AlarmService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means nothing can bind; all work happens through onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android O and later a foreground-started service has to call startForeground
        // promptly, so a channel and an empty notification with id 2 are set up here, separate
        // from the id 1 status notification posted later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.alarm_time);
            NotificationChannel mChannel = new NotificationChannel("com.elvator.shiftshedule.notif", name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
            Notification notification = new Notification.Builder(this, "com.elvator.shiftshedule.notif")
                    .build();
            startForeground(2, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //запуск wakelock
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.elvator.shiftshedule:wakelock");
        // The 10 minute timeout (10 * 60 * 1000 = 600000 ms) only guards against the lock being
        // held forever; it is released explicitly near the end of this method.
        wakeLock.acquire(10 * 60 * 1000L);

        SharedPreferences sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        //взять значения о графике
        int check_graph = sp.getInt("pref_check_graph_for_alarm", 1);

        //текущая дата
        Calendar calendarCur = Calendar.getInstance();
        int dayOfYear_cur = calendarCur.get(Calendar.DAY_OF_YEAR); //дата без времени
        int year_cur = calendarCur.get(Calendar.YEAR);
        //future_alarm[0] - день, future_alarm[1] - год, future_alarm[2] - позиция в сменах
        FirstAlarm firstAlarm = new FirstAlarm(sp, check_graph);
        int[] future_alarm = firstAlarm.getFirstAlarm();

        // A day of 0 from FirstAlarm means there is no upcoming alarm, which sends control to the
        // cancel branch below.
        if (future_alarm[0] != 0) {
            //список смен
            ArrayList<String> list_shift = new ArrayList<>();
            int shift_count = sp.getInt("pref_shift_count", 1);
            // Shift names are stored under pref_shift_name0 to pref_shift_name(count-1);
            // future_alarm[2] is used as an index into this list, so it must be below shift_count.
            for (int i = 0; i < (shift_count); i++)
                list_shift.add(sp.getString("pref_shift_name" + i, ""));

            //установить будильник
            Calendar calendar_future_alarm = Calendar.getInstance(); //алиарм на ту самую дату
            // The calendar starts from the current moment and only day, year, hour and minute are
            // overwritten, so seconds and milliseconds remain those of the current time.
            calendar_future_alarm.set(Calendar.DAY_OF_YEAR, future_alarm[0]); //поставить день
            calendar_future_alarm.set(Calendar.YEAR, future_alarm[1]); //поставить год

            // The preference key is "pref_alarm" plus FirstAlarm's suffix, and the value must have
            // the form "H:mm"; for example "07:30" splits into hour 7 and minute 30, while a value
            // without a colon would throw here.
            String alarmTime = (sp.getString("pref_alarm" + firstAlarm.getMinStrAlarm(), "12:00")); //время будильника
            String[] times = alarmTime.split(":"); //11:11
            int hour = Integer.parseInt(times[0]); //11
            int minute = Integer.parseInt(times[1]); //11
            calendar_future_alarm.set(Calendar.HOUR_OF_DAY, hour); //поставить час
            calendar_future_alarm.set(Calendar.MINUTE, minute); //поставить мин

            //поставить общий будильник (включить будильник и поставить запуск уведомления)
            MyAlarmReceiver alarm = new MyAlarmReceiver();
            alarm.setAlarm(getApplicationContext(), calendar_future_alarm);

            //если уведомление включено
            if (!sp.getBoolean("pref_notif_off", false)) {
                //отобразить нужную информацию в уведомлении
                String notif_text = getResources().getString(R.string.notification_text);
                // An alarm today shows as "time (shift name)" with no day prefix.
                if (year_cur == future_alarm[1] && dayOfYear_cur == future_alarm[0]) {
                    String time = (sp.getString("pref_alarm" + firstAlarm.getMinStrAlarm(), "12:00"));
                    notif_text = time + " (" + list_shift.get(future_alarm[2]) + ")";
                } else {
                    // Tomorrow's day of year is worked out by hand: in a year divisible by 4, day
                    // 366 rolls over to day 1 of the next year; otherwise day 365 does, and any
                    // other day just adds 1.
                    int next_day;
                    int next_year = year_cur;

                    if (year_cur % 4 == 0) {
                        if (dayOfYear_cur == 366) {
                            next_day = 1;
                            next_year++;
                        } else {
                            next_day = dayOfYear_cur + 1;
                        }
                    } else {
                        if (dayOfYear_cur == 365) {
                            next_day = 1;
                            next_year++;
                        } else {
                            next_day = dayOfYear_cur + 1;
                        }
                    }
                    // Only an alarm exactly tomorrow gets the "tomorrow - time (shift)" text; an
                    // alarm further away keeps the generic notification_text string.
                    // setAlarmForNotification is called in both cases.
                    if (next_year == future_alarm[1] && next_day == future_alarm[0]) {
                        String time = (sp.getString("pref_alarm" + firstAlarm.getMinStrAlarm(), "12:00"));
                        notif_text = getResources().getString(R.string.tomorrow) + " - " + time + " (" + list_shift.get(future_alarm[2]) + ")";
                        alarm.setAlarmForNotification(getApplicationContext());
                    } else {
                        alarm.setAlarmForNotification(getApplicationContext());
                    }
                }
                //переход в DefineAlarmClock
                Intent intent_define_alarm_clock = new Intent(this, DefineAlarmClock.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent_define_alarm_clock, 0);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Notification.Builder build;
                // Creating a channel with an id that already exists does not make a second
                // channel, so repeating this on every run is harmless.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    CharSequence name = getString(R.string.alarm_time);
                    NotificationChannel mChannel = new NotificationChannel("com.elvator.shiftshedule.notif", name, NotificationManager.IMPORTANCE_DEFAULT);
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    notificationManager.createNotificationChannel(mChannel);
                    build = new Notification.Builder(this, "com.elvator.shiftshedule.notif");
                } else {
                    build = new Notification.Builder(this);
                }
                build.setContentTitle(getResources().getString(R.string.alarm_shift_shedule));
                build.setContentText(notif_text);
                build.setSmallIcon(R.drawable.ic_alarm);
                build.setContentIntent(pendingIntent);
                // Ongoing keeps the user from swiping it away; the fixed id 1 makes each run
                // replace the previous notification and lets the cancel branch remove it.
                build.setOngoing(true);
                build.setWhen(System.currentTimeMillis());


                // Notification.Builder.build() exists only from API 16; older platforms use
                // getNotification().
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    notificationManager.notify(1, build.build());
                } else {
                    notificationManager.notify(1, build.getNotification());
                }
            }

        } else {
            //отменить будильник
            MyAlarmReceiver myAlarmReceiver = new MyAlarmReceiver();
            myAlarmReceiver.cancelAlarm(getApplicationContext());

            //если уведомление включено
            if (!sp.getBoolean("pref_notif_off", false)) {
                //удалить именно его
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(1);
            }
        }

        // The widget is refreshed in both branches so it matches the alarm just set or cancelled.
        Values.updateWidget(this, new WidgetInfo());

        // Each start does its work once and ends; the wake lock is still released afterwards
        // because stopSelf does not end this method.
        stopSelf();

        //остановка wakelock
        wakeLock.release();

        return super.onStartCommand(intent, flags, startId);
    }


}
