/*
 * Lets the user pick and preview the alarm sound, either from the system alarm ringtones or from
 * .mp3 files browsed on external storage, and sets the alarm volume. onCreate calls init,
 * setMediaInfo and setListeners in that order, because setMediaInfo reads the volume bar that init
 * fills and the listeners are attached only after the starting values are set, so opening the
 * screen plays nothing. Choices are kept in the "PREF" shared preferences, and a single
 * MediaPlayer in player is reused by every preview path. On back or any menu item, saveMusicInfo
 * restores the alarm stream volume and audio mode, stores the choice and returns its name as the
 * result.
 */
package com.elvator.shiftshedule.alarm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AlarmMedia extends AppCompatActivity {

    /**
     * Used both for the runtime permission request and for the app settings screen opened from
     * openApplicationSettings, so onActivityResult and onRequestPermissionsResult both check it.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;

    private RadioGroup chooseMediaPath;
    private TextView musicPath;
    private ListView list;
    private SeekBar volumeSeekBar;

    private ArrayList<String> sounds;
    /**
     * Kept parallel to sounds: index i in both lists is the same ringtone, title in sounds and URI
     * string in soundsUri.
     */
    private ArrayList<String> soundsUri;
    private AlarmSoundAdapter soundAdapter;
    private AlarmMusicAdapter musicAdapter;

    /**
     * initVolume and currentMode hold the stream volume and audio mode from before this screen,
     * and saveMusicInfo puts them back; maxVolume scales the bar's 0..15 steps onto the stream.
     */
    private int initVolume, currentMode, maxVolume;
    private boolean isDarkTheme, otherPlay;
    private AudioManager audioManager;
    private SharedPreferences sp;

    /**
     * path is the folder being browsed, relative to the external storage root; pathToSave is the
     * full path of the picked .mp3 and stays empty until a file row is tapped.
     */
    private String alarmPath, path, pathToSave, defaultName;
    /**
     * Counts permanent denials, so the first one shows a toast and later ones send the user to the
     * app settings.
     */
    private int clickCount;
    private String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private MediaPlayer player;
    /**
     * Does nothing on focus changes; it exists so the same listener object is given to
     * requestAudioFocus and abandonAudioFocus.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
        }
    };

    /**
     * Rebuilds the ringtone lists and shows them with the saved ringtone checked. On the first run
     * the preference is still "default", so the system default alarm is stored in its place.
     * fillMediaSound makes sure defaultName is in sounds, so savePos is never negative there. The
     * second lookup is by URI and gives -1 when the saved sound is a file path.
     */
    private void checkStandard() {
        fillMediaSound();
        int savePos = sounds.indexOf(defaultName);
        if (sp.getString("pref_alarm_sound", "default").equals("default")) {
            sp.edit().putString("pref_alarm_sound", soundsUri.get(savePos)).apply();
            sp.edit().putString("pref_alarm_sound_name", sounds.get(savePos)).apply();
        }
        String str = sp.getString("pref_alarm_sound", "default");
        savePos = soundsUri.indexOf(str);
        soundAdapter = new AlarmSoundAdapter(this, sounds, savePos);
        list.setAdapter(soundAdapter);
    }

    private void fillMediaSound() {
        sounds.clear();
        soundsUri.clear();
        Map<String, String> notificationsToSet = getNotifications();
        for (Map.Entry<String, String> entry : notificationsToSet.entrySet()) {
            sounds.add(entry.getKey());
            soundsUri.add(entry.getValue());
        }
        // When the default title is not among the listed ringtones, a "default" row is put first,
        // and playAlarm maps it to the system default alarm URI.
        if (sounds.indexOf(defaultName) < 0) {
            defaultName = "default";
            sounds.add(0, "default");
            soundsUri.add(0, "default");
        }
    }

    private void init() {
        clickCount = 0;

        sounds = new ArrayList<>();
        soundsUri = new ArrayList<>();

        chooseMediaPath = findViewById(R.id.choose_rg);
        musicPath = findViewById(R.id.file_path);
        list = findViewById(R.id.list);

        ImageView volumeImage = findViewById(R.id.volume_img);
        volumeSeekBar = findViewById(R.id.alarm_volume);
        // The progress is set before any listener is attached, so it neither changes the stream
        // volume nor starts playback.
        volumeSeekBar.setProgress(sp.getInt("pref_alarm_volume", 7));
        if (isDarkTheme) {
            Values.setColorWhite(volumeImage, this);
        }

        Switch incVolume = findViewById(R.id.cb_vol_increase);
        incVolume.setChecked(sp.getBoolean("pref_increase_vol", false));
        incVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sp.edit().putBoolean("pref_increase_vol", b).apply();
            }
        });
    }

    private void openApplicationSettings() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(appSettingsIntent, PERMISSION_REQUEST_CODE);
    }

    /**
     * Any earlier player is released first, so only one preview plays at a time. "default" stands
     * for the system default alarm, and any other value is parsed as a URI, so a plain file path
     * works as well as a content URI. On an IOException the player is set to null and nothing
     * starts; otherwise it loops until stopped.
     */
    private void playAlarm(String alarmSound) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            Uri alert;
            if (alarmSound.equals("default")) {
                alert = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_ALARM);
            } else {
                alert = Uri.parse(alarmSound);
            }
            player.setDataSource(this, alert);

            // Lollipop and later describe the alarm use through AudioAttributes; older versions
            // take the alarm stream type directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                player.setAudioAttributes(attributes);
            } else {
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
            }

            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    private void saveMusicInfo() {
        try {
            if (player != null) {
                player.stop();
            }

            // Puts back the state saved by setMediaInfo before leaving; focus is given up only if
            // it was granted.
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, initVolume, 0);
            audioManager.setMode(currentMode);
            if (otherPlay) {
                audioManager.abandonAudioFocus(focusChangeListener);
            }

            sp.edit().putInt("pref_alarm_volume", volumeSeekBar.getProgress()).apply();

            // Falls back to the sound stored when the screen opened, for example when the file
            // option is chosen but no file was tapped.
            String text = alarmPath;
            try {
                int chooseRg = chooseMediaPath.getCheckedRadioButtonId();
                // With ringtones chosen, the checked row's title and URI are stored; with files
                // chosen, the full path and the name kept by musicAdapter.setChecked are stored.
                if (chooseRg == R.id.standard_rb) {
                    int i = soundAdapter.getPosChecked();
                    text = sounds.get(i);
                    try {
                        sp.edit().putString("pref_alarm_sound", soundsUri.get(i)).apply();
                        sp.edit().putString("pref_alarm_sound_name", sounds.get(i)).apply();
                    } catch (Exception ignored) {

                    }
                } else if (!pathToSave.isEmpty()) {
                    sp.edit().putString("pref_alarm_sound", pathToSave).apply();
                    text = musicAdapter.getMusicName();
                    sp.edit().putString("pref_alarm_sound_name", text).apply();
                }
            } catch (Exception ignored) {

            }

            Intent res = new Intent();
            res.putExtra(Intent.EXTRA_TEXT, text);
            setResult(RESULT_OK, res);
            finish();
        } catch (Exception ignored) {

        }
    }

    /**
     * Selecting the ringtone button before its listener is attached means checkStandard has to be
     * called here directly. alarmPath is read after checkStandard so it sees the default written
     * on a first run.
     */
    private void setListeners() {
        chooseMediaPath.check(R.id.standard_rb);
        checkStandard();
        alarmPath = sp.getString("pref_alarm_sound", "default");
        chooseMediaPath.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (player != null) {
                    player.stop();
                }
                if (i == R.id.standard_rb) {
                    musicPath.setVisibility(View.GONE);
                    checkStandard();
                } else {
                    // Switching to files clears the previous pick and starts browsing at /Music,
                    // but only once storage permission is granted; otherwise the request result or
                    // the settings screen continues the flow.
                    pathToSave = "";
                    musicAdapter = new AlarmMusicAdapter(AlarmMedia.this, -1);
                    list.setAdapter(musicAdapter);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(AlarmMedia.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(AlarmMedia.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            musicPath.setVisibility(View.VISIBLE);
                            path = "/Music";
                            showPathOnSDCard(path);
                        } else {
                            ActivityCompat.requestPermissions(AlarmMedia.this, PERMISSIONS_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
                        }
                    } else {
                        musicPath.setVisibility(View.VISIBLE);
                        path = "/Music";
                        showPathOnSDCard(path);
                    }
                }
            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps the bar onto the stream's own range with integer division: progress 7 on a
                // stream with maximum 7 gives 7 * 7 / 15 = 3.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, i * maxVolume / 15, 0);
                // Moving the bar starts a preview of alarmPath, the sound stored when the screen
                // opened, if nothing is playing.
                if (player == null || !player.isPlaying()) {
                    playAlarm(alarmPath);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (player != null) {
                    player.stop();
                }
                boolean playAlarm = true;
                String alarmSound = "";

                // The adapter type shows which mode is active: ringtone rows play at once, while
                // file rows either open a folder or pick an .mp3.
                if (list.getAdapter() instanceof AlarmSoundAdapter) {
                    soundAdapter.setChecked(position);
                    alarmSound = soundsUri.get(position);
                    playAlarm = true;
                } else {
                    boolean shouldPlay = false;
                    if (!path.isEmpty()) {
                        // the first row is "..." and leads one folder up
                        if (position == 0) {
                            // Drops the last folder name, for example "/Music/Rock" becomes
                            // "/Music", and going up from "/Music" gives the empty root path.
                            path = path.substring(0, path.lastIndexOf("/"));
                        } else {
                            String item = musicAdapter.getItem(position);
                            if (item.endsWith(".mp3")) {
                                shouldPlay = true;
                            } else {
                                path += "/" + list.getItemAtPosition(position);
                            }
                        }
                    } else {
                        // At the root showPathOnSDCard adds no "..." row, so every row is an entry
                        // and is added to the path.
                        path += "/" + list.getItemAtPosition(position);
                    }
                    if (shouldPlay) {
                        // Builds the full file path from the storage root, the current folder and
                        // the row name, such as the root plus "/Music/song.mp3".
                        pathToSave = Environment.getExternalStorageDirectory().getPath() +
                                path + "/" + musicAdapter.getItem(position);
                        musicAdapter.setChecked(position);
                        alarmSound = pathToSave;
                        playAlarm = true;
                    } else {
                        playAlarm = false;
                        showPathOnSDCard(path);
                    }
                }
                if (playAlarm) {
                    playAlarm(alarmSound);
                }
            }
        });
    }

    /**
     * Saves the current mode and alarm volume for later restore, asks for transient focus on the
     * alarm stream, and applies the bar's volume, which init has already set from preferences.
     */
    private void setMediaInfo() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        currentMode = audioManager.getMode();
        initVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        otherPlay = false;
        if (audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_ALARM,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            otherPlay = true;
        }
        audioManager.setMode(AudioManager.STREAM_ALARM);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                volumeSeekBar.getProgress() * maxVolume / 15, 0);
    }

    /**
     * The parameter is local, so the empty root is shown as "/" without changing the field. The
     * folder is created when missing; subfolders and .mp3 files are listed in the order listFiles
     * returns them. Any exception, such as from a null listing, shows the same failure toast.
     */
    private void showPathOnSDCard(String path) {
        try {
            musicAdapter.clear();
            if (path.isEmpty()) {
                path = "/" + path;
            } else {
                musicAdapter.add("...");
            }

            musicPath.setText(path);
            File f = new File(Environment.getExternalStorageDirectory() + path);
            boolean result = f.exists() || f.mkdirs();
            if (result) {
                File[] files = f.listFiles();
                for (File inFile : files) {
                    if (inFile.isDirectory()) {
                        musicAdapter.add(inFile.getName());
                    }
                    if (inFile.getName().endsWith(".mp3")) {
                        musicAdapter.add(inFile.getName());
                    }
                }
            } else {
                Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, R.string.fail_get_file, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // While a preview plays, the volume keys move the bar one step, which in turn sets the
            // stream volume; the event still goes on to the default handling.
            if (player != null && player.isPlaying()) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        volumeSeekBar.setProgress(volumeSeekBar.getProgress() + 1);
                        break;
                    case KeyEvent.KEYCODE_VOLUME_DOWN:
                        volumeSeekBar.setProgress(volumeSeekBar.getProgress() - 1);
                        break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reads every alarm ringtone into a title-to-URI map. Each URI is the cursor's base URI plus
     * "/" plus the row ID. Being a HashMap, it has no fixed order, and a repeated title keeps only
     * the last URI. As a side effect it sets defaultName.
     */
    public Map<String, String> getNotifications() {
        RingtoneManager manager = new RingtoneManager(this);
        manager.setType(RingtoneManager.TYPE_ALARM);
        Cursor cursor = manager.getCursor();
        Uri defUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        Ringtone defaultRingtone = RingtoneManager.getRingtone(this, defUri);
        String name = defaultRingtone.getTitle(this);
        try {
            // keep the part of the default title inside the brackets
            defaultName = name.substring(name.indexOf("(") + 1, name.indexOf(")"));
        } catch (Exception e) {
            defaultName = "default";
        }
        Map<String, String> list = new HashMap<>();
        while (cursor.moveToNext()) {
            list.put(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                    cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" +
                            cursor.getString(RingtoneManager.ID_COLUMN_INDEX));
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after coming back from the app settings screen, where the user may have granted the
        // storage permissions.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(AlarmMedia.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(AlarmMedia.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                musicPath.setVisibility(View.VISIBLE);
                path = "/Music";
                showPathOnSDCard(path);
            } else {
                Toast.makeText(AlarmMedia.this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        saveMusicInfo();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        setTheme(isDarkTheme ? R.style.DarkTheme : R.style.LightTheme);

        setContentView(R.layout.act_alarm_media);

        getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS)
                .getBoolean("pref_disabledADS", false);

        init();

        setMediaInfo();

        setListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up button, saves and closes the screen.
        saveMusicInfo();
        return true;
    }

    @Override
    protected void onPause() {
        // Stops the preview when the screen is no longer in front; the player is kept and released
        // in onDestroy.
        super.onPause();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            musicPath.setVisibility(View.VISIBLE);
            path = "/Music";
            showPathOnSDCard(path);
        } else {
            try {
                // A denial without a rationale means the system will not ask again, so the first
                // such case only explains and the next one opens the app settings. A results array
                // shorter than two, as from a cancelled request, ends in the catch below.
                if ((grantResults[0] == -1 || grantResults[1] == -1) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean showRationale =
                            shouldShowRequestPermissionRationale(permissions[0]);
                    if (!showRationale) {
                        if (clickCount != 0) {
                            Toast.makeText(this, R.string.set_permissions,
                                    Toast.LENGTH_LONG).show();
                            openApplicationSettings();
                        } else {
                            Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
                        }
                        clickCount++;
                    } else {
                        Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
