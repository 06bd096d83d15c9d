/*
 * Applies the results of the ringing screen's view model to the system. Tag 0 ends or postpones
 * the alarm and closes the activity. Tag 1 raises the alarm stream volume one step at a time. It
 * reads the alarm id from the activity's preferences, and the audio manager, alarm title and
 * chosen volume from the activity.
 */
package alarmring;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.ui.alarm.AlarmActivity;

import alarms.AlarmUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Observers of the ringing screen: tag 0 gets the alarm's end (null = dismissed, otherwise the
 * snooze time, also after the 3-minute timeout); tag 1 gets a rising-volume step.
 */
public class AlarmObserver implements Observer<Object> {

    private final AlarmActivity activity;
    private final int tag;

    public AlarmObserver(AlarmActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0: {
                // The id is stored as a string preference and parsed: a missing key gives 0, and a
                // non-numeric value throws NumberFormatException.
                int id = Integer.parseInt(activity.preferences.getString("pref_alarm_id", "0"));
                if (value == null) {
                    AlarmUtils.dismissAlarm(activity, activity.alarmTitle, id);
                } else {
                    // The snooze LocalDateTime is read in the device's default zone to get the
                    // epoch milliseconds AlarmManager expects.
                    long millis = ZonedDateTime.of((LocalDateTime) value, ZoneId.systemDefault()).toInstant().toEpochMilli();
                    AlarmUtils.setExactAlarm(activity, activity.alarmTitle, id, millis);
                    NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    // These are the same two notification ids that dismissAlarm cancels. Unlike
                    // dismissAlarm, this branch does not re-arm the next shift alarm, since the
                    // alarm is only postponed.
                    manager.cancel(444);
                    manager.cancel(6);
                }
                // Runs in both branches, so the ringing screen always closes once the end is
                // known.
                activity.finish();
                break;
            }
            case 1: {
                // One step up per tick until the chosen volume (0..15 scale) is reached.
                AudioManager audioManager = activity.audioManager;
                // Integer arithmetic: with a stream maximum of 7 and alarmVolume 10, target is 70
                // / 15 = 4.
                int target = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM) * activity.alarmVolume / 15;
                int current = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                if (current < target) {
                    // Flag 0 changes the volume without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, current + 1, 0);
                }
                break;
            }
        }
    }
}
