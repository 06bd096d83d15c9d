/*
 * Backs a screen for choosing and previewing the alarm sound. It builds lists of Media entries in
 * two ways: from a caller-supplied map of standard sounds (name to path), or by browsing folders
 * under external storage. It publishes each list through mediaData. Clicks go through
 * onListItemClick, which either re-lists a folder or checks an entry, saves its path and name to
 * Preferences and plays it on a loop via playAlarm. One MediaPlayer field is shared by every
 * playback method. The seek bar listener saves the volume level and restarts the checked entry
 * when nothing is playing.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.SeekBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Media;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MediaFragmentViewModel extends ViewModel {

    private Preferences sp;
    /**
     * Null until the first playAlarm, and set back to null when preparing fails; stop() elsewhere
     * leaves it non-null but idle.
     */
    private MediaPlayer player;

    private ObservableBoolean checkIncrease = new ObservableBoolean();
    /**
     * True while browsing external storage; onListItemClick reads it to choose between navigating
     * and selecting.
     */
    private ObservableBoolean showPathLabel = new ObservableBoolean();
    /**
     * Current folder relative to the external storage root, for example "/Music"; "/" stands for
     * the root itself.
     */
    private ObservableField<String> pathText = new ObservableField<>();
    /**
     * Carries 0 for the standard radio button and 1 for any other checked id.
     */
    private SingleLiveEvent<Integer> mediaType = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Media>> mediaData = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> errorMess = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> progressVal = new SingleLiveEvent<>();

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; playAlarm uses it as the context for the data source.
     */
    @Inject
    Application application;

    @Inject
    public MediaFragmentViewModel(Preferences sp) {
        this.sp = sp;
        // Only seeds the checkbox once; later changes are saved through setIncrease and are not
        // written back here.
        checkIncrease.set(sp.getBoolean("pref_increase_vol", false));
    }

    public void onMediaTypeChange(int checkedId) {
        if(player != null)
            player.stop();
        mediaType.setValue(checkedId == R.id.standard_rb ? 0 : 1);
    }

    public void fillStandardMediaList(LinkedHashMap<String, String> audioMap) {
        List<Media> mediaList = new ArrayList<>();
        String defPath = sp.getString("pref_alarm_sound", "default");
        // When nothing is saved, the first map entry is checked, e.g. {A→p1, B→p2} checks A. The
        // map must then hold at least one entry, since element 0 is read.
        if (defPath.equals("default"))
            defPath = audioMap.values().toArray()[0].toString();
        for (Map.Entry<String, String> entry : audioMap.entrySet()) {
            // Every entry whose path equals defPath is checked, so duplicate paths are all
            // checked.
            boolean isChecked = entry.getValue().equals(defPath);
            mediaList.add(new Media(entry.getKey(), entry.getValue(), isChecked));
        }
        // Cleared so that onListItemClick selects entries instead of navigating.
        showPathLabel.set(false);
        mediaData.setValue(mediaList);
    }

    public void fillLocalMediaList() {
        showPathLabel.set(true);
        showPathOnSDCard("/Music");
    }

    private void showPathOnSDCard(String path) {
        try {
            List<Media> mediaList = new ArrayList<>();
            // An empty path means the storage root, shown as "/" with no "..." entry; any other
            // folder gets a leading "..." entry for going up.
            if (path.isEmpty())
                path = "/";
            else
                mediaList.add(new Media("...", "", false));
            pathText.set(path);
            File dir = new File(Environment.getExternalStorageDirectory() + path);
            boolean success = true;
            // A missing folder is created, so the first visit to "/Music" makes it; a failed
            // mkdirs is reported through errorMess.
            if (!dir.exists()) success = dir.mkdirs();
            if (success) {
                File[] files = dir.listFiles();
                for (File x : files) {
                    // Folders are listed by name with an empty path, and among files only names
                    // ending in ".mp3" are kept, with their full path; order follows listFiles.
                    if (x.isDirectory())
                        mediaList.add(new Media(x.getName(), "", false));
                    else {
                        if (x.getName().endsWith(".mp3"))
                            mediaList.add(new Media(x.getName(), x.getPath(), false));
                    }
                }
                mediaData.setValue(mediaList);
            } else
                errorMess.call();
        } catch (Exception e) {
            // Any exception while listing ends in errorMess, and mediaData keeps its previous
            // list.
            errorMess.call();
        }
    }

    public void onListItemClick(Media media) {
        if (player != null)
            player.stop();

        // In the standard list, every click selects; in the folder browser, the click may navigate
        // instead.
        if (!showPathLabel.get())
            checkMedia(media);
        else {
            String viewText = pathText.get();
            if(viewText == null) viewText = "";
            boolean flag = false;
            // "..." cuts at the last "/", e.g. "/Music/Rock" becomes "/Music", and "/Music"
            // becomes "", which showPathOnSDCard treats as the root.
            if (!viewText.isEmpty()) {
                // "..." navigates to the parent directory
                if (media.getName().equals("..."))
                    viewText = viewText.substring(0, viewText.lastIndexOf("/"));
                else {
                    // A name ending in ".mp3" selects the file; any other name is taken as a
                    // subfolder and appended to the path.
                    if (media.getName().endsWith(".mp3"))
                        flag = true;
                    else
                        viewText = viewText + "/" + media.getName();
                }
            } else {
                // Reached only when pathText was null, which gives "/name".
                viewText = viewText + "/" + media.getName();
            }

            if(!flag)
                showPathOnSDCard(viewText);
            else
                checkMedia(media);
        }

    }

    /**
     * Does nothing until a list has been published. Otherwise it unchecks every entry, checks the
     * clicked one, saves its path and name, and starts playback.
     */
    private void checkMedia(Media media) {
        List<Media> mList = mediaData.getValue();
        if(mList != null) {
            for (Media x : mList)
                x.setChecked(false);
            media.setChecked(true);
            sp.setString("pref_alarm_sound", media.getPath());
            sp.setString("pref_alarm_sound_name", media.getName());
            playAlarm(media.getPath());
        }
    }

    /**
     * Each call releases the previous player and replaces it. If prepare fails, the exception is
     * logged and the player is released without starting.
     */
    private void playAlarm(String path) {
        // Release rather than stop, so the old player's resources are freed before a new one
        // replaces it.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        Uri uri;
        // "default" is the fallback value of the saved-sound preference and maps to the system's
        // default alarm URI.
        if(path.equals("default"))
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        else
            uri = Uri.parse(path);
        try {
            player.setDataSource(application, uri);
            // The audio attributes or alarm stream must be set before prepare for the playback to
            // count as alarm audio.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
            } else {
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
            }
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
        // A null player here means prepare failed, so nothing starts.
        if(player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    /**
     * After this empty list, getChosenMedia returns null and checkMedia has nothing to uncheck.
     */
    public void fillEmptyData() {
        List<Media> mList = new ArrayList<>();
        mediaData.setValue(mList);
    }

    /**
     * Stops without releasing, so isPlaying then reports false while the player object remains.
     */
    void stopMedia() {
        if(player != null)
            player.stop();
    }

    SeekBar.OnSeekBarChangeListener getBarListener() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs on every progress change, whether from the user or set in code.
                progressVal.setValue(i);
                // Playback restarts only when idle, so dragging the bar does not restart the sound
                // at each step.
                if (player == null || !player.isPlaying()) {
                    Media m = getChosenMedia();
                    if (m != null) playAlarm(m.getPath());
                }
                // Only the level is saved; this listener does not apply it to the player.
                sp.setInt("pref_alarm_volume", i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    /**
     * Returns the first checked entry of the published list, or null when there is no list or no
     * entry is checked.
     */
    private Media getChosenMedia() {
        List<Media> mList = mediaData.getValue();
        if(mList != null)
            for (Media x : mList)
                if (x.isChecked())
                    return x;
        return null;
    }

    public void setIncrease(boolean isChecked) {
        sp.setBoolean("pref_increase_vol", isChecked);
    }

    int getProgress() {
        // Falls back to 7 when no volume has been saved.
        return sp.getInt("pref_alarm_volume", 7);
    }

    boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public ObservableBoolean getCheckIncrease() {
        return checkIncrease;
    }

    SingleLiveEvent<Integer> getMediaType() {
        return mediaType;
    }

    public ObservableBoolean getShowPathLabel() {
        return showPathLabel;
    }

    SingleLiveEvent<List<Media>> getMediaData() {
        return mediaData;
    }

    public ObservableField<String> getPathText() {
        return pathText;
    }

    SingleLiveEvent<Void> getErrorMess() {
        return errorMess;
    }

    SingleLiveEvent<Integer> getProgressVal() {
        return progressVal;
    }
}
