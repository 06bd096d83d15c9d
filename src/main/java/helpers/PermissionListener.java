/*
 * Runs when the prompt's settings button is pressed. It first saves the "don't ask again" box
 * under the key that DismissListener.skipKey picks for the tag, then starts the given intent. If
 * that start throws, for instance when no activity handles the intent, the app's own details page
 * in system settings is opened instead.
 */
package helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;

import com.elvator.shiftshedule.Preferences;

/**
 * "Settings" button of the auto-start prompts: stores the "don't ask again" checkbox (tag 1 the
 * Xiaomi auto-start prompt, tag 0 the protected-apps prompt) and opens the settings screen, or the
 * app details when that screen cannot be opened.
 */
public class PermissionListener implements DialogInterface.OnClickListener {

    private final Preferences preferences;
    private final CheckBox checkBox;
    private final Context context;
    private final Intent intent;
    private final int tag;

    public PermissionListener(Preferences preferences, CheckBox checkBox, Context context, Intent intent, int tag) {
        this.preferences = preferences;
        this.checkBox = checkBox;
        this.context = context;
        this.intent = intent;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before the launch, so the choice is kept whichever settings page opens.
        preferences.setBoolean(DismissListener.skipKey(tag), checkBox.isChecked());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The "package:" URI built from the context's own package makes the details page show
            // this app.
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(i);
        }
    }
}
