/*
 * When a Google Play services task fails and the listener carries tag 19, shows the failure's
 * message on the backup screen.
 */
package handlers;

import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * A Drive call of the backup screen failed (tag 19): its message is shown and the progress hidden.
 */
public class FailureCallback implements OnFailureListener {

    private final BackupSettingsFragment fragment;
    private final int tag;

    public FailureCallback(BackupSettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFailure(Exception e) {
        if (tag == 19) {
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            fragment.showMessage(String.valueOf(e.getMessage()));
        }
    }
}
