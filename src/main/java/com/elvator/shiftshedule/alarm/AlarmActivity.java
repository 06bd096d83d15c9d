/*
 * Full-screen alarm screen that rings over the lock screen until the user or a timer ends it.
 * onCreate refreshes the five home-screen widgets, applies the saved theme, takes a screen-bright
 * wake lock and shows the current time. The ringing ends through a volume key, the snooze button,
 * a three-minute timer, the dismiss button or, failing those, onDestroy. Each exit stops
 * RingtonePlayingService, clears the lock-screen and screen-on settings and sets alarmIsSet. The
 * timer and onDestroy check that flag, so they do nothing once another exit has handled the alarm.
 * sp, alarm and wakeLock are assigned in onCreate and must exist before any exit runs.
 */
package com.elvator.shiftshedule.alarm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AlarmActivity extends AppCompatActivity {

    /**
     * Preferences opened in onCreate; read for the theme, the snooze interval in minutes and the
     * notification switch.
     */
    private SharedPreferences sp;
    /**
     * Scheduler used by every snooze path to set the next ring and by dismiss to cancel the
     * notification alarm.
     */
    private MyAlarmReceiver alarm;
    /**
     * False while ringing; set to true by each exit path so the timer and onDestroy skip their own
     * snooze.
     */
    private boolean alarmIsSet;
    /**
     * Acquired with a 10-minute timeout in onCreate and released by each exit path.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Asks each widget provider to redraw through Values.updateWidget.
     */
    private void updateWidgets() {
        Values.updateWidget(this, new WidgetMonth());
        Values.updateWidget(this, new WidgetWeek());
        Values.updateWidget(this, new WidgetInfo());
        Values.updateWidget(this, new WidgetCompare());
        Values.updateWidget(this, new WidgetDay());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent key)
    {

        // Key events are checked by key code only, with no check of alarmIsSet.
        int keyCode = key.getKeyCode();
        // Volume keys snooze the alarm
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Intent stopService = new Intent(getApplicationContext(), RingtonePlayingService.class);
            stopService(stopService);
            // With the default of 5, a press at 06:00 sets the next ring for 06:05.
            int alarmMinutesInterval = sp.getInt("pref_alarm_interval", 5);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, alarmMinutesInterval);
            Context context = getApplicationContext();
            alarm.setAlarm(context, calendar);
            alarm.setNotificationIfSnooze(context, calendar);
            alarmIsSet = true;
            // On API 27 and up the activity methods are used; older versions fall back to the
            // equivalent window flags.
            if (Build.VERSION.SDK_INT >= 27) {
                this.setShowWhenLocked(false);
                this.setTurnScreenOn(false);
            } else {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            // The timed acquire may already have run out after 10 minutes, and releasing a lock
            // that is not held throws, so the lock is checked first.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            finish();
        }
        // Every key event still goes to the default handling, including the volume keys that just
        // snoozed.
        return super.dispatchKeyEvent(key);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getSupportActionBar can return null under a theme without an action bar, so the
        // exception is swallowed.
        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {

        }

        updateWidgets();

        // The theme must be chosen before setContentView, or the inflated layout keeps the default
        // theme.
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        boolean isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        if (isDarkTheme)
            this.setTheme(R.style.DarkTheme);
        else
            this.setTheme(R.style.LightTheme);
        setContentView(R.layout.activity_alarm);

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at once when the lock is taken, instead of
        // only keeping it on.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "com.elvator.shiftshedule:wakelock");
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        if (Build.VERSION.SDK_INT >= 27) {
            this.setShowWhenLocked(true);
            this.setTurnScreenOn(true);
        } else {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        // The flag is reset here because the countdown below and onDestroy read it.
        alarmIsSet = false;
        alarm = new MyAlarmReceiver();

        // Snoozes the alarm automatically if nothing was pressed within 3 minutes
        CountDownTimer t = new CountDownTimer(180000, 500) {
            @Override
            public void onTick(long l) {
                // Ticks come every 500 ms; once another exit has set the flag, the timer is
                // stopped early and onFinish then finds the flag set and does nothing.
                if (alarmIsSet) {
                    this.cancel();
                    this.onFinish();
                }
            }

            @Override
            public void onFinish() {
                // Reached after 180000 ms (3 minutes) with no user action; it runs the same snooze
                // as the volume keys.
                if (!alarmIsSet) {
                    Intent stopService = new Intent(getApplicationContext(), RingtonePlayingService.class);
                    stopService(stopService);
                    int alarmMinutesInterval = sp.getInt("pref_alarm_interval", 5);
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.MINUTE, alarmMinutesInterval);
                    Context context = getApplicationContext();
                    alarm.setAlarm(context, calendar);
                    alarm.setNotificationIfSnooze(context, calendar);
                    alarmIsSet = true;
                    if (Build.VERSION.SDK_INT >= 27) {
                        setShowWhenLocked(false);
                        setTurnScreenOn(false);
                    } else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    }
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    finish();
                }
            }
        };

        t.start();


        Button snoozeButton = (Button) findViewById(R.id.btn_snooze);
        final Button dismissButton = (Button) findViewById(R.id.btn_dismiss);

        // Captured when the screen opens; the snooze button adds its interval to this time, not to
        // the time of the press.
        final Calendar currentTime = Calendar.getInstance();
        // The "kk" pattern gives hours 1 to 24, so midnight shows as 24:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("kk:mm", Locale.getDefault());

        final TextView tv = findViewById(R.id.txt_time);


        tv.setText(simpleDateFormat.format(currentTime.getTime()));

        snoozeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent stopService = new Intent(getApplicationContext(), RingtonePlayingService.class);
                stopService(stopService);
                int alarmMinutesInterval = sp.getInt("pref_alarm_interval", 5);
                // With the screen opened at 06:00 and snooze pressed at 06:02, a 5-minute interval
                // sets the ring for 06:05. The calendar is changed in place.
                currentTime.add(Calendar.MINUTE, alarmMinutesInterval);
                Context context = getApplicationContext();
                alarm.setAlarm(context, currentTime);
                alarm.setNotificationIfSnooze(context, currentTime);
                alarmIsSet = true;
                if (Build.VERSION.SDK_INT >= 27) {
                    setShowWhenLocked(false);
                    setTurnScreenOn(false);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                }
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                finish();
            }
        });

        // Dismiss stops the ringtone, optionally cancels the notification alarm and restarts the alarm service
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent stopService = new Intent(getApplicationContext(), RingtonePlayingService.class);
                stopService(stopService);

                // When set, dismissing also stops the reminder notification for the day.
                boolean switch_notif = sp.getBoolean("pref_notif_off", false);

                if (switch_notif)
                {
                    // The scheduled notification alarm is cancelled, and then the notification
                    // already posted under id 1 is removed.
                    alarm.cancelAlarmForNotification(getApplicationContext());
                    NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
                    manager.cancel(1);
                }
                // AlarmService is started after the ringtone is stopped, whatever the notification
                // setting.
                startService(new Intent(getApplicationContext(), AlarmService.class));
                // Dismiss schedules no snooze, but the flag still stops onDestroy from adding one.
                alarmIsSet = true;
                if (Build.VERSION.SDK_INT >= 27) {
                    setShowWhenLocked(false);
                    setTurnScreenOn(false);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                }
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs when the activity is destroyed before any exit path, for example when the system
        // ends it. It schedules a snooze from the current time but, unlike the other paths, does
        // not call setNotificationIfSnooze.
        if (!alarmIsSet) {
            Intent stopServiceIntent = new Intent(this, RingtonePlayingService.class);
            stopService(stopServiceIntent);
            int alarmMinutesInterval = sp.getInt("pref_alarm_interval", 5);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, alarmMinutesInterval);
            Context context = getApplicationContext();
            alarm.setAlarm(context, calendar);
            alarmIsSet = true;
            if (Build.VERSION.SDK_INT >= 27) {
                this.setShowWhenLocked(false);
                this.setTurnScreenOn(false);
            } else {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
            wakeLock.release();
        }
    }
}
