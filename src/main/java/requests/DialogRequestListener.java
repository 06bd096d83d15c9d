/*
 * Implements two result paths, each guarded by its own tag so that one instance serves only one
 * role. As a fragment-result listener, tag 4 reads a warning answer from the bundle. It records
 * the "don't show again" preference for that warning and, when warningKey is 0, opens the settings
 * screen named by the action. As a permission callback, tag 5 decides whether the sound picker
 * loads local files or returns to the standard tones.
 */
package requests;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;

import java.util.Map;

/**
 * Tag 4 (alarm definition screen): answer of a permission warning; OK opens the matching settings
 * screen, and the checkbox stops that warning from being shown again. Tag 5 (sound picker): the
 * storage permission answer; the .mp3 list is shown when granted, the system tones otherwise.
 */
public class DialogRequestListener implements FragmentResultListener, ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Cast to AlarmDefineActivity's host for tag 4 and to MediaFragment for tag 5.
     */
    private final Fragment fragment;
    private final int tag;

    public DialogRequestListener(Fragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Any other tag makes this path a no-op.
        if (tag != 4) {
            return;
        }
        String action = result.getString("action");
        // A bundle without an action is ignored entirely, so nothing is saved and nothing is
        // opened.
        if (action == null) {
            return;
        }
        // The skip flag is written before any settings screen is launched, so it persists even if
        // the launch fails.
        if (result.getBoolean("checked")) {
            Preferences preferences = ((AlarmDefineActivity) fragment.requireActivity()).preferences;
            preferences.setBoolean(skipKey(action), true);
        }
        if (result.getInt("warningKey") == 0) {
            // The battery-optimization list takes no package URI; every other action is opened for
            // this app's package.
            Intent intent = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS.equals(action)
                    ? new Intent(action)
                    : new Intent(action, Uri.parse("package:" + fragment.requireContext().getPackageName()));
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + fragment.requireContext().getPackageName())));
            }
        }
    }

    /** The "don't show again" key of each warning AlarmDefineActivity shows. */
    private static String skipKey(String action) {
        switch (action) {
            case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                return "pref_show_alert_window_request";
            case Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM:
                return "pref_show_exact_alarm";
            case Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS:
                return "pref_show_ignore_battery_request";
            default:
                return "pref_allow_notification_request";
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (tag != 5) {
            return;
        }
        MediaFragment mediaFragment = (MediaFragment) fragment;
        // An empty result, for example when the request was cancelled, counts as denied.
        boolean granted = !result.isEmpty();
        for (Boolean value : result.values()) {
            // Every permission must be true; a null entry counts as denied.
            granted &= Boolean.TRUE.equals(value);
        }
        if (granted) {
            mediaFragment.mediaViewModel.fillLocalMediaList();
        } else {
            // On denial, the radio group is moved back to the standard-tones button.
            mediaFragment.binding.radioGroup.check(com.elvator.shiftshedule.R.id.standard_rb);
        }
    }
}
