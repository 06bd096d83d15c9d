/*
 * Drives the sound picker from LiveData values, with the tag naming the value observed. A
 * list-type change loads either the system alarm tones, read through RingtoneManager, or the local
 * files. The local branch first checks every permission in fragment.permissions and launches the
 * permission request when any is missing. Loaded lists go to the adapter, volume-bar moves set the
 * alarm stream volume, and volume keys step the bar by one. Errors show a short toast.
 */
package media;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Media;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Observers of the sound picker. Tags: 0 list type (0 the system alarm tones, 1 .mp3 files, which
 * need the storage permission), 1 volume bar moved, 2 list loaded, 3 error, 4/5 volume key up/down.
 */
public class MediaObserver implements Observer<Object> {

    /**
     * The fragment whose adapter, view model, audio manager and binding every branch uses.
     */
    private final MediaFragment fragment;
    /**
     * Selects which LiveData this instance observes and how its value is cast.
     */
    private final int tag;

    public MediaObserver(MediaFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                // Compares boxed values with equals, so a null value falls to the local-file
                // branch.
                if (Integer.valueOf(0).equals(value)) {
                    fragment.adapter.setIsStandard(true);
                    LinkedHashMap<String, String> audioMap = alarmTones();
                    // When no alarm tones are found, the view model is told to show its empty
                    // state instead of an empty list.
                    if (audioMap.isEmpty()) {
                        fragment.mediaViewModel.fillEmptyData();
                    } else {
                        fragment.mediaViewModel.fillStandardMediaList(audioMap);
                    }
                } else {
                    fragment.adapter.setIsStandard(false);
                    boolean granted = true;
                    // All permissions must be granted; one missing permission sends the whole set
                    // to the launcher.
                    for (String permission : fragment.permissions) {
                        granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
                    }
                    if (granted) {
                        fragment.mediaViewModel.fillLocalMediaList();
                    } else {
                        fragment.permissionLauncher.launch(fragment.permissions);
                    }
                }
                break;
            case 1:
                // the bar is on a 0..15 scale
                fragment.audioManager.setStreamVolume(AudioManager.STREAM_ALARM, (Integer) value * fragment.maxVolume / 15, 0);
                break;
            case 2:
                fragment.adapter.setMediaList((List<Media>) value);
                break;
            case 3:
                Toast.makeText(fragment.requireContext(), R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // Steps the bar by one; the progress bar clamps the value to its range, so a key
                // press at either end changes nothing.
                fragment.binding.alarmVolumeBar.setProgress(fragment.binding.alarmVolumeBar.getProgress() + 1);
                break;
            case 5:
                fragment.binding.alarmVolumeBar.setProgress(fragment.binding.alarmVolumeBar.getProgress() - 1);
                break;
        }
    }

    /** Title to "content uri/id" of each system alarm tone. */
    private LinkedHashMap<String, String> alarmTones() {
        // Insertion order keeps the cursor's order. A repeated title overwrites the earlier tone's
        // value but keeps its first position.
        LinkedHashMap<String, String> audioMap = new LinkedHashMap<>();
        RingtoneManager ringtoneManager = new RingtoneManager(fragment.requireContext());
        ringtoneManager.setType(RingtoneManager.TYPE_ALARM);
        Cursor cursor = ringtoneManager.getCursor();
        while (cursor != null && cursor.moveToNext()) {
            // The value joins the base content URI and the row id with "/", for example
            // ".../media/12" for id 12.
            audioMap.put(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                    cursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + cursor.getString(RingtoneManager.ID_COLUMN_INDEX));
        }
        return audioMap;
    }
}
