/*
 * Drives the ringing-alarm screen. Setting the alarm name starts a 3-minute countdown. Every 5
 * seconds it may emit a volume-increase event and refreshes the shown clock time, and when it runs
 * out it snoozes on its own. Snoozing by button, by volume key or by timeout publishes the next
 * ring time through the date event, and dismissing publishes null through the same event.
 * playPlayer moves an older stored path preference to the newer sound keys, falls back to the
 * first system alarm tone, and loops the sound until stopPlayer. Preferences and Application are
 * injected as fields, so they can't be used in the constructor.
 */
package com.elvator.shiftshedule.ui.alarm;

import android.app.Application;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.util.TimeConverter;

import java.io.IOException;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class AlarmViewModel extends ViewModel{
    /**
     * Created by playPlayer and null before it runs, which is why stopPlayer checks it.
     */
    MediaPlayer player;

    @Inject
    Preferences sp;

    @Inject
    Application application;

    /**
     * One event carries both outcomes: a snooze time to ring again, or null for a dismissal.
     */
    private SingleLiveEvent<LocalDateTime> date;
    private ObservableField<String> name;
    private ObservableField<String> time;
    /**
     * Has no payload, and each firing means one step up in volume.
     */
    private SingleLiveEvent<Void> volumeIncrease;

    @Inject
    public AlarmViewModel() {
        date = new SingleLiveEvent<>();
        name = new ObservableField<>();
        time = new ObservableField<>();
        volumeIncrease = new SingleLiveEvent<>();
    }

    /**
     * Sets alarm name, starts a counter that every 5 seconds raises the volume (if enabled) and updates the
     * displayed time; if the alarm stays untouched, it snoozes after 3 minutes
     * @param alarmName selected title to display
     */
    void setAlarmName(String alarmName) {
        name.set(alarmName);
        // 180000 ms is 3 minutes and 5000 ms is the tick, so about 36 ticks run before onFinish.
        new CountDownTimer(180000L, 5000L) {

            public void onTick(long millisUntilFinished) {
                // The preference is read again on every tick, so turning it on or off while the
                // alarm rings takes effect at the next tick.
                if (sp.getBoolean("pref_increase_vol", false)) {
                    volumeIncrease.call();
                }
                LocalDateTime time = LocalDateTime.now();
                AlarmViewModel.this.time.set(TimeConverter.toString(time.toLocalTime()));
            }

            public void onFinish() {
                // Running out ends as a snooze, not a dismissal.
                setSnoozeTime();
            }
        }.start();
    }

    private int getSnoozeVal() {
        // Falls back to 5 minutes when the interval was never stored.
        return sp.getInt("pref_alarm_interval", 5);
    }

    void setSnoozeTime(){
        // Only the second field is zeroed, so at 07:12:43 with the default of 5 the result is
        // 07:17 with 0 seconds.
        LocalDateTime time = LocalDateTime.now().plusMinutes(getSnoozeVal()).withSecond(0);
        date.setValue(time);
    }

    public void onClickSnooze() {
        setSnoozeTime();
    }

    /**
     * The volume keys snooze the ringing alarm.
     */
    public void onVolumeKeyPressed() {
        setSnoozeTime();
    }

    public void onClickDismiss() {
        // null tells date observers the alarm was dismissed rather than snoozed.
        date.setValue(null);
    }

    /**
     * Plays sound, based on old preference or given as default
     */
    void playPlayer(){
        //get the old manual selection value and update new string keys
        if (sp.isExist("pref_alarm_music_path")) {
            // The old key held a path relative to external storage. It becomes a full path under
            // pref_alarm_sound and a bare file name under pref_alarm_sound_name. The old key is
            // then removed, so this runs once. For example "/Music/ring.mp3" gives the name
            // "ring.mp3". A value with no slash makes lastIndexOf return -1, so the whole string
            // becomes the name.
            String pathRegExp = sp.getString("pref_alarm_music_path", "default");
            String name = "default";
            String sound = "default";
            if (!pathRegExp.equals("default")) {
                name = pathRegExp.substring(pathRegExp.lastIndexOf("/") + 1); //cut path and left only name for display
                sound = Environment.getExternalStorageDirectory().getPath() + pathRegExp;
            }
            sp.setString("pref_alarm_sound", sound);
            sp.setString("pref_alarm_sound_name", name);
            sp.remove("pref_alarm_music_path");
        }
        // Read after the migration, so a value just converted from the old key is the one played.
        String sound = sp.getString("pref_alarm_sound", "default");
        player = new MediaPlayer();
        try {
            //set default sound if value is unset
            if(sound.equals("default")){
                // getDefaultSound also saves the tone it picks, so later calls find a concrete
                // sound here instead of "default".
                sound = getDefaultSound();
            }
            player.setDataSource(application, Uri.parse(sound));
            // Either branch routes playback as an alarm, so the alarm volume controls it.
            // Attributes are used from API 21, and older devices use the alarm stream type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                player.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build()
                );
            } else {
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
            }
            // Preparing is synchronous. An IOException from setDataSource or prepare is only
            // printed.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (player != null) {
            // Loops until stopPlayer is called.
            player.setLooping(true);
            player.start();
        }
    }

    String getDefaultSound() {
        // The manager lists only alarm tones, and only the first row of its cursor is used.
        RingtoneManager ringtoneMgr = new RingtoneManager(application);

        ringtoneMgr.setType(RingtoneManager.TYPE_ALARM);
        String result = "";

        Cursor alarmsCursor = ringtoneMgr.getCursor();

        if(alarmsCursor.moveToNext()) {
            String name = alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);

            String id = alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX);

            String uri = alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX);
            // The tone's own URI is the list's base URI followed by "/" and the row id.
            result = uri + "/" + id;

            // Saves both the URI and the display name, and AlarmDefineViewModel.setMediaName later
            // reads that name.
            sp.setString("pref_alarm_sound", result);
            sp.setString("pref_alarm_sound_name", name);
        }
        return result;
    }

    void stopPlayer() {
        if(player!=null) {
            // Does nothing while player is still null, that is before playPlayer has run.
            player.stop();
        }
    }

    public SingleLiveEvent<LocalDateTime> getDate(){
        return date;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getTime() {
        return time;
    }

    SingleLiveEvent<Void> getVolumeIncrease() {
        return volumeIncrease;
    }
}
