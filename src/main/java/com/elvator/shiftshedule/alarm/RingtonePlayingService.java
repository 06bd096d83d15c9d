/*
 * Plays the alarm sound on the alarm stream until the service is destroyed, with optional
 * vibration and an optional gradual volume rise. onStartCommand records the audio mode and alarm
 * volume, requests transient audio focus, sets the volume, picks the sound and starts looping
 * playback. onDestroy stops sound and vibration and restores the saved mode and volume. Because
 * onDestroy reads fields set in onStartCommand, it relies on a start having run first.
 */
package com.elvator.shiftshedule.alarm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import androidx.annotation.Nullable;

import java.io.IOException;

public class RingtonePlayingService extends Service {

    /**
     * Null when neither the chosen sound nor the default alarm sound could be prepared; the
     * service then rings without sound.
     */
    private MediaPlayer player;
    /**
     * Audio mode and alarm volume from before ringing, written back in onDestroy.
     */
    private int initVolume, currentMode;
    /**
     * otherPlay is true only when focus was granted, so focus is abandoned only in that case.
     */
    private boolean isVibrate, otherPlay;
    private Vibrator vibrator;
    private AudioManager audioManager;
    private CountDownTimer timer;
    private SharedPreferences sp;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isVibrate) {
            vibrator.cancel();
        }
        if (player != null) {
            player.stop();
        }
        // Restores the user's alarm volume, undoing the level set or raised while ringing.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, initVolume, 0);
        audioManager.setMode(currentMode);
        // The timer is created only when this setting is on, so the same test guards its cancel.
        if(sp.getBoolean("pref_increase_vol", false)) {
            timer.cancel();
        }
        if (otherPlay) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    private AudioManager.OnAudioFocusChangeListener focusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // изменения фокуса не обрабатываются
                }
            };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        // The volume setting is multiplied by the stream maximum and divided by 15: with v 7 and a
        // maximum of 7 the level is 49 / 15 = 3 in integer division.
        int v = sp.getInt("pref_alarm_volume", 7);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        currentMode = audioManager.getMode();
        initVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);

        otherPlay = false;
        int result = audioManager.requestAudioFocus(focusChangeListener,
                // Use the alarm stream.
                AudioManager.STREAM_ALARM,
                // Request temporary focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            otherPlay = true;
        }

        audioManager.setMode(AudioManager.STREAM_ALARM);

        // The mode ends as MODE_NORMAL, set by this later call; onDestroy puts back currentMode.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if (!sp.getBoolean("pref_increase_vol", false)) {
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, v*maxVolume/15, 0);
        } else {
            // With volume rise on, ringing starts silent and the timer below raises it.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        }
        Uri alert;
        // Moves a path stored under pref_alarm_music_path into pref_alarm_sound and
        // pref_alarm_sound_name, prefixed with the external storage path. It then removes the old
        // key so this runs only once.
        if (sp.contains("pref_alarm_music_path")) {
            String s = sp.getString("pref_alarm_music_path", "default");
            String name;
            if(s.equals("default")){
                s = "default";
                name = "default";
            } else {
                name = s.substring(s.lastIndexOf("/") + 1);
                s = Environment.getExternalStorageDirectory().getPath()+s;
            }
            sp.edit().putString("pref_alarm_sound", s).apply();
            sp.edit().putString("pref_alarm_sound_name", name).apply();
            sp.edit().remove("pref_alarm_music_path").apply();
        }
        String path = sp.getString("pref_alarm_sound", "default");
        // The default alarm ringtone serves both as the "default" choice and as the fallback when
        // the chosen file fails.
        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        player = new MediaPlayer();
        try {
            if(path.equals("default")){
                player.setDataSource(this, alert);
            } else {
                player.setDataSource(this, Uri.parse(path));
            }

            // From API 21 AudioAttributes mark the sound as an alarm; older releases select the
            // alarm stream directly.
            if (Build.VERSION.SDK_INT >= 21) {
                player.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build());
            } else {
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
            }

            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the player is reset and retried with the default alarm sound; a
            // second failure releases it.
            try {
                player.reset();
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
                player.setDataSource(this, alert);
                player.prepare();
            } catch (IOException e2) {
                e2.printStackTrace();
                player.release();
                player = null;
            }
        }
        isVibrate = sp.getBoolean("pref_alarm_vibrate", false);
        if (isVibrate) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // No delay, 500 ms on, 1000 ms off, repeating from index 0 until the cancel in
            // onDestroy.
            long[] pattern = {0, 500, 1000};
            int index = 0;
            vibrator.vibrate(pattern, index);
        }
        if (player != null) {
            player.setLooping(true);
            player.start();
        }

        if (sp.getBoolean("pref_increase_vol", false)) {
            // Ticks every 5 s for 80 s, raising the volume one step per tick until it reaches v
            // scaled to the stream's maximum. That is about 16 steps at most.
            timer = new CountDownTimer(80000,5000) {
                public void onTick(long millisUntilFinished) {
                    // Stops raising once the level reaches the target from the volume setting, so
                    // it never exceeds the level used without the rise.
                    if(audioManager.getStreamVolume(AudioManager.STREAM_ALARM)<v*maxVolume/15) {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_RAISE, 0);
                    } else timer.cancel();
                }
                public void onFinish() {
                }
            };
            timer.start();
        }
        // The system does not recreate the service after killing it, so a killed alarm does not
        // ring again on its own.
        return START_NOT_STICKY;
    }
}
