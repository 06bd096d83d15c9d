/*
 * Receives alarm broadcasts and routes each one by its action. A "set_alarm" action, or a
 * broadcast that has no extras or no "alarm_name", starts AlarmService. A "turn_off_alarm" action
 * starts AlarmService with a "type" extra of 5. Any other broadcast that carries an alarm name
 * opens AlarmActivity: directly before Android 10, and from Android 10 on through a full-screen
 * notification whose dismiss button sends "turn_off_alarm" back to this receiver. A partial wake
 * lock is held while the broadcast is handled.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.util.TimeConverter;

import dagger.android.AndroidInjection;
import dagger.android.DaggerBroadcastReceiver;

import notifications.NotificationHelper;

import org.threeten.bp.LocalTime;

public class AlertReceiver extends DaggerBroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try
        {
            // Any exception from injection is swallowed, so the alarm is still handled even when
            // injection fails.
            AndroidInjection.inject(this, context);
        }
        catch (Exception ignored) {}
        
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off while the service or
        // activity is being started.
        PowerManager.WakeLock wl = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.elvator.shiftshedule:wakelock");
        // The timeout of 10 * 60 * 1000 = 600,000 ms makes the lock expire on its own if it is
        // never released.
        wl.acquire( 10 * 60 * 1000L /*10 minutes*/);
         
        if (intent.getAction() != null && intent.getAction().equals("set_alarm"))
        {
            // From API 26 on, a service started from the background must use
            // startForegroundService, which is why every branch checks the SDK version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(new Intent(context, AlarmService.class));
            } else
                {
                    context.startService(new Intent(context, AlarmService.class));
                }
            
        } else if (intent.getAction() != null && intent.getAction().equals("turn_off_alarm"))
        {
            // The dismiss action of the notification built below arrives here; only this branch
            // passes the "type" extra.
            Intent turnOffIntent = new Intent(context, AlarmService.class);
            turnOffIntent.putExtra("type", 5);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    context.startForegroundService(turnOffIntent);
                } else
                    {
                        context.startService(turnOffIntent);
                    }
        } else
            {
                // Broadcasts with any other action, or none, are routed by their extras.
                Bundle extras = intent.getExtras();
                
                // Without extras, the receiver starts AlarmService just as the "set_alarm" action
                // does.
                if (extras == null)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        context.startForegroundService(new Intent(context, AlarmService.class));
                    } else
                        {
                            context.startService(new Intent(context, AlarmService.class));
                        }
                } else
                    {
                        String itAlarmName = extras.getString("alarm_name");
                        
                        if (itAlarmName == null)
                        {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            {
                                context.startForegroundService(new Intent(context, AlarmService.class));
                            } else
                                {
                                    context.startService(new Intent(context, AlarmService.class));
                                }
                        } else
                            {
                                Intent alertIntent = new Intent(context, AlarmActivity.class);
                                alertIntent.putExtra("alarm_name", itAlarmName);
                                // NEW_TASK is needed to start an activity from a receiver's
                                // context, and CLEAR_TASK removes any activities already in that
                                // task.
                                alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                
                                // From Android 10 on, background apps are limited in starting
                                // activities, so the activity is launched through a full-screen
                                // notification instead.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                                {
                                    // Show a notification with a dismiss action instead of starting the activity directly
                                    NotificationManager mng = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    // FLAG_UPDATE_CURRENT replaces the extras of an existing
                                    // pending intent with request code 6, so the newest alarm name
                                    // is the one delivered.
                                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 6, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    
                                    // Both pending intents use request code 6, but they do not
                                    // clash because one targets an activity and the other a
                                    // broadcast.
                                    Intent turnOffIntent = new Intent(context, AlertReceiver.class);
                                    turnOffIntent.setAction("turn_off_alarm");
                                    PendingIntent turnOffPendingIntent = PendingIntent.getBroadcast(context, 6, turnOffIntent, PendingIntent.FLAG_IMMUTABLE);
                                    
                                    String actionTitle = context.getResources().getString(R.string.dismiss);
                                    final Notification.Action action = new Notification.Action.Builder(R.drawable.ic_calendar, actionTitle, turnOffPendingIntent).build();
                                    
                                    // channel "com.elvator.shiftshedule.full_screen_notification"
                                    final Notification.Builder builder = NotificationHelper.builder(context);
                                    builder.setSmallIcon(R.drawable.ic_alarm);
                                    // The title shows the time the alarm fired, formatted by
                                    // TimeConverter.
                                    builder.setContentTitle(TimeConverter.toString(LocalTime.now()));
                                    builder.setContentText(context.getResources().getString(R.string.alarm));
                                    builder.addAction(action);
                                    builder.setCategory(Notification.CATEGORY_CALL);
                                    // Passing true marks the full-screen intent as high priority,
                                    // so AlarmActivity can open over the lock screen.
                                    builder.setFullScreenIntent(pendingIntent, true);
                                    
                                    // Every alarm reuses notification id 6, so a later alarm
                                    // replaces the earlier notification rather than adding another
                                    // one.
                                    mng.notify(6, builder.build());
                                } else
                                    context.startActivity(alertIntent);
                            }
                    }
            }
        
        // The lock is released as soon as the routing above returns.
        wl.release();
    }
}
