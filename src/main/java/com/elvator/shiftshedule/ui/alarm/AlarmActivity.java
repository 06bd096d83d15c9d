/*
 * Shows a full-screen alarm with its name and the current time. It sets the alarm stream volume,
 * may start vibration, and plays the chosen sound in a loop. Dismiss, snooze and volume-key
 * presses go to AlarmViewModel, whose time, date and volume LiveData drive the screen. onDestroy
 * undoes the setup in onCreate: it stops vibration and playback, restores the alarm volume read at
 * start and clears full screen. onCreate must read originalVolume before it changes the stream
 * volume.
 */
package com.elvator.shiftshedule.ui.alarm;

import alarmring.AlarmObserver;

import android.app.KeyguardManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.util.TimeConverter;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import common.ServiceUtils;

import java.io.IOException;

import org.threeten.bp.LocalTime;

public class AlarmActivity extends DaggerAppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public ViewModelProviderFactory viewModelFactory;
    public Preferences preferences;
    public String alarmTitle;

    public AlarmViewModel viewModel;
    /**
     * The alarm stream volume as it was before this screen changed it; onDestroy puts it back.
     */
    public int originalVolume;
    public AudioManager audioManager;
    public Vibrator vibrator;
    /**
     * The user's level on a 0 to 15 scale, 7 by default, which is scaled to the device's own
     * maximum.
     */
    public int alarmVolume;

    /**
     * Volume keys are reported to the view model and still passed on, so the system handles them
     * as usual.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            viewModel.onVolumeKeyPressed();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // показ поверх экрана блокировки, если устройство заблокировано или экран выключен
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        boolean locked;
        // The screen counts as locked when the keyguard is up or the display is off. Only then
        // does the window show over the lock screen and keep or turn the screen on.
        if (km.inKeyguardRestrictedInputMode()) {
            locked = true;
        } else {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            locked = !pm.isInteractive();
        }
        if (locked) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Window flags are set before super.onCreate and setContentView, while the window can
        // still take them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The view model outlives configuration changes, so the alarm name is only passed to it on
        // a first create.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AlarmViewModel.class);
        // The alarm's name comes with the AlertReceiver intent, or from the snooze alarm that
        // AlarmReceiver stored.
        alarmTitle = getIntent().hasExtra("alarm_name") ? getIntent().getStringExtra("alarm_name")
                : preferences.getString("pref_alarm_title", "");
        final TextView timeView = findViewById(R.id.alarm_time);
        ((TextView) findViewById(R.id.alarm_name)).setText(alarmTitle);
        // Shows the time at once; later updates come from the view model's time property.
        timeView.setText(TimeConverter.toString(LocalTime.now()));
        viewModel.getTime().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                timeView.setText(viewModel.getTime().get());
            }
        });
        findViewById(R.id.btn_dismiss).setOnClickListener(v -> viewModel.onClickDismiss());
        findViewById(R.id.btn_snooze).setOnClickListener(v -> viewModel.onClickSnooze());
        if (savedInstanceState == null) {
            viewModel.setAlarmName(alarmTitle);
        }

        // громкость тревоги
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        alarmVolume = preferences.sharedPreferences.getInt("pref_alarm_volume", 7);
        boolean increase = preferences.sharedPreferences.getBoolean("pref_increase_vol", false);
        if (!increase) {
            // Integer scaling: with a device maximum of 15 and a level of 7 this gives 7, while
            // with a maximum of 7 it gives 49 / 15 = 3.
            int volume = max * alarmVolume / 15;
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
        } else {
            // With rising volume on, the alarm starts silent and the volume-increase observer
            // below raises it.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        }
        // вибрация
        if (preferences.sharedPreferences.getBoolean("pref_alarm_vibrate", false)) {
            // Vibration starts at once, runs for 500 ms, then pauses 1000 ms; repeat index 0 loops
            // the whole pattern until cancel.
            long[] pattern = {0, 500, 1000};
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, 0);
        }

        AlarmViewModel model = viewModel;
        Preferences soundPreferences = model.sp;
        // перенос старой настройки пути мелодии в новые ключи
        if (soundPreferences.sharedPreferences.contains("pref_alarm_music_path")) {
            String musicPath = soundPreferences.sharedPreferences.getString("pref_alarm_music_path", "default");
            String soundName;
            String soundPath;
            if (musicPath.equals("default")) {
                soundName = "default";
                soundPath = "default";
            } else {
                // Converts the old setting: "/Music/a.mp3" becomes the external storage root plus
                // that path, with the name "a.mp3". The old key is then removed, so this runs only
                // once.
                soundPath = Environment.getExternalStorageDirectory().getPath() + musicPath;
                soundName = musicPath.substring(musicPath.lastIndexOf("/") + 1);
            }
            soundPreferences.putString("pref_alarm_sound", soundPath);
            soundPreferences.putString("pref_alarm_sound_name", soundName);
            soundPreferences.remove("pref_alarm_music_path");
        }
        String sound = soundPreferences.sharedPreferences.getString("pref_alarm_sound", "default");
        model.player = new MediaPlayer();
        try {
            // The value "default" stands for the view model's default sound, not a file path.
            String uri = sound.equals("default") ? model.getDefaultSound() : sound;
            model.player.setDataSource(model.application, Uri.parse(uri));
            model.player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            model.player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // If setup throws IOException, the player is released and set to null, so the alarm
            // goes on without sound and later code checks for null.
            model.player.release();
            model.player = null;
        }
        MediaPlayer mediaPlayer = model.player;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            model.player.start();
        }

        // dismiss (null) or snooze / timeout (the snooze time), and the rising-volume steps
        viewModel.getDate().observe(this, new AlarmObserver(this, 0));
        viewModel.getVolumeIncrease().observe(this, new AlarmObserver(this, 1));

    }

    @Override
    public final void onDestroy() {
        // vibrator is set only when this preference was on in onCreate, so the same check guards
        // the cancel.
        if (preferences.sharedPreferences.getBoolean("pref_alarm_vibrate", false)) {
            vibrator.cancel();
        }
        MediaPlayer player = viewModel.player;
        // player is null when preparation failed in onCreate.
        if (player != null) {
            player.stop();
        }
        // Restores the volume captured in onCreate, including after the rising-volume steps.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, originalVolume, 0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ServiceUtils.stopRunning();
        super.onDestroy();
    }


}
