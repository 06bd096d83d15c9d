/*
 * Handles results of the main screen's activity-result launchers, with the tag choosing the
 * branch. The permission and folder results lead to MainActivity.shareScreenshot once access is
 * available. The settings result either recreates the activity or redraws the chosen fragment.
 * Every other tag, including the editor, refreshes the widgets and then redraws. The result
 * arrives as a raw Object and is cast to the type of the launcher that owns that tag.
 */
package mainscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.util.Converter;

import java.util.Map;

/**
 * Results of the main screen's launchers: 0 storage permissions, 1 the screenshot folder,
 * 3 the schedule editor, 4 the settings; 2 is not launched.
 */
public class MainResultCallback implements ActivityResultCallback {

    /**
     * The activity whose preferences, URI field and fragments the results update.
     */
    private final MainActivity activity;
    /**
     * Chooses how the untyped result is cast and handled.
     */
    private final int tag;

    public MainResultCallback(MainActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (tag) {
            case 0:
                // The result maps each permission to its grant; one granted permission is enough
                // to go on sharing, and an all-denied or empty map does nothing.
                if (((Map<?, ?>) result).containsValue(Boolean.TRUE)) {
                    activity.shareScreenshot();
                }
                break;
            case 1:
                ActivityResult folder = (ActivityResult) result;
                // A cancelled picker or one that returns no intent leaves the saved folder
                // untouched.
                if (folder.getResultCode() == Activity.RESULT_OK && folder.getData() != null) {
                    Uri uri = folder.getData().getData();
                    // A persistable grant lets the saved URI stay readable and writable after the
                    // app restarts.
                    activity.getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The folder is kept in preferences for later launches and in screenshotUri
                    // for this one.
                    activity.preferences.putString("pref_app_screen_folder", uri.toString());
                    activity.screenshotUri = uri;
                    activity.shareScreenshot();
                }
                break;
            case 4:
                // A new main colour takes a new theme, which only a new activity gets.
                if (activity.preferences.sharedPreferences.getInt("pref_main_color_pos", 1) != activity.colorPosition) {
                    activity.recreate();
                } else {
                    activity.showChosenFragment();
                }
                break;
            // Tag 3 and any tag without its own case land here: widgets are refreshed before the
            // fragment is redrawn.
            default:
                Converter.updateWidget(activity);
                activity.showChosenFragment();
                break;
        }
    }
}
