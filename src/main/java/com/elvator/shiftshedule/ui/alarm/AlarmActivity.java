package com.elvator.shiftshedule.ui.alarm;

import I3.ViewModelLoader;

import K3.AlarmObserver;
import K3.AlarmViewModel;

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

import androidx.databinding.DataBindingUtil;

import b6.BaseActivity;

import com.elvator.shiftshedule.R;

import g.ScreenUtils;

import java.io.IOException;

import k0.ViewModelFactory;

import y3.AppPreferences;

import z3.ActivityAlarmBinding;

public class AlarmActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    public ViewModelFactory viewModelFactory;
    public AppPreferences preferences;

    public AlarmViewModel viewModel;
    public int originalVolume;
    public AudioManager audioManager;
    public Vibrator vibrator;
    public int alarmVolume;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Volume keys go to the view model and are then still passed on to the normal handling.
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
        // The window counts as locked when the keyguard is up or the screen is off; only then is
        // it shown over the lock screen and the screen turned on.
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
        // The flags are set before super.onCreate so the window is built with them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        if (getActionBarCompat() != null) {
            getActionBarCompat().hide();
        }
        // The view model must exist before binding, because the binding is given it straight away.
        viewModel = new ViewModelLoader(this, viewModelFactory).get(AlarmViewModel.class);
        ActivityAlarmBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // громкость тревоги
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The current alarm volume is kept so onDestroy can restore it.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        alarmVolume = preferences.sharedPreferences.getInt("pref_alarm_volume", 7);
        boolean increase = preferences.sharedPreferences.getBoolean("pref_increase_vol", false);
        if (!increase) {
            // The preference is on a 0–15 scale. For example, with a stream maximum of 7 and the
            // default of 7, the volume is 7*7/15 = 3. Integer division rounds down.
            int volume = max * alarmVolume / 15;
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
        } else {
            // With the rising-volume option on, playback starts at zero.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        }
        // вибрация
        if (preferences.sharedPreferences.getBoolean("pref_alarm_vibrate", false)) {
            long[] pattern = {0, 500, 1000};
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The pattern has no delay, 500 ms on and 1000 ms off; index 0 repeats it until
            // cancel.
            vibrator.vibrate(pattern, 0);
        }

        AlarmViewModel model = viewModel;
        AppPreferences soundPreferences = model.preferences;
        // перенос старой настройки пути мелодии в новые ключи
        if (soundPreferences.sharedPreferences.contains("pref_alarm_music_path")) {
            String musicPath = soundPreferences.sharedPreferences.getString("pref_alarm_music_path", "default");
            String soundName;
            String soundPath;
            // "default" carries over unchanged. Any other old value is a path relative to external
            // storage, and its last segment becomes the shown name.
            if (musicPath.equals("default")) {
                soundName = "default";
                soundPath = "default";
            } else {
                soundPath = Environment.getExternalStorageDirectory().getPath() + musicPath;
                soundName = musicPath.substring(musicPath.lastIndexOf("/") + 1);
            }
            soundPreferences.putString("pref_alarm_sound", soundPath);
            soundPreferences.putString("pref_alarm_sound_name", soundName);
            // The old key is removed so the migration runs only once.
            soundPreferences.remove("pref_alarm_music_path");
        }
        String sound = soundPreferences.sharedPreferences.getString("pref_alarm_sound", "default");
        model.mediaPlayer = new MediaPlayer();
        try {
            String uri = sound.equals("default") ? model.getDefaultSoundUri() : sound;
            model.mediaPlayer.setDataSource(model.context, Uri.parse(uri));
            model.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            model.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaPlayer mediaPlayer = model.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            model.mediaPlayer.start();
        }

        viewModel.dismissEvent.observe(this, new AlarmObserver(this, 0));
        viewModel.snoozeEvent.observe(this, new AlarmObserver(this, 1));
        viewModel.timeoutEvent.observe(this, new AlarmObserver(this, 2));

    }

    @Override
    public final void onDestroy() {
        // The vibrator exists only if vibration was on at creation. If the setting is turned on
        // while the alarm is showing, vibrator is null here.
        if (preferences.sharedPreferences.getBoolean("pref_alarm_vibrate", false)) {
            vibrator.cancel();
        }
        MediaPlayer player = viewModel.mediaPlayer;
        if (player != null) {
            player.stop();
        }
        // The user's original alarm volume is restored whether or not it was changed above.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, originalVolume, 0);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ScreenUtils.releaseKeepScreen();
        super.onDestroy();
    }


}
