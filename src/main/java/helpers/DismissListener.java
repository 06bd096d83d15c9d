/*
 * When the button is pressed, saves the state of the prompt's check box under a key picked by the
 * tag. PermissionListener shares that key choice through skipKey.
 */
package helpers;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.elvator.shiftshedule.Preferences;

/**
 * "OK" button of the auto-start prompts: only stores the "don't ask again" checkbox (tag 1 the
 * Xiaomi auto-start prompt, tag 0 the protected-apps prompt).
 */
public class DismissListener implements DialogInterface.OnClickListener {

    private final Preferences preferences;
    private final CheckBox checkBox;
    private final int tag;

    public DismissListener(Preferences preferences, CheckBox checkBox, int tag) {
        this.preferences = preferences;
        this.checkBox = checkBox;
        this.tag = tag;
    }

    /**
     * Any tag other than 1 maps to the protected-apps key, so tag 0 and unknown tags share it.
     */
    static String skipKey(int tag) {
        return tag == 1 ? "skipPermAppCheck" : "skipProtectedAppCheck";
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The state is written even when the box is unticked, so false overwrites an earlier true.
        preferences.setBoolean(skipKey(tag), checkBox.isChecked());
    }
}
