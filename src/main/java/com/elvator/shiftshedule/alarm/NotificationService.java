/*
 * Shows a persistent notification with the next alarm of the schedule chosen for alarms. It asks
 * FirstAlarm for the earliest alarm and words it as today's time and shift, as tomorrow's, or as a
 * generic text for anything later. It then posts it as notification id 1 and stops itself. With no
 * enabled alarm it stops without posting.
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
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        int graph = sp.getInt("pref_check_graph_for_alarm", 1);
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);
        FirstAlarm firstAlarm = new FirstAlarm(sp, graph);
        int[] minAlarm = firstAlarm.getFirstAlarm();
        // Day 0 from FirstAlarm means no alarm; any notification already shown is left as it is.
        if (minAlarm[0] == 0) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        int dayAlarm = minAlarm[0], yearAlarm = minAlarm[1];
        // Shift names are indexed by shift number, so minAlarm[2] picks the name of the alarm's
        // shift; a missing name reads as an empty string.
        List<String> shiftName = new ArrayList<>();
        int countShifts = sp.getInt("pref_shift_count", 1);
        for (int i = 0; i < countShifts; i++) {
            shiftName.add(sp.getString("pref_shift_name" + i, ""));
        }
        String strAlarm = getResources().getString(R.string.notification_text);
        if (currentYear == yearAlarm && currentDay == dayAlarm) {
            // getMinStrAlarm gives the key suffix of the chosen alarm, so this reads that alarm's
            // "HH:mm" string.
            strAlarm = sp.getString("pref_alarm" + firstAlarm.getMinStrAlarm(),"12:00") + " (" + shiftName.get(minAlarm[2]) + ")";
        } else {
            int daysOfYear;
            // Computes tomorrow by hand, wrapping the last day of the year: day 365 of 2023
            // becomes day 1 of 2024, with years divisible by 4 taken as 366 days.
            if (currentYear % 4 == 0) daysOfYear = 366;   //високосный год
            else daysOfYear = 365;
            if (currentDay == daysOfYear) {
                currentDay = 1;
                currentYear ++;
            } else {
                currentDay++;
            }
            if (currentYear == yearAlarm && currentDay == dayAlarm) {
                strAlarm = getResources().getString(R.string.tomorrow) + " - "
                        + sp.getString("pref_alarm" + firstAlarm.getMinStrAlarm(),"12:00") + " (" + shiftName.get(minAlarm[2]) + ")";
            }
        }
        Intent notificationIntent = new Intent(this, DefineAlarmClock.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //если API 26 и выше, то используем каналы уведомлений
            CharSequence name = getString(R.string.alarm_time);
            NotificationChannel mChannel = new NotificationChannel("com.elvator.shiftshedule.notif", name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(this, "com.elvator.shiftshedule.notif");
        }
        else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(getResources().getString(R.string.alarm_shift_shedule));
        builder.setContentText(strAlarm);
        builder.setSmallIcon(R.drawable.ic_alarm);
        builder.setContentIntent(contentIntent);
        // Ongoing keeps the notice from being swiped away; setWhen stamps it with the time of this
        // refresh.
        builder.setOngoing(true);
        builder.setWhen(System.currentTimeMillis());
        if(Build.VERSION.SDK_INT>=16) {
            notificationManager.notify(1, builder.build());
        } else notificationManager.notify(1, builder.getNotification());
        // The service holds no state after posting, so it stops at once.
        stopSelf();

        return super.onStartCommand(intent, flags, startId);
    }
}
